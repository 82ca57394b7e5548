package app;

/** Body of a verification-code request for a phone number: the number, whether to force a new code, the timeout and whether to retry. */
public final class UriBody {
    private final String phone;
    private final boolean flag;
    private final long timeout;
    private final boolean retry;
    private AppHash appHash;

    public UriBody(String phone, boolean flag, long timeout, boolean retry) {
        this.phone = phone;
        this.flag = flag;
        this.timeout = timeout;
        this.retry = retry;
    }

    public final String getPhone() {
        return phone;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final long getTimeout() {
        return timeout;
    }

    public final boolean getRetry() {
        return retry;
    }

    /** The app's SMS hash goes with the body, so the code message can be matched to the app. */
    public final void appendHash(AppHash appHash) {
        this.appHash = appHash;
    }

    public final AppHash getAppHash() {
        return appHash;
    }
}
