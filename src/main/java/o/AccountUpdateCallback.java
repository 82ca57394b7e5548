package o;

/** Told the outcome of an account request: the tokens and account to keep, or the failure status. */
public interface AccountUpdateCallback {
    void storeAccount(TokenState tokens, UserAccount account);

    void onFailure(com.google.android.gms.common.api.Status status);
}
