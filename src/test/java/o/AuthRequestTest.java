package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.auth.PhoneAuthCredential;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthRequestTest {
    @Test
    public void requestsAreBuiltFromTheirCredentials() throws Exception {
        JSONObject body = new JSONObject(new SignInRequest("rider@example.com", "pw", null).getBody());
        assertEquals("rider@example.com", body.getString("email"));
        assertEquals("pw", body.getString("password"));
        assertTrue(body.getBoolean("returnSecureToken"));
        assertFalse(body.has("tenantId"));
        assertEquals("t1", new JSONObject(new SignInRequest("a@b.c", "pw", "t1").getBody()).getString("tenantId"));
        try {
            new SignInRequest("", "pw", null);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        PhoneVerificationRequest byProof = CredentialConverter.convert(new PhoneAuthCredential("s1", "123456", "+8210", "proof", true));
        assertEquals("+8210", byProof.phoneNumber);
        assertEquals("proof", byProof.temporaryProof);
        assertNull(byProof.code);
        assertTrue(byProof.autoCreate);
        PhoneVerificationRequest byCode = CredentialConverter.convert(new PhoneAuthCredential("s1", "123456", "+8210", null, false));
        assertEquals("s1", byCode.sessionInfo);
        assertEquals("123456", byCode.code);
        assertNull(byCode.temporaryProof);
    }

    @Test
    public void phoneSessionReplyIsRead() throws Exception {
        PhoneSessionResponse reply = new PhoneSessionResponse();
        reply.parseJson("{\"phoneResponseInfo\":{\"sessionInfo\":\"abc\"}}");
        assertEquals("abc", reply.getSessionInfo());
        PhoneSessionResponse empty = new PhoneSessionResponse();
        empty.parseJson("{\"phoneResponseInfo\":{}}");
        assertNull(empty.getSessionInfo());
        try {
            new PhoneSessionResponse().parseJson("not json");
            fail();
        } catch (ResponseParseException expected) {
        }
    }
}
