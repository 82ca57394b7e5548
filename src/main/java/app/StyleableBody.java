package app;

/** Body of an SMS-code check: a text, the verification session and the code. */
public final class StyleableBody {
    private final String first;
    private final String sessionInfo;
    private final String smsCode;

    private StyleableBody(String first, String sessionInfo, String smsCode) {
        this.first = first;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
    }

    public static StyleableBody create(String first, String sessionInfo, String smsCode) {
        return new StyleableBody(first, sessionInfo, smsCode);
    }

    public final String getFirst() {
        return first;
    }

    public final String getSessionInfo() {
        return sessionInfo;
    }

    public final String getSmsCode() {
        return smsCode;
    }
}
