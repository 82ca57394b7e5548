package app;

/** Request to send a verification code to a phone number (getFirst), with how to verify. */
public final class OpenerRequest {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final boolean flag;
    private final long timeout;
    private final boolean retry;

    public OpenerRequest(String first, String second, String third, String fourth, String fifth, boolean flag, long timeout, boolean retry) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.timeout = timeout;
        this.retry = retry;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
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
