package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Variant implements Serializable {

    /**
     * Generated long id; VariantValue.variantId refers to it.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public String merchantId;
    public String name;
    public String posDisplayName;
    public boolean isMultiselect;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
