/*
 * Junction row whose (productId, pointOfSaleId) key allows each product only once per point of
 * sale.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"productId", "pointOfSaleId"})
public class PointOfSaleProduct {

    @NonNull
    public String productId;
    @NonNull
    public String pointOfSaleId;
}
