// Stand-in for Cloud Firestore's EventListener (com.google.firebase.firestore): receives snapshots or an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
