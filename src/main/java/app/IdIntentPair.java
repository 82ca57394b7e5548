package app;

/**
 * Pairs a registration method with an unregistration method for ApiDefinition.Client.
 */
public final class IdIntentPair {
    public final RegistrationMethod<ApiDefinition.Client, ?> id;
    public final UnregistrationMethod<ApiDefinition.Client, ?> intent;

    public IdIntentPair(RegistrationMethod<ApiDefinition.Client, ?> id, UnregistrationMethod<ApiDefinition.Client, ?> intent) {
        this.id = id;
        this.intent = intent;
    }
}
