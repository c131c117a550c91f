/*
 * Room result type loading a Product with the ProductVariant rows whose productId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ProductWithVariants {

    @Embedded
    public Product product;

    @Relation(parentColumn = "id", entityColumn = "productId")
    public List<ProductVariant> variants;
}
