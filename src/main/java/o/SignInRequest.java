/*
 * Builds a JSON sign-in body from an email and a password, both checked as non-empty at
 * construction, plus an optional tenant id.
 */
package o;

public final class SignInRequest implements JsonRequest {
    private final String email;
    private final String password;
    private final String tenantId;

    public SignInRequest(String str, String str2, String str3) {
        this.email = Validation.ArgChecks.checkNotEmpty(str);
        this.password = Validation.ArgChecks.checkNotEmpty(str2);
        this.tenantId = str3;
    }

    @Override // o.JsonRequest
    public final String getBody() {
        JsonPayload payload = new JsonPayload();
        payload.put("email", this.email);
        payload.put("password", this.password);
        // returnSecureToken is always sent as true.
        payload.put("returnSecureToken", true);
        String str = this.tenantId;
        // A null tenant id leaves the key out of the body rather than writing null.
        if (str != null) {
            payload.put("tenantId", str);
        }
        return payload.toString();
    }
}
