/*
 * Room result type loading a PointOfSale with the PosPrinter rows whose pointOfSaleId equals its
 * id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class PointOfSaleWithPrinters {

    @Embedded
    public PointOfSale pointOfSale;

    @Relation(parentColumn = "id", entityColumn = "pointOfSaleId")
    public List<PosPrinter> printers;
}
