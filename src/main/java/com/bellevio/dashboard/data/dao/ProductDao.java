/*
 * Declares Room queries for the Product and Category tables: read all rows, count rows, insert one
 * product or a list of categories, and update a product.
 */
package com.bellevio.dashboard.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.Product;

import java.util.List;

@Dao
public interface ProductDao {

    @Query("SELECT * FROM Product")
    List<Product> getAll();

    @Insert
    Void insert(Product product);

    @Update
    void update(Product product);

    @Query("SELECT COUNT(*) FROM Product")
    int count();


    /**
     * Uses Room's default ABORT conflict strategy, so a category whose key already exists makes
     * this insert throw.
     */
    @Insert
    Void insertCategories(List<Category> categoryList);

    @Query("SELECT * FROM Category")
    List<Category> getAllCategories();

    @Query("SELECT COUNT(*) FROM Category")
    int countCategories();

}
