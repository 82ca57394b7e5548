package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthOperationTest {
    /** Records each request and answers with the given reply, or with the error text when one is set. */
    static final class Service implements AuthService {
        final List<Object> requests = new ArrayList<>();
        Object reply;
        String error;

        private void answer(Object request, ServiceCallback callback) {
            requests.add(request);
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onSuccess(reply);
            }
        }

        @Override
        public void getAccessToken(RefreshTokenRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void reauthenticateWithEmailPassword(EmailPasswordRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void signUpWithEmailPassword(SignUpRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void setFirebaseUIVersion(RequestBuilder request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void deleteAccount(String idToken, ServiceCallback callback) {
            answer(idToken, callback);
        }
    }

    static final class Updates implements zzg {
        final List<Object> tokens = new ArrayList<>();
        final List<FirebaseUser> users = new ArrayList<>();

        @Override
        public void zza(Object tokens, FirebaseUser user) {
            this.tokens.add(tokens);
            this.users.add(user);
        }
    }

    @Test
    public void signUpSendsTheCredentialAndHandsTheNewUserOn() {
        Service service = new Service();
        TokenResponse tokens = new TokenResponse("refresh", "access", 3600L, "Bearer");
        service.reply = new UserInfo("uid-1", tokens);
        EmailSignUpTask task = new EmailSignUpTask("rider@example.com", "pw", "7.0");
        Updates updates = new Updates();
        task.userUpdateListener = updates;
        ResultSource source = new ResultSource();
        task.createTask().execute(new AuthClient(service), source);

        SignUpRequest sent = (SignUpRequest) service.requests.get(0);
        assertEquals("rider@example.com", sent.email);
        assertEquals("pw", sent.password);
        assertSame(tokens, updates.tokens.get(0));
        assertEquals("uid-1", updates.users.get(0).getUid());
        assertEquals("uid-1", ((AuthResult) source.result).getUser().getUid());
        assertEquals("createUserWithEmailAndPassword", task.getOperationName());

        service.error = "EMAIL_EXISTS";
        ResultSource failed = new ResultSource();
        new EmailSignUpTask("rider@example.com", "pw", null).createTask().execute(new AuthClient(service), failed);
        assertEquals("EMAIL_EXISTS", failed.status.getStatusMessage());
    }

    @Test
    public void reauthenticationAndTokenRefreshCheckTheReply() {
        Service service = new Service();
        service.reply = new UserInfo("someone-else", new TokenResponse("r", "a", 1L, "Bearer"));
        DiskLruCache$Value reauth = new DiskLruCache$Value("rider@example.com", "pw", null);
        reauth.user = new zzx("uid-1", "id");
        Updates updates = new Updates();
        reauth.callback = updates;
        ResultSource mismatch = new ResultSource();
        reauth.createApiCall().execute(new ApiClient(service), mismatch);
        assertEquals(17024, mismatch.status.getStatusCode());
        assertEquals(0, updates.users.size());

        service.reply = new TokenResponse("", "new-access", 3600L, "Bearer");
        DiskLruCache$DiskLruCacheThreadFactory refresh = new DiskLruCache$DiskLruCacheThreadFactory("old-refresh");
        refresh.callback = updates;
        ResultSource refreshed = new ResultSource();
        refresh.createApiCall().execute(new ApiClient(service), refreshed);
        assertEquals("old-refresh", ((RefreshTokenRequest) service.requests.get(1)).getRefreshToken());
        assertEquals("new-access", ((GetTokenResult) refreshed.result).getToken());
        assertEquals("old-refresh", ((TokenResponse) updates.tokens.get(0)).getRefreshToken());
        assertNull(refreshed.status);
    }
}
