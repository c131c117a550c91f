/*
 * Room result type that, for a PointOfSale, finds the PointOfSalePaymentMethod rows by
 * pointOfSaleId. It then loads each PaymentMethod whose id equals their paymentMethodId.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

public class PointOfSaleWithPaymentMethods {

    @Embedded
    public PointOfSale pointOfSale;

    @Relation(parentColumn = "id", entityColumn = "id", associateBy =
    @Junction(value = PointOfSalePaymentMethod.class, parentColumn = "pointOfSaleId", entityColumn = "paymentMethodId"))
    public List<PaymentMethod> paymentMethods;
}
