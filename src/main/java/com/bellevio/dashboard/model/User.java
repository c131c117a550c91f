/*
 * Room entity for a user keyed by a string id. UserWithPointOfSale links it to points of sale
 * through UserPointOfSale.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class User implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;

    public String firstname;
    public String lastname;
    public String mobileNumber;
    public String username;
    public String password;
    public int pinNumber;
    public String email;
    public Date birthDate;
    public String position;
    /**
     * This field is named CreatedDate with a capital C, so its column name differs from the
     * createdDate used by the other entities.
     */
    public Date CreatedDate;
    public String merchantId;
    public Integer statusId;
    public Date lastLogin;
    public String createdBy;
    public String modifiedBy;
    public Date modifiedDate;
    public boolean isDeleted;
}
