package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzai;

/**
 * An auth call: createApiCall sends its request; the service's reply (tokens, and for sign-ins the
 * account) is kept and handleResponse turns it into the result. An error text fails the task.
 */
abstract class AuthOperation<ResultT, CallbackT> {
    final int operationType;
    FirebaseApp firebaseApp;
    FirebaseUser user;
    CallbackT callback;
    TokenResponse tokenResponse;
    UserInfo accountInfo;
    PreferredColorSpace<ResultT> resultHandler;
    final ServiceCallback apiCallback = new ServiceCallback() {
        @Override
        public void onSuccess(Object value) {
            if (value instanceof UserInfo) {
                accountInfo = (UserInfo) value;
                tokenResponse = accountInfo.tokens;
            } else {
                tokenResponse = (TokenResponse) value;
            }
            handleResponse();
        }

        @Override
        public void onError(String message) {
            setFailure(zzai.zza(message));
        }
    };

    AuthOperation(int operationType) {
        this.operationType = operationType;
    }

    public abstract void handleResponse();

    public abstract TaskBuilder<ApiClient, ResultT> createApiCall();

    public abstract String getName();

    final void setResult(ResultT result) {
        resultHandler.onResult(result);
    }

    final void setFailure(com.google.android.gms.common.api.Status status) {
        resultHandler.onFailure(status);
    }
}
