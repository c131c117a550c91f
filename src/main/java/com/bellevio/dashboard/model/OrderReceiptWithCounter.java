/*
 * Room result type loading an OrderReceipt with every OrderReceiptCounter row whose orderReceiptId
 * equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class OrderReceiptWithCounter {

    @Embedded
    public OrderReceipt receipt;

    @Relation(parentColumn = "id", entityColumn = "orderReceiptId")
    public List<OrderReceiptCounter> orderReceiptCounters;
}
