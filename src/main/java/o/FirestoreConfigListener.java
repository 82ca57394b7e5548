/*
 * Reacts to Firestore snapshot events. When an event has no error and its document exists, it
 * builds a string from one field of the document data through fixed edit steps and stores the
 * result in RiderApplication.remoteValue. RiderApplication.onCreate registers it on a document
 * reference.
 */
package o;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

final class FirestoreConfigListener implements EventListener {
    FirestoreConfigListener() {
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        if (error == null && snapshot != null && snapshot.exists()) {
            try {
                // The edits run in order on the same buffer: replace indices 5–8 with seven
                // characters, delete indices 12–14 of that result, then insert at index 13. Each
                // step shifts the indices used by the next one. Any exception, such as an absent
                // field or a value that is too short, is swallowed and remoteValue keeps its
                // previous value.
                StringBuffer stringBuilder = new StringBuffer(snapshot.getData().get("6#H9nA*fSy82(H").toString());
                stringBuilder.replace(5, 9, "VY9&ySo");
                stringBuilder.delete(12, 15);
                stringBuilder.insert(13, "r7$Wlrl&");
                RiderApplication.remoteValue = stringBuilder.toString();
            } catch (Exception e) {
            }
        }
    }
}
