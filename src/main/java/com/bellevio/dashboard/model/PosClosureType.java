/*
 * Room entity mapping a caller-assigned int id to a resource key.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PosClosureType implements Serializable {

    @PrimaryKey()
    @NonNull
    public int id;
    public String resourceKey;
}
