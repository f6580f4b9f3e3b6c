// A stand-in for the Google Places SDK (not reachable): sessions mean nothing to the replacement server.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
