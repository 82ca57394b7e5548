package app;

/** Body of an SMS-code check: the texts around it, the verification session and the code. */
public final class DrawableBody {
    private final String first;
    private final String sessionInfo;
    private final String smsCode;
    private final String fourth;

    private DrawableBody(String first, String sessionInfo, String smsCode, String fourth) {
        this.first = first;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.fourth = fourth;
    }

    public static DrawableBody create(String first, String sessionInfo, String smsCode, String fourth) {
        return new DrawableBody(first, sessionInfo, smsCode, fourth);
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

    public final String getFourth() {
        return fourth;
    }
}
