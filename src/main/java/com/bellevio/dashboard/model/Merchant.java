/*
 * Room entity for a merchant keyed by a string id. It holds contact details, social links, locale,
 * currency settings and optional quotas.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class Merchant implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String groupId;
    public String name;
    public String senderId;
    public String firstName;
    public String middleName;
    public String lastName;
    public String displayName;
    public String email;
    public String mobileNumber;
    public String officePhoneNumber;
    public int bellevioPackage;
    public Date createdDate;
    public String bellevioCurrency;
    public String modifiedBy;
    public Date modifiedDate;
    public String bellevioBackOfficeUrl;
    public String bellevioApplicationUrl;


    public String websiteUrl;
    public String facebook;
    public String instagram;
    public String twitter;
    public String snapchat;
    public String whatsApp;
    public String linkedIn;
    public String locale;
    /**
     * Pins the column name to isRestaurant, so renaming the field leaves the stored column and any
     * query using it unchanged.
     */
    @ColumnInfo(name = "isRestaurant")
    public boolean isRestaurant;
    public boolean anonymousReviews;
    public String currency;
    /**
     * The boxed Integer quotas can be stored as NULL. The primitive int and boolean fields, by
     * contrast, always read back as a value.
     */
    public Integer pushQuota;
    public Integer smsQuota;
}
