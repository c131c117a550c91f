/*
 * Two int constants in a class that cannot be instantiated.
 */
package com.bellevio.dashboard.model;

public final class PrinterTypeEnum {
    public static final int MAIN = 1;
    public static final int KITCHEN = 2;

    private PrinterTypeEnum() {}
}
