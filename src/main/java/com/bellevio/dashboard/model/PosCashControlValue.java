package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Linked to PosCashControl.id through posCashControlId and loaded by PosCashControlWithValues.
 */
@Entity
public class PosCashControlValue implements Serializable {

    @PrimaryKey()
    @NonNull
    public long posCashControlId;

    @NonNull
    public double value;
    public int counter;
}
