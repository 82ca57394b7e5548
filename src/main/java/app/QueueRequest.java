package app;

/** Request of a phone number and a code. */
public final class QueueRequest {
    private final String phone;
    private final String code;

    public QueueRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getCode() {
        return code;
    }
}
