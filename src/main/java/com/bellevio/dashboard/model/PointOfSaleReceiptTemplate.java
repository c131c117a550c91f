/*
 * Junction row whose composite key allows each receipt template only once per point of sale.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"pointOfSaleId", "receipTemplateId"})
public class PointOfSaleReceiptTemplate {

    @NonNull
    public String pointOfSaleId;
    @NonNull
    public String receipTemplateId;
}
