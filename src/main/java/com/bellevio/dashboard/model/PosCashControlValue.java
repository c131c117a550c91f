package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * Linked to PosCashControl.id through posCashControlId and loaded by PosCashControlWithValues;
 * a control holds one row per value.
 */
@Entity(primaryKeys = {"posCashControlId", "value"})
public class PosCashControlValue implements Serializable {

    @NonNull
    public long posCashControlId;

    @NonNull
    public double value;
    public int counter;
}
