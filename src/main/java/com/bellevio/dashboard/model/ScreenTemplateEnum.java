/*
 * Three int constants in a class whose private constructor blocks instantiation.
 */
package com.bellevio.dashboard.model;

public class ScreenTemplateEnum {

    public static final int ORDER_ONLY = 1;
    public static final int IMAGE_ONLY = 2;
    public static final int VERTICAL_SPLIT_WITH_ORDER = 3;

    private ScreenTemplateEnum() {}
}
