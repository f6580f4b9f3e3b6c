/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): an in-process
 * document store. Documents live in memory per collection path; queries, updates and snapshot
 * listeners work on it, and listeners hear each change on the main thread as real Firestore does.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Collection path → document id → fields. */
    final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    final List<Query.Listener> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Empties the store and drops the listeners. */
    public synchronized Task<Void> clearPersistence() {
        collections.clear();
        listeners.clear();
        return Tasks.forResult(null);
    }

    LinkedHashMap<String, Map<String, Object>> documents(String path) {
        return collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
    }

    /** Tells every listener on the path about the change, after the caller's code has run. */
    void changed(String path) {
        for (Query.Listener listener : new ArrayList<>(listeners)) {
            if (listener.query.path.equals(path)) {
                post(listener::deliver);
            }
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
