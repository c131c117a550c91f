/*
 * Room entity for a point of sale keyed by a string id, with three in-memory lists alongside its
 * columns.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Entity
public class PointOfSale implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String merchantId;
    public String name;
    public String reference;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
    public boolean cashControlEnabled;

    @Ignore
    public List<PosPrinter> printers;

    @Ignore
    public List<PaymentMethod> paymentMethods;

    @Ignore
    public List<ReceiptTemplate> receiptTemplates;

}
