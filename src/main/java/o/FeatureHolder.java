package o;

/** The features the SMS retriever client asks its host for. */
final class FeatureHolder {
    static final Feature SMS_RETRIEVER = new Feature("sms_retrieve", 1L);
    static final Feature[] FEATURES = {SMS_RETRIEVER};

    private FeatureHolder() {
    }
}
