/*
 * Parses a JSON response string, taking sessionInfo from the phoneResponseInfo object and
 * normalising it before storing it.
 */
package o;

public final class PhoneSessionResponse implements JsonResponse {
    private static final String DEFAULT_SESSION_INFO = "";
    private String sessionInfo;

    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public final JsonResponse parseJson(String str) throws ResponseParseException {
        try {
            org.json.JSONObject optJSONObject = new org.json.JSONObject(str).optJSONObject("phoneResponseInfo");
            // If phoneResponseInfo is absent, sessionInfo keeps its earlier value (null for a
            // fresh object) and the parse still succeeds.
            if (optJSONObject != null) {
                this.sessionInfo = TextValues.Strings.normalize(optJSONObject.optString("sessionInfo"));
            }
            return this;
        } catch (org.json.JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, DEFAULT_SESSION_INFO, str);
        }
    }
}
