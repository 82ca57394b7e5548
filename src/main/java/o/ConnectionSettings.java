package o;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the account, scopes and per-API options for a client.
 */
public final class ConnectionSettings {
    public final Account account;
    public final String clientName;
    public final ResourceSet resourceSet;
    private final Set<Scope> allScopes;
    private final boolean consumed;
    private final Set<Scope> requestedScopes;
    public Integer resultCode;
    private final String tag;
    private final View view;
    public final Map<ApiSpec<?>, ApiOptions> optionsByApi;
    private final int mode;

    public ConnectionSettings(Account account, Set<Scope> set, Map<ApiSpec<?>, ApiOptions> map, int mode, View view, String clientName, String tag, ResourceSet resourceSet, boolean consumed) {
        this.account = account;
        // This is a read-only view, not a copy, so later changes to the passed set show through. A
        // null set becomes an empty set.
        this.requestedScopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        // The map is stored as passed, with no read-only wrapper. A null map becomes an empty map.
        Map<ApiSpec<?>, ApiOptions> emptyMap = map == null ? Collections.emptyMap() : map;
        this.optionsByApi = emptyMap;
        this.view = view;
        this.mode = 0;
        this.clientName = clientName;
        this.tag = tag;
        this.resourceSet = resourceSet;
        this.consumed = consumed;
        // requested scopes plus the scopes of every configured API
        Set hashSet = new HashSet(this.requestedScopes);
        for (ApiOptions apiOptions : this.optionsByApi.values()) {
            hashSet.addAll(apiOptions.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }


    public final Account getAccount() {
        return this.account;
    }

    public final Set<Scope> getRequestedScopes() {
        return this.requestedScopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Map<ApiSpec<?>, ApiOptions> getOptionsByApi() {
        return this.optionsByApi;
    }

    public final String getTag() {
        return this.tag;
    }

    public final ResourceSet getResourceSet() {
        return this.resourceSet;
    }

    public final void setResultCode(Integer num) {
        this.resultCode = num;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public static final class ApiOptions {
        public Set<Scope> scopes;
    }

    public static final class ClientSettingsBuilder {
        private String tag;
        private Account account;
        private String clientName;
        private CompactSet<Scope> scopes;
        private Map<ApiSpec<?>, ApiOptions> optionsByApi;
        private View view;
        private ResourceSet resourceSet = ResourceSet.DEFAULT;

        public final ClientSettingsBuilder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * The set is created on the first call. If addScopes is never called, build passes null
         * and the constructor uses an empty set.
         */
        public final ClientSettingsBuilder addScopes(Collection<Scope> collection) {
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        /**
         * Stored as clientName, not as tag.
         */
        public final ClientSettingsBuilder setTag(String str) {
            this.clientName = str;
            return this;
        }

        /**
         * Stored as tag.
         */
        public final ClientSettingsBuilder setAccountName(String str) {
            this.tag = str;
            return this;
        }

        public final ConnectionSettings build() {
            return new ConnectionSettings(this.account, this.scopes, this.optionsByApi, 0, this.view, this.clientName, this.tag, this.resourceSet, false);
        }
    }
}
