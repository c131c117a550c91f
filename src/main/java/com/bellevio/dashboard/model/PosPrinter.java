package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class PosPrinter implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;
    public String name;
    /**
     * Links the printer to PointOfSale.id; PointOfSaleWithPrinters loads by this column.
     */
    public String pointOfSaleId;
    public String ipAddress;
    public int typeId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    /**
     * Stored, not ignored, so queries must filter deleted printers themselves.
     */
    public boolean isDeleted;
}
