/*
 * Room entity for a cash count taken at a point of sale. posSessionId links it to PosSession.id,
 * and PosCashControlValue rows point back at its id.
 */
package com.bellevio.dashboard.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity()
public class PosCashControl  implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    public String pointOfSaleId;
    public long posSessionId;
    public double calculatedAmount;
    public double verifiedAmount;
    public double cashFund;
    public int cashControlTypeId;
    public String comment;
    public String signature;
    public String createdBy;
    public Date createdDate;
}
