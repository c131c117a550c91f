/*
 * Room entity that ProductWithVariants finds by productId and ComboStepProductWithVariants finds
 * by comboStepProductId.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ProductVariant implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;
    public String productId;
    public String comboStepProductId;
}
