// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase.firestore): a failed read or listen.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
