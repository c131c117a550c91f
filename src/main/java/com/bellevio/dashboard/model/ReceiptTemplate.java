/*
 * Room entity for a receipt template keyed by a string id. Points of sale reach it through
 * PointOfSaleReceiptTemplate.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class ReceiptTemplate implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public int receiptTypeId;
    public String template;
    public String createdBy;
    public Date createdDate;
    public boolean isDeleted;
}
