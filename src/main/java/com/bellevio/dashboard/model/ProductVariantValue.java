/*
 * Room entity for one value of a ProductVariant, linked through productVariantId. It carries its
 * price impact before and after tax.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class ProductVariantValue  implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public long productVariantId;
    public double impactAmountBeforeTax;
    public double impactAmountAfterTax;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
