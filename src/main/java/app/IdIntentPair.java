package app;

/**
 * Pairs a registration method with an unregistration method for o.ApiSpec.BaseClient.
 */
public final class IdIntentPair {
    public final RegistrationMethod<o.ApiSpec.BaseClient, ?> id;
    public final UnregistrationMethod<o.ApiSpec.BaseClient, ?> intent;

    public IdIntentPair(RegistrationMethod<o.ApiSpec.BaseClient, ?> id, UnregistrationMethod<o.ApiSpec.BaseClient, ?> intent) {
        this.id = id;
        this.intent = intent;
    }
}
