package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class OrderReceiptCounter implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    /**
     * Points at OrderReceipt.id; OrderReceiptWithCounter collects all counters for a receipt.
     */
    public long orderReceiptId;
    public String createdBy;
    public Date createdDate;

}
