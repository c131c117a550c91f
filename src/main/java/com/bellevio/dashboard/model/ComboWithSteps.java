/*
 * Room result type that treats a Product as a combo and loads the ComboStep rows whose comboId
 * equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ComboWithSteps {

    @Embedded
    public Product combo;
    @Relation(parentColumn = "id", entityColumn = "comboId")
    public List<ComboStep> steps;
}
