/*
 * Room entity holding versioned copies of an order: the same order fields plus version and
 * isActive.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;
import java.util.Date;

@Entity(primaryKeys = {"id", "version"})
public class OrderHistory implements Serializable {
    @NonNull
    public long id;
    public int version;
    public String pointOfSaleId;
    public long sessionNumber;
    public long referenceNumber;
    public long posSessionNumber;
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
    public boolean isActive;
    public String merchantId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
