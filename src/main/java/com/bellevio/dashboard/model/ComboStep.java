/*
 * Room entity for one step of a combo product. comboId links it to Product.id through
 * ComboWithSteps, and ComboStepProduct.comboStepId matches its id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class ComboStep implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String merchantId;
    public String comboId;
    public String name;
    public int step;
    public boolean isMultiselect;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
