/*
 * Room result type that finds the UserPointOfSale rows by userId. It then loads each PointOfSale
 * whose id equals their pointOfSaleId.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

public class UserWithPointOfSale {

    @Embedded
    public User user;

    @Relation(parentColumn = "id", entityColumn = "id", associateBy =
    @Junction(value = UserPointOfSale.class, parentColumn = "userId", entityColumn = "pointOfSaleId"))
    public List<PointOfSale> pointsOfSale;
}
