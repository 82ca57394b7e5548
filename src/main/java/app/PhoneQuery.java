package app;

/** Body of a verification-code request for an enrolled second-factor phone. */
public final class PhoneQuery {
    private final String pendingCredential;
    private final String enrollmentId;
    private final String phoneNumber;
    private final String phone;
    private final String fourth;
    private final String fifth;
    private AppHash appHash;

    private PhoneQuery(String pendingCredential, String enrollmentId, String phoneNumber, String phone, String fourth, String fifth) {
        this.pendingCredential = pendingCredential;
        this.enrollmentId = enrollmentId;
        this.phoneNumber = phoneNumber;
        this.phone = phone;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static PhoneQuery create(String pendingCredential, String enrollmentId, String phoneNumber, String phone, String fourth, String fifth) {
        return new PhoneQuery(pendingCredential, enrollmentId, phoneNumber, phone, fourth, fifth);
    }

    public final String getPendingCredential() {
        return pendingCredential;
    }

    public final String getEnrollmentId() {
        return enrollmentId;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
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

    /** The app's SMS hash goes with the body, so the code message can be matched to the app. */
    public final void appendHash(AppHash appHash) {
        this.appHash = appHash;
    }

    public final AppHash getAppHash() {
        return appHash;
    }
}
