/*
 * Room result type joining a ComboStepProduct with the ProductVariant rows whose
 * comboStepProductId equals its id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ComboStepProductWithVariants {

    @Embedded
    public ComboStepProduct comboStepProduct;

    @Relation(parentColumn = "id", entityColumn = "comboStepProductId")
    public List<ProductVariant> variants;
}
