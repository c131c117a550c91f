/*
 * Room result type loading an Order with the OrderLine rows whose orderId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class OrderWithOrderLines {

    @Embedded
    public Order order;

    @Relation(parentColumn = "id", entityColumn = "orderId")
    public List<OrderLine> orderLines;
}
