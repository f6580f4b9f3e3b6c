/*
 * Stand-in for Cloud Firestore's CollectionReference (not served): see FirebaseFirestore.
 */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /**
     * Ids here are 32 hex digits, while Firestore's auto-IDs have 20 alphanumeric characters.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }
}
