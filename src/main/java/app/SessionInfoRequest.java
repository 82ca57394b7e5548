package app;

/** Request naming a verification session. */
public final class SessionInfoRequest {
    private final String sessionInfo;

    public SessionInfoRequest(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public final String getSessionInfo() {
        return sessionInfo;
    }
}
