/*
 * Room entity for a payment method with a caller-assigned int id. PointOfSaleWithPaymentMethods
 * reaches it through the PointOfSalePaymentMethod junction.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PaymentMethod implements Serializable {

    @PrimaryKey()
    @NonNull
    public int id;
    public String resourceKey;
    public Integer order;
    public String countryCode;
    public boolean inPointOfSale;
}
