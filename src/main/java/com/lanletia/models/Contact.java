package com.lanletia.models;

/**
 * A branch office of the agency, as stored in TBL_CONTACTS.
 */
public class Contact {

    private String geoLat;
    private String geoLong;

    public String getGeoLat() {
        return geoLat;
    }

    public void setGeoLat(String geoLat) {
        this.geoLat = geoLat;
    }

    public String getGeoLong() {
        return geoLong;
    }

    public void setGeoLong(String geoLong) {
        this.geoLong = geoLong;
    }
}
