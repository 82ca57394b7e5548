package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerificationCacheTest {
    static final class Callbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            events.add(credential);
        }

        @Override
        public void onVerificationFailed(Exception e) {
            events.add(e);
        }
    }

    @Test
    public void recentRequestIsResentUntilItsVerificationEnds() {
        VerificationCache.clearCache();
        Callbacks first = new Callbacks();
        Callbacks second = new Callbacks();
        List<Object> resent = new ArrayList<>();
        VerificationRequester requester = (callbacks, activity, executor, number) -> resent.add(callbacks);

        assertFalse(VerificationCache.tryResend("+821012345678", first, null, Runnable::run));
        PhoneAuthProvider.OnVerificationStateChangedCallbacks wrapped = VerificationCache.cacheAndCreate("+821012345678", first, requester);
        assertTrue(VerificationCache.tryResend("+821012345678", second, null, Runnable::run));
        assertSame(second, resent.get(0));

        PhoneAuthCredential credential = new PhoneAuthCredential("s", "123456", "+821012345678", null, false);
        wrapped.onVerificationCompleted(credential);
        assertSame(credential, first.events.get(0));
        assertFalse(VerificationCache.tryResend("+821012345678", second, null, Runnable::run));
        assertEquals(1, resent.size());
    }
}
