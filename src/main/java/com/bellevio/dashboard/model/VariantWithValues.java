/*
 * Room result type loading a Variant with the VariantValue rows whose variantId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class VariantWithValues {

    @Embedded
    public Variant variant;

    @Relation(parentColumn = "id", entityColumn = "variantId")
    public List<VariantValue> values;
}
