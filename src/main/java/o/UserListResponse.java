package o;

import java.util.List;

/** Reply of an account lookup: the users the sign-in service returned. */
public class UserListResponse {
    private final List<UserInfo> users;

    public UserListResponse(List<UserInfo> users) {
        this.users = users;
    }

    public final List<UserInfo> getUsers() {
        return users;
    }
}
