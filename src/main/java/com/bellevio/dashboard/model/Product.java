/*
 * Room entity for a sellable item keyed by a string id. categoryId, taxId and merchantId are plain
 * strings with no declared foreign keys.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Product implements Serializable{


    @PrimaryKey
    @NonNull
    public String id;
    public String merchantId;
    public String categoryId;
    public String reference;
    public String name;
    public String description;
    public double unitPrice;
    public Double priceTaxIncluded;
    public String pictureFileId;
    public String productType;
    public String taxId;
    public Double supplyPrice;
    public Double supplyPriceTaxIncluded;
    public boolean isAvailable;
    public boolean hasVariants;
    public String supplyTaxId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
    public String color;

    /**
     * Pins the column name to isCombo regardless of the field's name.
     */
    @ColumnInfo(name = "isCombo")
    public boolean isCombo;

    /**
     * The field manageStock is stored in the column named isRecycle, so SQL queries must use
     * isRecycle to reach it.
     */
    @ColumnInfo(name = "isRecycle")
    public boolean manageStock;
    public Double currentStock;
    public Double replenishmentThreshold;
    public Double replenishmentCount;


}
