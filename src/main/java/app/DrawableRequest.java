package app;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of two texts and a phone credential. */
public final class DrawableRequest {
    private final String first;
    private final String second;
    private final PhoneAuthCredential third;

    public DrawableRequest(String first, String second, PhoneAuthCredential third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final PhoneAuthCredential getThird() {
        return third;
    }
}
