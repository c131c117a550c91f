/*
 * Room access for points of sale and their printers. insertAll tags each point's printers with its
 * id and stores them, then stores the points themselves, all in one transaction; rows with
 * existing keys are replaced. loadPosWithPrinters reads each point together with its printers.
 */
package com.bellevio.dashboard.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.bellevio.dashboard.model.PointOfSale;
import com.bellevio.dashboard.model.PointOfSaleWithPrinters;
import com.bellevio.dashboard.model.PosPrinter;

import java.util.List;

@Dao
public abstract class PointOfSaleDao {
    @Transaction
    public void insertAll(List<PointOfSale> pointsOfSale) {
        for (PointOfSale pointOfSale : pointsOfSale) {
            if(pointOfSale.printers != null) {
                insertPrintersForPos(pointOfSale, pointOfSale.printers);
            }
        }
        _insertAll(pointsOfSale);
    }

    @Transaction
    public void insertPrintersForPos(PointOfSale pointOfSale, List<PosPrinter> printers)
    {
        for(PosPrinter printer: printers) {
            // Printers are linked through pointOfSaleId, so each point's id must already be set;
            // insertAll skips a point whose printers list is null.
            printer.pointOfSaleId = pointOfSale.id;
        }
        _insertAllPrinters(printers);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertAll(List<PointOfSale> pointsOfSale);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertAllPrinters(List<PosPrinter> printers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPointOfSale(PointOfSale pointOfSale);

    @Transaction
    @Query("SELECT * FROM PointOfSale")
    abstract List<PointOfSaleWithPrinters> loadPosWithPrinters();
}
