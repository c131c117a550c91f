/*
 * Room result type pairing one Category with the Product rows whose categoryId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class CategoryWithProducts {

    @Embedded
    public Category category;
    @Relation(parentColumn = "id", entityColumn = "categoryId")
    public List<Product> products;
}
