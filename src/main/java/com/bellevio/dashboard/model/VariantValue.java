package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class VariantValue implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public String value;
    /**
     * Links to Variant.id; VariantWithValues gathers values by this column, isDeleted ones
     * included.
     */
    public long variantId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
