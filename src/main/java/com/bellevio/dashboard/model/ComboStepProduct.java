/*
 * Room entity for a product or category offered in a combo step. comboStepId ties it to
 * ComboStep.id, and ProductVariant.comboStepProductId matches its own id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class ComboStepProduct implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String comboStepId;
    public String productId;
    public String categoryId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
