/*
 * Room entity for a receipt issued for an order. OrderReceiptCounter.orderReceiptId matches its
 * id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class OrderReceipt implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public long orderId;
    /**
     * A boxed Long, so a receipt can be stored without a payment.
     */
    public Long paymentId;
    public int receiptTypeId;
    public String signature;
    public boolean isTest;
    public String templateId;
    public String pointOfSaleId;
    public String createdBy;
    public Date createdDate;

}
