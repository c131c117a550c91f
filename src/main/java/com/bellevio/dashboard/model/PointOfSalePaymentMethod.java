/*
 * Junction row whose (pointOfSaleId, paymentMethodId) key allows each link only once.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"pointOfSaleId", "paymentMethodId"})
public class PointOfSalePaymentMethod {

    @NonNull
    public String pointOfSaleId;
    @NonNull
    public int paymentMethodId;
}
