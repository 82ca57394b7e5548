// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase.firestore): names a collection of the in-memory database.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return this.firestore.document(this.path + "/" + documentPath);
    }
}
