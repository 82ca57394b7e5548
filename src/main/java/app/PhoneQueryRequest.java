package app;

/** Request to send a verification code to an enrolled second-factor phone: the pending credential, the factor, and how to verify. */
public final class PhoneQueryRequest {
    private final String first;
    private final o.StreamLocalUriFetcher second;
    private final String phone;
    private final String fourth;
    private final String fifth;
    private final boolean flag;
    private final long timeout;
    private final boolean retry;

    public PhoneQueryRequest(String first, o.StreamLocalUriFetcher second, String phone, String fourth, String fifth, boolean flag, long timeout, boolean retry) {
        this.first = first;
        this.second = second;
        this.phone = phone;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.timeout = timeout;
        this.retry = retry;
    }

    public final String getFirst() {
        return first;
    }

    public final o.StreamLocalUriFetcher getSecond() {
        return second;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getFourth() {
        return fourth;
    }

    public final String getFifth() {
        return fifth;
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
}
