/*
 * Room entity for a payment recorded at a point of sale. orderId and posSessionNumber are boxed,
 * so a payment can be stored without either.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Payment implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;
    public int paymentMethodId;
    public Long orderId;
    public int paymentStatusId;
    public double amount;
    public String bankReference;
    public Long posSessionNumber;
    public String signature;
    public String pointOfSaleId;
    public String merchantId;
    public String reference;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    /**
     * Room ignores this field and creates no column for it, so isDeleted is lost whenever the
     * payment is reloaded from the database.
     */
    @Ignore
    public boolean isDeleted;
}
