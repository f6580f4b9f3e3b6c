/*
 * Stand-in for Cloud Firestore's FieldValue (not served): arrayUnion only.
 */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public class FieldValue {
    final List<Object> elements;

    private FieldValue(List<Object> elements) {
        this.elements = elements;
    }

    /** Adds each element the array does not hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(Arrays.asList(elements));
    }
}
