/*
 * Room result type loading a PosCashControl with its PosCashControlValue rows, matched on
 * posCashControlId.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class PosCashControlWithValues {

    @Embedded
    public PosCashControl cashControl;

    @Relation(parentColumn = "id", entityColumn = "posCashControlId")
    public List<PosCashControlValue> cashControlValues;
}
