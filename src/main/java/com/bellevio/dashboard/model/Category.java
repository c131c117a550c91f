/*
 * Room entity for a product category keyed by a string id. CategoryWithProducts loads its products
 * by matching Product.categoryId to this id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Category implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String merchantId;
    public String name;
    public String pictureFileId;
    public String color;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;

}
