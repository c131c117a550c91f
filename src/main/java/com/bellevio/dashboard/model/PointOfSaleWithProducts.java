/*
 * Room result type loading a PointOfSale's products through PointOfSaleProduct rows, matching
 * their productId to Product.id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

public class PointOfSaleWithProducts {

    @Embedded
    public PointOfSale pointOfSale;

    @Relation(parentColumn = "id", entityColumn = "id", associateBy =
    @Junction(value = PointOfSaleProduct.class, parentColumn = "pointOfSaleId", entityColumn = "productId"))
    public List<Product> products;
}
