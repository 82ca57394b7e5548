package app;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of a text and a phone credential. */
public final class StyleableRequest {
    private final String first;
    private final PhoneAuthCredential third;

    public StyleableRequest(String first, PhoneAuthCredential third) {
        this.first = first;
        this.third = third;
    }

    public final String getFirst() {
        return first;
    }

    public final PhoneAuthCredential getThird() {
        return third;
    }
}
