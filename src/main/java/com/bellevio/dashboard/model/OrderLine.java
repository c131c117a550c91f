/*
 * Room entity for one product line of an order. orderId points at Order.id, and
 * ProductOrderVariant.orderLineId matches its own id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class OrderLine implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public String productId;
    public long orderId;
    public Double discount;
    public int quantity;
    public int startVersion;
    /**
     * Unlike startVersion, endVersion is a boxed Integer and can be stored as NULL.
     */
    public Integer endVersion;
    public Double taxPercentage;
    public String taxName;
    public int productVersion;
    public String comment;
    public String status;
    public String taxId;
    public Double amountBeforeTax;
    public Double amountAfterTax;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
}
