package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorAssertion;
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

        @Override
        public void finalizeMfaSignIn(MfaSignInRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void sendRequest(LinkPhoneRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void reauthenticate(CredentialWrapper request, ServiceCallback callback) {
            answer(request, callback);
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

        EmailAuthCredential email = new EmailAuthCredential("rider@example.com", "pw");
        ReauthenticateWithDataOperation withData = new ReauthenticateWithDataOperation(email, "tenant");
        withData.currentUser = new zzx("someone-else", "id");
        withData.userCache = updates;
        TaskSource<AuthResult> reauthenticated = new TaskSource<>();
        withData.getTaskBuilder().execute(new ExecutionContext(service), reauthenticated);
        CredentialWrapper wrapper = (CredentialWrapper) service.requests.get(1);
        assertSame(email, wrapper.credential.credential);
        assertEquals(false, wrapper.credential.allowReuse);
        assertEquals("someone-else", ((AuthResult) reauthenticated.result).getUser().getUid());
        assertEquals(1, updates.users.size());
        updates.tokens.clear();

        service.reply = new TokenResponse("", "new-access", 3600L, "Bearer");
        DiskLruCache$DiskLruCacheThreadFactory refresh = new DiskLruCache$DiskLruCacheThreadFactory("old-refresh");
        refresh.callback = updates;
        ResultSource refreshed = new ResultSource();
        refresh.createApiCall().execute(new ApiClient(service), refreshed);
        assertEquals("old-refresh", ((RefreshTokenRequest) service.requests.get(2)).getRefreshToken());
        assertEquals("new-access", ((GetTokenResult) refreshed.result).getToken());
        assertEquals("old-refresh", ((TokenResponse) updates.tokens.get(0)).getRefreshToken());
        assertNull(refreshed.status);
    }

    @Test
    public void phoneOperationsSendTheCredentialAndCheckTheUser() {
        Service service = new Service();
        service.reply = new UserInfo("uid-1", new TokenResponse("r", "a", 1L, "Bearer"));
        PhoneAuthCredential credential = new PhoneAuthCredential("session", "654321", "+821012345678", null, false);
        FinalizeMfaSignInOperation finalize = new FinalizeMfaSignInOperation(new PhoneMultiFactorAssertion(credential), "pending");
        finalize.currentUser = new zzx("uid-1", "id");
        Updates updates = new Updates();
        finalize.userCache = updates;
        TaskSource<AuthResult> done = new TaskSource<>();
        finalize.getTaskBuilder().execute(new ExecutionContext(service), done);
        MfaSignInRequest sent = (MfaSignInRequest) service.requests.get(0);
        assertEquals("pending", sent.mfaPendingCredential);
        assertEquals("654321", sent.verification.code);
        assertEquals("uid-1", ((AuthResult) done.result).getUser().getUid());
        assertEquals("uid-1", updates.users.get(0).getUid());

        finalize.currentUser = new zzx("uid-2", "id");
        TaskSource<AuthResult> mismatch = new TaskSource<>();
        finalize.getTaskBuilder().execute(new ExecutionContext(service), mismatch);
        assertEquals(17024, mismatch.status.getStatusCode());

        LinkPhoneCredentialOperation link = new LinkPhoneCredentialOperation(credential);
        link.currentUser = new zzx("uid-1", "user-token");
        link.userCache = updates;
        TaskSource<AuthResult> linked = new TaskSource<>();
        link.getTaskBuilder().execute(new ExecutionContext(service), linked);
        LinkPhoneRequest linkSent = (LinkPhoneRequest) service.requests.get(2);
        assertEquals("user-token", linkSent.idToken);
        assertEquals("session", linkSent.verification.sessionInfo);
        assertEquals("uid-1", ((AuthResult) linked.result).getUser().getUid());
    }
}
