package o;

/** Takes the updated user of an account request together with the session it belongs to. */
public interface UserUpdateHandler {
    void onUserUpdated(SessionToken token, UserInfo user);
}
