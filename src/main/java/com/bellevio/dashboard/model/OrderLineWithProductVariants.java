package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class OrderLineWithProductVariants {

    @Embedded
    public OrderLine orderLine;

    /**
     * ProductOrderVariant rows whose orderLineId equals this line's id.
     */
    @Relation(parentColumn = "id", entityColumn = "orderLineId")
    public List<ProductOrderVariant> productVariants;
}
