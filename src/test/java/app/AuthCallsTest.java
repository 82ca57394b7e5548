package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.AuthClient;
import o.AuthService;
import o.RequestDispatcher;
import o.ServiceCallback;
import o.TokenResponse;
import o.UploadRequest;
import o.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthCallsTest {
    /** A sign-in service that records each request and answers with reply, or with error when one is set. */
    static final class Service {
        final List<Object> requests = new ArrayList<>();
        Object reply;
        String error;
        final AuthService proxy = (AuthService) Proxy.newProxyInstance(AuthService.class.getClassLoader(), new Class<?>[]{AuthService.class}, (p, method, args) -> {
            requests.add(args[0]);
            ServiceCallback callback = (ServiceCallback) args[1];
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onSuccess(reply);
            }
            return null;
        });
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
    public void userCallsSendTheirRequestAndHandTheReplyOn() {
        Service service = new Service();
        TokenResponse tokens = new TokenResponse("r", "a", 1L, "Bearer");
        service.reply = new UserInfo("uid-1", tokens);
        Updates updates = new Updates();
        ReloadOperation reload = new ReloadOperation();
        reload.user = new zzx("uid-1", "user-token");
        reload.callback = updates;
        CompletionSource reloaded = new CompletionSource();
        reload.buildTask().execute(new AuthClient(service.proxy), reloaded);
        assertEquals("user-token", ((IdResource) service.requests.get(0)).getIdToken());
        assertSame(tokens, updates.tokens.get(0));
        assertEquals("uid-1", updates.users.get(0).getUid());
        assertTrue(reloaded.isComplete());
        assertNull(reloaded.getFailure());

        EmailAuthCredential credential = new EmailAuthCredential("rider@example.com", "pw");
        SendSignInLinkCall link = new SendSignInLinkCall(credential);
        link.callback = updates;
        CompletionSource sent = new CompletionSource();
        link.buildTaskCall().execute(new AuthServiceClient(service.proxy), sent);
        assertSame(credential, ((CredentialRequest) service.requests.get(1)).getCredential());
        assertEquals("uid-1", ((AuthResult) sent.getResult()).getUser().getUid());
        assertEquals(2, updates.users.size());

        service.error = "USER_NOT_FOUND";
        CompletionSource failed = new CompletionSource();
        reload.buildTask().execute(new AuthClient(service.proxy), failed);
        assertEquals("USER_NOT_FOUND", failed.getFailure().getStatusMessage());
        assertEquals(2, updates.users.size());
    }

    @Test
    public void exchangedTokensGoOnWithTheirLifetimeAndFailuresReachTheListener() {
        List<String> lookedUp = new ArrayList<>();
        RequestDispatcher dispatcher = new RequestDispatcher(new RequestDispatcher.Backend() {
            @Override
            public void getAccountInfo(String idToken, ServiceCallback callback) {
                lookedUp.add(idToken);
                callback.onSuccess(null);
            }

            @Override
            public void setAccountInfo(UploadRequest request, ServiceCallback callback) {
            }

            @Override
            public void continueRequest(o.ServerResponse pending, ServiceCallback callback) {
            }
        });
        String claims = "{\"iat\":1000,\"exp\":4600}";
        String access = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
        PendingCall.Listener listener = new PendingCall.Listener();
        TokenResultHandler handler = new TokenResultHandler(new PendingCall(dispatcher, listener));
        handler.onSuccess(new app.TokenResponse("refresh-1", access));
        assertEquals(access, lookedUp.get(0));
        TokenResponse token = (TokenResponse) listener.getResult();
        assertEquals("refresh-1", token.getRefreshToken());
        assertEquals(access, token.getAccessToken());
        assertEquals(Long.valueOf(3600), token.getExpiresIn());
        assertEquals("Bearer", token.getTokenType());

        PendingCall.Listener failing = new PendingCall.Listener();
        new TokenResultHandler(new PendingCall(dispatcher, failing)).onError("TOKEN_EXPIRED");
        assertEquals("TOKEN_EXPIRED", failing.getFailure().getStatusMessage());
    }

    @Test
    public void fallbackRequestsAreCheckedAndOneVerificationRunsPerNumber() {
        List<String> calls = new ArrayList<>();
        List<Object[]> values = new ArrayList<>();
        String[] error = {null};
        AuthRestClient.setTransport((call, sent, callback) -> {
            calls.add(call);
            values.add(sent);
            if (error[0] != null) {
                callback.onError(error[0]);
            } else {
                callback.onSuccess("session-" + calls.size());
            }
        });
        try {
            FallbackAuthApiClient client = new FallbackAuthApiClient(org.robolectric.RuntimeEnvironment.getApplication(), "7.0");
            List<Object> replies = new ArrayList<>();
            List<String> errors = new ArrayList<>();
            AuthCallback callback = new AuthCallback() {
                @Override
                public void onSuccess(Object value) {
                    replies.add(value);
                }

                @Override
                public void onError(String message) {
                    errors.add(message);
                }
            };
            client.request(new RecursiveRequest("a", "b", "c"), callback);
            assertEquals("sendRecursive", calls.get(0));
            assertEquals(java.util.Arrays.asList(null, "c", "a", "b"), java.util.Arrays.asList(values.get(0)));
            assertEquals("session-1", replies.get(0));
            try {
                client.request(new CategoryRequest("", "x"), callback);
                org.junit.Assert.fail();
            } catch (IllegalArgumentException expected) {
                assertEquals(1, calls.size());
            }

            client.request(new OpenerRequest("+821012345678", "s", "t", "u", "v", false, 60L, true), callback);
            OpenerBody body = (OpenerBody) values.get(1)[0];
            assertEquals("+821012345678", body.getPhone());
            org.junit.Assert.assertNotNull(body.getAppHash());
            assertEquals("session-2", replies.get(1));
            client.request(new OpenerRequest("+821012345678", "s", "t", "u", "v", false, 60L, true), callback);
            assertEquals(2, calls.size());
            assertTrue(errors.get(0).startsWith("VERIFICATION_IN_PROGRESS"));
            client.request(new OpenerRequest("+821012345678", "s", "t", "u", "v", true, 0L, true), callback);
            assertEquals(3, calls.size());
            assertNull(((OpenerBody) values.get(2)[0]).getAppHash());

            error[0] = "INVALID_PHONE_NUMBER";
            client.request(new OpenerRequest("+821099999999", "s", "t", "u", "v", false, 60L, true), callback);
            assertEquals("INVALID_PHONE_NUMBER", errors.get(1));
            error[0] = null;
            client.request(new OpenerRequest("+821099999999", "s", "t", "u", "v", false, 60L, true), callback);
            assertEquals(5, calls.size());
        } finally {
            AuthRestClient.setTransport(null);
        }
    }
}
