/*
 * Room result type loading a ProductVariant with the ProductVariantValue rows whose
 * productVariantId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ProductVariantWithValues {

    @Embedded
    public ProductVariant variant;

    @Relation(parentColumn = "id", entityColumn = "productVariantId")
    public List<ProductVariantValue> values;
}
