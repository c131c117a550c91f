/*
 * Room entity mapping an int id, set by the caller, to a resource key.
 */
package com.bellevio.dashboard.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PrinterType implements Serializable {

    @PrimaryKey()
    public int id;
    public String resourceKey;
}
