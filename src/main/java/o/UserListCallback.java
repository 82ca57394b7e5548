/*
 * Callback for a user lookup. On success it takes the first user in the response and sets a name
 * on the provider entry whose id matches the stored id, or on the first entry when that id is
 * empty. It then copies the flag and auth result onto the user and passes the user with the
 * session token to the update handler. A missing or empty user list is reported as a failure
 * instead.
 */
package o;

import android.text.TextUtils;

import com.google.firebase.auth.zze;

import java.util.List;

final class UserListCallback implements ResourceEncoder {
    final FailureListener  options;
    final String   userId;
    final String   name;
    final Boolean  flag;
    final zze      authResult;
    final UserUpdateHandler robust;
    final SessionToken factory;

    @Override
    public final void onFailure(String str) {
        // Failures are passed straight through to the failure listener.
        this.options.onFailure(str);
    }

    UserListCallback(ApiClient requestHandler, FailureListener options, String str, String str2, Boolean bool, zze authResult, UserUpdateHandler updateHandler, SessionToken token) {
        this.options  = options;
        this.userId   = str;
        this.name     = str2;
        this.flag     = bool;
        this.authResult  = authResult;
        this.robust   = updateHandler;
        this.factory  = token;
    }

    @Override
    public final void onSuccess(Object obj) {
        UserListResponse response = (UserListResponse) obj;
        List users = response.getUsers();
        if (users == null || users.isEmpty()) {
            this.options.onFailure("No users.");
            return;
        }
        // Only the first user is used; any other users in the response are ignored.
        UserInfo user = (UserInfo) users.get(0);
        ProviderList providers = user.getProviderList();
        List entries = providers != null ? providers.getEntries() : null;
        List list = entries;
        if (list != null && !list.isEmpty()) {
            int i = 0;
            // With an empty id the search is skipped and i stays 0, so the first entry receives
            // the name.
            if (!TextUtils.isEmpty(this.userId)) {
                while (true) {
                    // No entry matches the id: the name is left unchanged.
                    if (i >= list.size()) {
                        user.setFlag(this.flag);
                        user.setAuthResult(this.authResult);
                        this.robust.onUserUpdated(this.factory, user);
                        return;
                    }
                    // For example, with entry ids a, b and c and a stored id of b, the loop breaks
                    // at i=1 and entry b is renamed.
                    if (((ProviderEntry) list.get(i)).getId().equals(this.userId)) {
                        break;
                    }
                    i++;
                }
            }
            ((ProviderEntry) list.get(i)).setName(this.name);
            user.setFlag(this.flag);
            user.setAuthResult(this.authResult);
            this.robust.onUserUpdated(this.factory, user);
            return;
        }
        // No provider entries: the user is still updated, just without renaming anything.
        user.setFlag(this.flag);
        user.setAuthResult(this.authResult);
        this.robust.onUserUpdated(this.factory, user);
    }
}
