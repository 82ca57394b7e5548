package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Base64;

import com.google.firebase.auth.UserProfileChangeRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenCallbackTest {
    /** Records what is sent; answers with the given error, or with success when it is null. */
    static final class Backend implements RequestDispatcher.Backend {
        final List<Object> sent = new ArrayList<>();
        String error;

        @Override
        public void getAccountInfo(String idToken, ServiceCallback callback) {
            answer(idToken, callback);
        }

        @Override
        public void setAccountInfo(UploadRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void continueRequest(ServerResponse pending, ServiceCallback callback) {
            answer(pending, callback);
        }

        private void answer(Object request, ServiceCallback callback) {
            sent.add(request);
            if (error == null) {
                callback.onSuccess(new ProviderResult());
            } else {
                callback.onError(error);
            }
        }
    }

    private static String jwt(long iat, long exp) {
        String claims = "{\"iat\":" + iat + ",\"exp\":" + exp + "}";
        return "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
    }

    @Test
    public void refreshedTokensAreCheckedAndHandedOn() {
        Backend backend = new Backend();
        TaskCompletion done = new TaskCompletion();
        String access = jwt(1000, 4600);
        new RefreshTokenCallback(new RequestDispatcher(backend), done).onSuccess(new AuthToken("refresh-1", access, null, null));
        assertEquals(access, backend.sent.get(0));
        UploadSource token = (UploadSource) done.result;
        assertEquals("refresh-1", token.getRefreshToken());
        assertEquals(access, token.getContentType());
        assertEquals(Long.valueOf(3600), token.getExpiresIn());
        assertNull(done.status);

        for (AuthToken incomplete : new AuthToken[]{new AuthToken("", access, null, null), new AuthToken("r", null, null, null)}) {
            Backend unused = new Backend();
            TaskCompletion failed = new TaskCompletion();
            new RefreshTokenCallback(new RequestDispatcher(unused), failed).onSuccess(incomplete);
            assertEquals("INTERNAL_SUCCESS_SIGN_OUT", failed.status.getStatusMessage());
            assertEquals(0, unused.sent.size());
        }

        backend.error = "USER_NOT_FOUND";
        TaskCompletion lookupFailed = new TaskCompletion();
        new RefreshTokenCallback(new RequestDispatcher(backend), lookupFailed).onSuccess(new AuthToken("r", access, null, null));
        assertEquals("USER_NOT_FOUND", lookupFailed.status.getStatusMessage());
    }

    @Test
    public void profileUpdateIsSentWithTheUsersTokenAndFailuresReachTheTask() {
        Backend backend = new Backend();
        TaskCompletion done = new TaskCompletion();
        UserProfileChangeRequest change = new UserProfileChangeRequest("Kim", null, false, false);
        new ProfileUpdateCallback(new RequestDispatcher(backend), change, done).onSuccess(new UploadSource("r", "id-token", 3600L, "Bearer"));
        UploadRequest sent = (UploadRequest) backend.sent.get(0);
        assertEquals("id-token", sent.idToken);
        assertEquals("Kim", sent.displayName);
        assertNull(sent.photoUri);
        assertEquals(true, done.completed);
        assertNull(done.status);

        TaskCompletion failed = new TaskCompletion();
        new ErrorForwardingCallback(new RequestDispatcher(backend), failed).onError("USER_DISABLED");
        assertEquals("USER_DISABLED", failed.status.getStatusMessage());
        backend.error = "TOKEN_EXPIRED";
        TaskCompletion rejected = new TaskCompletion();
        new UploadCallback(new RequestDispatcher(backend), "name", rejected).onSuccess(new UploadSource("r", "id-token", 1L, "Bearer"));
        assertEquals("TOKEN_EXPIRED", rejected.status.getStatusMessage());
        assertSame(null, rejected.result);
    }
}
