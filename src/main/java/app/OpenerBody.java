package app;

/** Body of a verification-code request for a phone number. */
public final class OpenerBody {
    private final String second;
    private final String phone;
    private final String third;
    private final String fifth;
    private final String fourth;
    private AppHash appHash;

    private OpenerBody(String second, String phone, String third, String fifth, String fourth) {
        this.second = second;
        this.phone = phone;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    public static OpenerBody create(String second, String phone, String third, String fifth, String fourth) {
        return new OpenerBody(second, phone, third, fifth, fourth);
    }

    public final String getSecond() {
        return second;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getThird() {
        return third;
    }

    public final String getFifth() {
        return fifth;
    }

    public final String getFourth() {
        return fourth;
    }

    /** The app's SMS hash goes with the body, so the code message can be matched to the app. */
    public final void appendHash(AppHash appHash) {
        this.appHash = appHash;
    }

    public final AppHash getAppHash() {
        return appHash;
    }
}
