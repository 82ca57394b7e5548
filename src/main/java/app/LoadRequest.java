package app;

/** Request of a code, a phone number and one more text. */
public final class LoadRequest {
    private final String code;
    private final String phone;
    private final String second;

    public LoadRequest(String code, String phone, String second) {
        this.code = code;
        this.phone = phone;
        this.second = second;
    }

    public final String getCode() {
        return code;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getSecond() {
        return second;
    }
}
