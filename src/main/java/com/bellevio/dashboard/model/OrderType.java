/*
 * Room entity for a lookup row with a caller-assigned int id, a resource key and a nullable order
 * value.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class OrderType implements Serializable {

    @PrimaryKey()
    @NonNull
    public int id;
    public String resourceKey;
    public Integer order;
}
