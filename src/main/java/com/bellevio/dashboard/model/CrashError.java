/*
 * Serializable holder for a single error message; it is not a Room entity.
 */
package com.bellevio.dashboard.model;

import java.io.Serializable;

public class CrashError implements Serializable {

    public String message;
}
