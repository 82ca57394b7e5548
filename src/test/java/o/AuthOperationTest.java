package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.ActionCodeSettings;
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

        @Override
        public void execute(LinkEmailRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void reauthenticateEmail(EmailAuthRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void sendEmailVerification(AuthRequestHelper request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void sendRequest(BuilderOneRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void send(app.IdResource request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void setAccountInfo(UploadRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void sendSignInLinkToEmail(app.CredentialRequest request, ServiceCallback callback) {
            answer(request, callback);
        }

        @Override
        public void verifyBeforeUpdateEmail(VerifyBeforeUpdateEmailRequest request, ServiceCallback callback) {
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

    @Test
    public void emailCallsSendTheirRequestAndHandTheReplyOn() {
        Service service = new Service();
        TokenResponse tokens = new TokenResponse("r", "a", 1L, "Bearer");
        service.reply = new UserInfo("uid-1", tokens);
        Updates updates = new Updates();
        LinkCredentialTask link = new LinkCredentialTask(new EmailAuthCredential("rider@example.com", "pw"));
        link.setFirebaseUser(new zzx("uid-1", "user-token")).setExternalCallback(updates);
        TaskSource<AuthResult> linked = new TaskSource<>();
        link.buildTask().execute(new ApiClient(service), linked);
        LinkEmailRequest sent = (LinkEmailRequest) service.requests.get(0);
        assertEquals("rider@example.com", sent.email);
        assertEquals("pw", sent.password);
        assertEquals("user-token", sent.idToken);
        assertSame(tokens, updates.tokens.get(0));
        assertEquals("uid-1", ((AuthResult) linked.getResult()).getUser().getUid());

        ReauthenticateTask reauth = new ReauthenticateTask(new EmailAuthCredential("rider@example.com", "pw"));
        reauth.currentUser = new zzx("UID-1", "id");
        reauth.userStore = updates;
        TaskSource<AuthResult> same = new TaskSource<>();
        reauth.createTaskBuilder().execute(new FirebaseApi(service), same);
        assertEquals("rider@example.com", ((EmailAuthRequest) service.requests.get(1)).credential.zzb());
        assertEquals("uid-1", ((AuthResult) same.getResult()).getUser().getUid());
        assertEquals(2, updates.users.size());
        reauth.currentUser = new zzx("uid-2", "id");
        TaskSource<AuthResult> other = new TaskSource<>();
        reauth.createTaskBuilder().execute(new FirebaseApi(service), other);
        assertEquals(17024, other.getFailure().getStatusCode());
        assertEquals(2, updates.users.size());

        GifDecoder verify = new GifDecoder("user-token", null);
        TaskCompletion verified = new TaskCompletion();
        verify.createTask().execute(new AuthContext(service), verified);
        assertEquals("user-token", ((AuthRequestHelper) service.requests.get(3)).idToken);
        assertTrue(verified.completed);
        assertNull(verified.status);
    }

    @Test
    public void aFailureStatusReachesTheFailureCallback() {
        Service service = new Service();
        service.error = "CREDENTIAL_TOO_OLD_LOGIN_AGAIN";
        List<com.google.android.gms.common.api.Status> failures = new ArrayList<>();
        LinkCredentialTask link = new LinkCredentialTask(new EmailAuthCredential("rider@example.com", "pw"));
        link.setFirebaseUser(new zzx("uid-1", "user-token")).setExternalCallback(new Updates());
        link.setFailureCallback(failures::add);
        TaskSource<AuthResult> failed = new TaskSource<>();
        link.buildTask().execute(new ApiClient(service), failed);
        assertEquals("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", failed.getFailure().getStatusMessage());
        assertSame(failed.getFailure(), failures.get(0));
        assertNull(failed.getResult());

        GifDecoder verify = new GifDecoder("user-token", null);
        TaskCompletion notSent = new TaskCompletion();
        verify.createTask().execute(new AuthContext(service), notSent);
        assertEquals("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", notSent.status.getStatusMessage());
    }

    @Test
    public void accountRepliesAreCheckedBeforeTheyGoOn() {
        Service service = new Service();
        List<Object> results = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        PendingRequest pending = new PendingRequest();
        pending.client = new ApiClient(service);
        pending.data = "photo";
        pending.callback = new AuthResultCallback() {
            @Override
            public void onResult(Object result) {
                results.add(result);
            }

            @Override
            public void onError(com.google.android.gms.common.api.Status status) {
                failures.add(status.getStatusMessage());
            }
        };
        ResourceEncoder encoder = new ResourceEncoder() {
            @Override
            public void onSuccess(Object value) {
            }

            @Override
            public void onFailure(String message) {
                failures.add(message);
            }
        };
        GlideModule update = new GlideModule(pending, encoder, new TokenResponse("r", "access-1", 1L, "Bearer"));
        update.onSuccess(new UserListResponse(new ArrayList<>()));
        assertEquals("No users.", failures.get(0));
        assertEquals(0, service.requests.size());
        UserInfo user = new UserInfo("uid-1", null);
        List<UserInfo> users = new ArrayList<>();
        users.add(user);
        update.onSuccess(new UserListResponse(users));
        UploadRequest sent = (UploadRequest) service.requests.get(0);
        assertEquals("access-1", sent.idToken);
        assertEquals("photo", sent.data);
        assertSame(user, results.get(0));

        List<Object> rounds = new ArrayList<>();
        RequestDispatcher dispatcher = new RequestDispatcher(new RequestDispatcher.Backend() {
            @Override
            public void getAccountInfo(String idToken, ServiceCallback callback) {
            }

            @Override
            public void setAccountInfo(UploadRequest request, ServiceCallback callback) {
            }

            @Override
            public void continueRequest(ServerResponse pending, ServiceCallback callback) {
                rounds.add(pending);
                callback.onSuccess(new ServerResponse("200", "done", "all", true));
            }
        });
        TaskCompletion done = new TaskCompletion();
        new ResponseHandler(dispatcher, done).onSuccess(new ServerResponse(null, null, null, false));
        assertEquals(1, rounds.size());
        assertEquals("done", ((ErrorResult) done.result).getMessage());
        TaskCompletion failed = new TaskCompletion();
        new ResponseHandler(dispatcher, failed).onError("OPERATION_NOT_ALLOWED");
        assertEquals("OPERATION_NOT_ALLOWED", failed.status.getStatusMessage());
    }

    @Test
    public void anAccountUpdateChangesTheAccountAndKeepsNewTokensOnlyWhenBothCame() {
        List<Object> stored = new ArrayList<>();
        AccountUpdateCallback store = new AccountUpdateCallback() {
            @Override
            public void storeAccount(TokenState tokens, UserAccount account) {
                stored.add(tokens);
                stored.add(account);
            }

            @Override
            public void onFailure(com.google.android.gms.common.api.Status status) {
            }
        };
        UserAccount account = new UserAccount();
        account.setEmail("old@example.com");
        account.setDisplayName("Old");
        TokenState old = new TokenState("r0", "a0", 1L, "Bearer");
        List<String> cleared = new ArrayList<>();
        cleared.add("EMAIL");
        AccountUpdateRequest request = new AccountUpdateRequest("new@example.com", "Rider", null, "secret", cleared);
        AccountUpdateResultHandler handler = new AccountUpdateResultHandler(null, request, account, store, old, message -> stored.add(message));
        handler.onSuccess(new AccountUpdateResult("a1", "", "3600", null));
        assertNull(account.email);
        assertEquals("Rider", account.displayName);
        assertEquals("cmVkYWN0ZWQ=", account.passwordHash);
        assertEquals(0, account.providerInfos.size());
        assertSame(old, stored.get(0));
        assertSame(account, stored.get(1));

        handler.onSuccess(new AccountUpdateResult("a1", "r1", "3600", null));
        TokenState renewed = (TokenState) stored.get(2);
        assertEquals("a1", renewed.getAccessToken());
        assertEquals("r1", renewed.getRefreshToken());
        assertEquals(Long.valueOf(3600), renewed.getExpiresIn());
        handler.onFailure("USER_DISABLED");
        assertEquals("USER_DISABLED", stored.get(4));
    }

    @Test
    public void secondFactorsSurviveAParcel() {
        List<StreamLocalUriFetcher> factors = new ArrayList<>();
        factors.add(new StreamLocalUriFetcher("f-1", "Work phone", 1700000000L, "+821012345678"));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        new MultiFactorPendingInfo("pending", factors, new com.google.firebase.auth.zze()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MultiFactorPendingInfo back = MultiFactorPendingInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("pending", back.getName());
        assertEquals(1, back.getFactors().size());
        StreamLocalUriFetcher factor = (StreamLocalUriFetcher) back.getFactors().get(0);
        assertEquals("f-1", factor.getUid());
        assertEquals("+821012345678", factor.getPhoneNumber());
        assertEquals(1700000000L, factor.enrollmentTimestamp);
    }

    @Test
    public void verifyBeforeUpdateEmailSendsTheNewAddressAndReportsTheError() {
        Service service = new Service();
        ActionCodeSettings settings = new ActionCodeSettings("https://example.com/finish");
        ResultSource sent = new ResultSource();
        new VerifyBeforeUpdateEmailOperation("id-token", "new@example.com", settings).createTask().execute(new AuthOperationClient(service), sent);
        VerifyBeforeUpdateEmailRequest request = (VerifyBeforeUpdateEmailRequest) service.requests.get(0);
        assertEquals("id-token", request.idToken);
        assertEquals("new@example.com", request.newEmail);
        assertSame(settings, request.settings);
        assertTrue(sent.completed);
        assertNull(sent.status);

        service.error = "EMAIL_EXISTS";
        ResultSource failed = new ResultSource();
        new VerifyBeforeUpdateEmailOperation("id-token", "taken@example.com", settings).createTask().execute(new AuthOperationClient(service), failed);
        assertEquals("EMAIL_EXISTS", failed.status.getStatusMessage());
    }
}
