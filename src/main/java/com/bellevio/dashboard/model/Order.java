/*
 * Room entity for an order placed at a point of sale. OrderWithOrderLines loads its lines through
 * OrderLine.orderId.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity

public class Order implements Serializable {

    /**
     * With autoGenerate on, an id of 0 at insert is treated as unset, and SQLite assigns the next
     * rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;
    public String pointOfSaleId;
    public long sessionNumber;
    public long referenceNumber;
    public long posSessionNumber;
    public long sessionReferenceNumber;
    public String cashierId;
    public Double discount;
    public String comment;
    public long duration;
    public Double amountBeforeTax;

    public Double amountAfterTax;
    public String status;
    public Integer orderTypeId;
    public String signature;
    public boolean isTest;
    public String merchantId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    /**
     * Room ignores this field, so isDeleted has no column and is never persisted. Java
     * serialization still carries it.
     */
    @Ignore
    public boolean isDeleted;

}
