/*
 * Room result type loading a PointOfSale's ReceiptTemplate rows through the
 * PointOfSaleReceiptTemplate junction.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

public class PointOfSaleWithReceiptTemplates {

    @Embedded
    public PointOfSale pointOfSale;

    /**
     * The junction column name receipTemplateId must match that entity's field spelling exactly,
     * or Room cannot resolve the relation.
     */
    @Relation(parentColumn = "id", entityColumn = "id", associateBy =
    @Junction(value = PointOfSaleReceiptTemplate.class, parentColumn = "pointOfSaleId", entityColumn = "receipTemplateId") )
    public List<ReceiptTemplate> receiptTemplates;
}
