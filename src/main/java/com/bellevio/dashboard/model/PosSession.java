package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity()
public class PosSession implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public String pointOfSaleId;
    public long sessionNumber;
    public Double discount;
    public Double sessionTotal;
    public Double perpetualTotal;
    public boolean isOpened;
    public boolean isClosed;
    public String signature;
    /**
     * A boxed Integer, so a session can be stored with no closure type.
     */
    public Integer closureTypeId;
    public String merchantId;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
