package app;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import o.TaskBuilder;
import o.UserFactory;

/**
 * Request to send a sign-in link for an email credential. A null credential throws when the
 * request is built.
 */
final class SendSignInLinkCall extends AuthApiCall<AuthResult, zzg> {
  private final CredentialRequest loader;

  public SendSignInLinkCall(EmailAuthCredential credential) {
    super(2);
    Support.Checks.checkNotNull(credential, "credential cannot be null");
    this.loader = new CredentialRequest(credential);
  }

  @Override
  public final void handleResponse() {
    // The callback receives the user before the task result is set.
    zzx decodedCredential = UserFactory.createUser(this.authInstance, this.userInfo);
    this.callback.zza(this.response, decodedCredential);
    setResult(new zzr(decodedCredential));
  }

  @Override
  public final TaskBuilder<AuthServiceClient, AuthResult> buildTaskCall() {
    return TaskBuilder.builder().run(this::sendSignInLink).build();
  }

  @Override
  public final String getMethodName() {
    return "sendSignInLinkToEmail";
  }

  final void sendSignInLink(AuthServiceClient firebaseAuthService, CompletionSource taskCompletionSource) {
    // Set before the request is sent, so it is in place whenever a reply arrives.
    this.completion = new CompletionCallback<>(this, taskCompletionSource);
    firebaseAuthService.getAuthService().sendSignInLinkToEmail(this.loader, this.serviceCallbacks);
  }
}
