/*
 * Room access to the Merchant table: insert, update and delete a merchant, count the rows, look
 * one up by id, or take any single row.
 */
package com.bellevio.dashboard.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bellevio.dashboard.model.Merchant;

@Dao()
public interface MerchantDao {

    @Insert()
    void insert(Merchant merchant);

    @Update()
    void update(Merchant merchant);

    @Delete()
    void delete(Merchant merchant);

    @Query("SELECT COUNT(*) FROM Merchant")
    int count();

    @Query("SELECT * FROM Merchant where id =:merchantId")
    Merchant get(String merchantId);

    /**
     * Without ORDER BY, which row LIMIT 1 returns is not fixed.
     */
    @Query("SELECT * FROM Merchant LIMIT 1")
    Merchant getFirst();
}
