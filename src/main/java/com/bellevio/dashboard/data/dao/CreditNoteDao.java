/*
 * Room queries for credit notes keyed by barcode: insert one, mark every note with a barcode as
 * used, and fetch one note by barcode.
 */
package com.bellevio.dashboard.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bellevio.dashboard.model.CreditNote;

@Dao
public interface CreditNoteDao {

    @Insert()
    Void insert(CreditNote creditNote);

    @Query("UPDATE CreditNote SET used = 1 WHERE barcode =:barcode")
    void update(String barcode);

    @Query("SELECT * FROM CreditNote WHERE barcode =:barcode")
    CreditNote getByBarcode(String barcode);
}
