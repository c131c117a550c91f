/*
 * Room entity for a tax keyed by a string id. percentage is a boxed Double and may be null.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Tax implements Serializable {


    @PrimaryKey
    @NonNull
    public String id;
    public String merchantId;
    public String name;
    public Double percentage;
    public String createdBy;
    public Date createdDate;
    public String modifiedBy;
    public Date modifiedDate;
}
