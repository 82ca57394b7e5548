// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore): one document of the in-memory database and its snapshot listeners.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final String path;
    private final List<EventListener<DocumentSnapshot>> listeners = new ArrayList<>();
    private Map<String, Object> data;

    DocumentReference(String path) {
        this.path = path;
    }

    /** Calls the listener with the document as it is now, then again each time it is set. */
    public void addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot snapshot;
        synchronized (this) {
            this.listeners.add(listener);
            snapshot = snapshot();
        }
        listener.onEvent(snapshot, null);
    }

    /** Replaces the document's fields and calls every listener with the new snapshot. */
    public void set(Map<String, Object> fields) {
        DocumentSnapshot snapshot;
        List<EventListener<DocumentSnapshot>> targets;
        synchronized (this) {
            this.data = new HashMap<>(fields);
            snapshot = snapshot();
            targets = new ArrayList<>(this.listeners);
        }
        for (EventListener<DocumentSnapshot> listener : targets) {
            listener.onEvent(snapshot, null);
        }
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, this.data == null ? null : new HashMap<>(this.data));
    }
}
