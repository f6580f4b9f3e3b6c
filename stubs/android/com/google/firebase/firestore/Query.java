/*
 * Stand-in for Cloud Firestore's Query (not served): filters the documents of one collection of the
 * in-process store. A snapshot listener first gets every matching document as ADDED, then one
 * snapshot per change with the documents ADDED, MODIFIED or REMOVED since the last one.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String arrayField;
    private final List<?> anyOf;

    Query(FirebaseFirestore firestore, String path, String arrayField, List<?> anyOf) {
        this.firestore = firestore;
        this.path = path;
        this.arrayField = arrayField;
        this.anyOf = anyOf;
    }

    /** Documents whose array field holds at least one of the values (at most 10, as Firestore allows). */
    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        if (values.isEmpty() || values.size() > 10) {
            throw new IllegalArgumentException("Invalid Query. 'array_contains_any' filters support 1 to 10 values.");
        }
        // The values are kept as given, so an Integer 5 never equals a stored Long 5 in matches,
        // while Firestore compares numbers by value and would match them.
        return new Query(firestore, path, field, new ArrayList<>(values));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Listener registration = new Listener(this, listener);
        synchronized (firestore) {
            firestore.listeners.add(registration);
        }
        firestore.post(registration::deliver);
        return registration;
    }

    boolean matches(Map<String, Object> document) {
        if (arrayField == null) {
            return true;
        }
        Object array = document.get(arrayField);
        if (!(array instanceof List)) {
            return false;
        }
        for (Object value : anyOf) {
            if (((List<?>) array).contains(value)) {
                return true;
            }
        }
        return false;
    }

    static class Listener implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;
        /** What the listener was last told: document id → fields. */
        private final Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
        private boolean removed;
        private boolean delivered;

        Listener(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver() {
            List<DocumentChange> changes = new ArrayList<>();
            synchronized (query.firestore) {
                if (removed) {
                    return;
                }
                Map<String, Map<String, Object>> now = new LinkedHashMap<>();
                // Documents come in the order they were first written, not sorted by document id
                // as a Firestore query returns them.
                for (Map.Entry<String, Map<String, Object>> entry : query.firestore.documents(query.path).entrySet()) {
                    if (query.matches(entry.getValue())) {
                        now.put(entry.getKey(), DocumentReference.copy(entry.getValue()));
                    }
                }
                for (Map.Entry<String, Map<String, Object>> entry : now.entrySet()) {
                    Map<String, Object> before = seen.get(entry.getKey());
                    if (before == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, new QueryDocumentSnapshot(entry.getKey(), entry.getValue())));
                    } else if (!before.equals(entry.getValue())) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, new QueryDocumentSnapshot(entry.getKey(), entry.getValue())));
                    }
                }
                for (Map.Entry<String, Map<String, Object>> entry : seen.entrySet()) {
                    if (!now.containsKey(entry.getKey())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(entry.getKey(), entry.getValue())));
                    }
                }
                seen.clear();
                seen.putAll(now);
                if (delivered && changes.isEmpty()) {
                    return;
                }
                delivered = true;
            }
            // The error argument is always null, since listeners here have no failure path.
            listener.onEvent(new QuerySnapshot(changes), null);
        }

        @Override
        public void remove() {
            synchronized (query.firestore) {
                removed = true;
                query.firestore.listeners.remove(this);
            }
        }
    }
}
