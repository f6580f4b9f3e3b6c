// A stand-in for the Google Places SDK (not reachable): a place's name and location.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { LOCATION, DISPLAY_NAME }

    private final String displayName;
    private final LatLng location;

    public Place(String displayName, double latitude, double longitude) {
        this.displayName = displayName;
        this.location = new LatLng(latitude, longitude);
    }

    public String getDisplayName() {
        return displayName;
    }

    public LatLng getLocation() {
        return location;
    }
}
