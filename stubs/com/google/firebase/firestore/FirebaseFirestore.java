// Stand-in for Cloud Firestore (com.google.firebase.firestore): an in-memory database of documents kept in this process.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, DocumentReference> documents = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized DocumentReference document(String path) {
        DocumentReference ref = this.documents.get(path);
        if (ref == null) {
            ref = new DocumentReference(path);
            this.documents.put(path, ref);
        }
        return ref;
    }
}
