// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore): a copy of one document's fields at one moment.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return this.data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return this.data;
    }
}
