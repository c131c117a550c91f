/*
 * Room result type loading a ComboStep with the ComboStepProduct rows whose comboStepId matches
 * its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ComboStepWithProducts {

    @Embedded
    public ComboStep comboStep;
    @Relation(parentColumn = "id", entityColumn = "comboStepId")
    public List<ComboStepProduct> products;
}
