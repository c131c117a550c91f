package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class CreditNote implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;

    public String barcode;

    /**
     * These zero defaults must stay identical to the ones in MIGRATION_5_6, because Room compares
     * column defaults when it validates a migrated file.
     */
    @ColumnInfo(defaultValue = "0")
    public boolean used;

    @ColumnInfo(defaultValue = "0")
    public Double amount;

    @ColumnInfo(defaultValue = "0")
    public int orderId;

    public Date validityDate;
}
