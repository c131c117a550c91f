/*
 * Plain holder of three strings describing one media item; it is not a Room entity.
 */
package com.bellevio.dashboard.model;

public class SideScreenMedia {
    public String src;
    public String mediaType;
    public String position;
}
