/*
 * Base for authentication API calls whose inputs are set through chained setters before the
 * subclass's execute runs. execute must end by calling setResult or setStatus, and each marks the
 * task completed and forwards the outcome to resultNotifier. runAndCheckCompleted enforces this
 * after execute returns. Phone verification callbacks are wrapped and collected in a shared list,
 * optionally tied to an activity, and any failure status can also reach an optional failure
 * callback.
 */
package o;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

abstract class AuthTask<ResultT, CallbackT> implements AuthApiCall<AuthApiClient, ResultT> {
    protected final int            taskType;
    /**
     * Created with a reference to this task, so dispatching can read the task's state.
     */
    final           CallbackDispatcher    updater;
    protected       SessionToken          factory;
    protected       FirebaseApp           firebaseApp;
    protected       Executor              executor;
    protected       RequestHelper         requestHelper;
    protected       SizeHelper            sizeHelper;
    protected       PauseHelper           pauseHelper;
    protected       zzao     failureCallback;
    protected       String                verificationId;
    protected       String                phoneNumber;
    protected       String                requestToken;
    protected       String                tokenId;
    protected       AuthCredential        credential;
    /**
     * Set by setResult, setStatus or markCompleted; runAndCheckCompleted fails if it is still
     * false after execute.
     */
    boolean               completed;
    ResultT                result;
    protected       CallbackT             externalCallback;
    protected       FirebaseUser          firebaseUser;
    com.google.android.gms.common.api.Status status;
    protected       ResultSink            resultNotifier;
    protected       UserInfo              userInfo;
    /**
     * Additions are made while synchronized on the list itself; the same list is also handed to
     * ActivityListenerRegistry when an activity is given.
     */
    protected final List<PhoneAuthProvider.OnVerificationStateChangedCallbacks> listeners;

    public abstract void execute();

    public AuthTask(int i) {
        this.updater   = new CallbackDispatcher(this);
        this.listeners = new ArrayList();
        this.taskType  = i;
    }

    public final AuthTask<ResultT, CallbackT> setFirebaseApp(FirebaseApp firebaseApp) {
        this.firebaseApp = ParcelWriteHelper.ArgChecks.checkNotNull(firebaseApp, "firebaseApp cannot be null");
        return this;
    }

    public final AuthTask<ResultT, CallbackT> addCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Activity activity, Executor executor, String str) {
        // The caller's callbacks are wrapped together with the string argument and this task
        // before being stored.
        PhoneAuthProvider.OnVerificationStateChangedCallbacks wrapped = PhoneCallbacksWrapper.wrap(str, onVerificationStateChangedCallbacks, this);
        synchronized (this.listeners) {
            this.listeners.add(ParcelWriteHelper.ArgChecks.requireNonNull(wrapped));
        }
        // A null activity leaves the callbacks registered only in this task's list.
        if (activity != null) {
            ActivityListenerRegistry.register(activity, this.listeners);
        }
        // Each call replaces the executor from any earlier call, so the last one supplied is the
        // one used.
        this.executor = ParcelWriteHelper.ArgChecks.requireNonNull(executor);
        return this;
    }

    /** Adds the callbacks of a repeated verification request for the same number to this task. */
    public void requestVerification(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Activity activity, Executor executor, String phoneNumber) {
        addCallbacks(callbacks, activity, executor, phoneNumber);
    }

    public final AuthTask<ResultT, CallbackT> setExternalCallback(CallbackT callbackT) {
        this.externalCallback = ParcelWriteHelper.ArgChecks.checkNotNull(callbackT, "external callback cannot be null");
        return this;
    }

    /**
     * Success path: resultNotifier must already be set, and it receives the result with a null
     * status.
     */
    public final void setResult(ResultT result) {
        this.completed = true;
        this.result = result;
        this.resultNotifier.deliver(result, null);
    }

    public final AuthTask<ResultT, CallbackT> setFirebaseUser(FirebaseUser firebaseUser) {
        this.firebaseUser = ParcelWriteHelper.ArgChecks.checkNotNull(firebaseUser, "firebaseUser cannot be null");
        return this;
    }

    public final AuthTask<ResultT, CallbackT> setFailureCallback(zzao failureCallback) {
        this.failureCallback = ParcelWriteHelper.ArgChecks.checkNotNull(failureCallback, "external failure callback cannot be null");
        return this;
    }

    /**
     * Failure path: the result field is left as it was and null is delivered in its place
     * alongside the status.
     */
    public final void setStatus(com.google.android.gms.common.api.Status status) {
        this.completed = true;
        this.status = status;
        this.resultNotifier.deliver(null, status);
    }

    /**
     * Forwards a failure status to the optional failure callback and does nothing when none was
     * set.
     */
    static void notifyFailureCallback(AuthTask authTask, com.google.android.gms.common.api.Status status) {
        zzao failureCallback = authTask.failureCallback;
        if (failureCallback != null) {
            failureCallback.zzb(status);
        }
    }

    // Runs the task; it must have set a result or a status by then.
    static void runAndCheckCompleted(AuthTask authTask) {
        authTask.execute();
        // Only a completion recorded before execute returns counts; if completed is still false
        // here, checkState fails the call.
        ParcelWriteHelper.ArgChecks.checkState(authTask.completed, "no success or failure set on method implementation");
    }

    /**
     * Sets completed directly, without storing a result or status, and returns true.
     */
    static boolean markCompleted(AuthTask authTask, boolean z) {
        authTask.completed = true;
        return true;
    }
}
