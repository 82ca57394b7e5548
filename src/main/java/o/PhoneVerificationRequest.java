package o;

/** What a phone sign-in sends: the number and its verification proof, or the session and the SMS code. */
public final class PhoneVerificationRequest {
    final String phoneNumber;
    final String temporaryProof;
    final String sessionInfo;
    final String code;
    final boolean autoCreate;

    private PhoneVerificationRequest(String phoneNumber, String temporaryProof, String sessionInfo, String code, boolean autoCreate) {
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.autoCreate = autoCreate;
    }

    public static PhoneVerificationRequest createFromProof(String phoneNumber, String temporaryProof, boolean autoCreate) {
        return new PhoneVerificationRequest(phoneNumber, temporaryProof, null, null, autoCreate);
    }

    public static PhoneVerificationRequest createFromSmsCode(String sessionInfo, String code, boolean autoCreate) {
        return new PhoneVerificationRequest(null, null, sessionInfo, code, autoCreate);
    }
}
