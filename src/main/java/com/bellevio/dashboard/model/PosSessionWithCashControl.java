/*
 * Room result type loading a PosSession with the PosCashControl rows whose posSessionId equals its
 * id.
 */
package com.bellevio.dashboard.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class PosSessionWithCashControl {

    @Embedded
    public PosSession posSession;

    @Relation(parentColumn = "id", entityColumn = "posSessionId")
    public List<PosCashControl> cashControl;
}
