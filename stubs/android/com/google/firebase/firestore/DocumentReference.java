/*
 * Stand-in for Cloud Firestore's DocumentReference (not served): writes to the in-process store of
 * FirebaseFirestore. Like Firestore, update fails for a missing document.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        if (id == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Map<String, Object> data) {
        synchronized (firestore) {
            firestore.documents(path).put(id, copy(data));
        }
        firestore.changed(path);
        // The task is already complete, while Firestore's set task completes only when the server
        // acknowledges the write.
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        return update(data);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> document = firestore.documents(path).get(id);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path + "/" + id));
            }
            // Dotted keys are stored as literal field names, unlike Firestore's update, which
            // reads them as nested field paths.
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                // Every FieldValue is treated as arrayUnion here, the only kind this stub builds.
                if (value instanceof FieldValue) {
                    Object current = document.get(entry.getKey());
                    List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                    for (Object element : ((FieldValue) value).elements) {
                        if (!list.contains(element)) {
                            list.add(element);
                        }
                    }
                    value = list;
                }
                document.put(entry.getKey(), copyValue(value));
            }
        }
        firestore.changed(path);
        return Tasks.forResult(null);
    }

    /** Maps become HashMaps and lists ArrayLists, as the Firestore SDK hands them out. */
    static Map<String, Object> copy(Map<String, ?> data) {
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, ?>) value);
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }
}
