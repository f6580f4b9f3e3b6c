/*
 * Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which is not served.
 * App attestation needs Google Play on a device; this stand-in only keeps the factory it is given.
 */
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private AppCheckProviderFactory providerFactory;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }
}
