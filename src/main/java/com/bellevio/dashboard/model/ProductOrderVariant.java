/*
 * Room entity for a variant value applied to an order line. orderLineId links it to OrderLine, and
 * productVariantValueId links it to ProductVariantValue.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ProductOrderVariant implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public long productVariantValueId;
    public long orderLineId;
    public double impactAmountBeforeTax;
    public double impactAmountAfterTax;
    public String variantLabel;
}
