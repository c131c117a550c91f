/*
 * Empty Serializable class with no fields and no Room annotations.
 */
package com.bellevio.dashboard.model;

import java.io.Serializable;

public class Customer implements Serializable {
}
