/*
 * Junction row whose composite key allows each user and point-of-sale pair only once.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"pointOfSaleId", "userId"})
public class UserPointOfSale {

    @NonNull
    public String userId;

    @NonNull
    public String pointOfSaleId;
}
