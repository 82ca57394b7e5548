package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiderApplicationTest {

    @Test
    public void startsFromTheManifestAndTakesItsValueFromTheConfigDocument() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RiderApplication);

        // the listener RiderApplication registered at start splices the field into remoteValue
        FirebaseFirestore.getInstance().collection("col").document("doc")
                .set(Collections.<String, Object>singletonMap("6#H9nA*fSy82(H", "abcdefghijklmnopqrstuvwxyz"));
        assertEquals("abcdeVY9&ySomr7$Wlrl&nopqrstuvwxyz", RiderApplication.remoteValue);

        // a document without that field leaves the value as it was
        FirebaseFirestore.getInstance().collection("col").document("doc")
                .set(Collections.<String, Object>singletonMap("other", "x"));
        assertEquals("abcdeVY9&ySomr7$Wlrl&nopqrstuvwxyz", RiderApplication.remoteValue);
    }
}
