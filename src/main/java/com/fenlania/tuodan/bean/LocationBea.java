/*
 * Holds one place's title, address and coordinates plus a select flag that starts false; every
 * field has a setter, so an entry can be built and changed in code.
 */
package com.fenlania.tuodan.bean;

/**
 * A place offered in the location list.
 */
public class LocationBea {

    private String title;
    private String address;
    /**
     * Coordinates are Strings and work as numbers only after parsing: Double.parseDouble("31.23")
     * gives 31.23, and a null or non-numeric value throws.
     */
    private String lat;
    private String lng;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
