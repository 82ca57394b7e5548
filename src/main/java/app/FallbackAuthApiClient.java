/*
 * Implements the AuthApiClient request methods by checking each request's fields with
 * Util.ArgChecks and forwarding them to one AuthRestClient, wrapping the caller's callback in a
 * LoggingCallback tied to LOG. The PhoneQueryRequest, UriRequest and OpenerRequest overloads take
 * a longer path through the shared VerificationHelper. When isBlank returns true for the phone
 * number, they either reject and stop or clear and go on, depending on the request's flag. They
 * then append an AppHash only if appHashAllowed agrees, call track, and send with a
 * VerificationCallback bound to the same helper and number.
 */
package app;

import android.content.Context;

import com.google.firebase.auth.PhoneAuthCredential;

public final class FallbackAuthApiClient extends AuthApiClient {
   /**
    * One logger for the class: every LoggingCallback created here and the warning in
    * appHashAllowed write through it, under the "FirebaseAuth" tag with the
    * "FirebaseAuthFallback:" prefix.
    */
   private static final TagLogger LOG = new TagLogger("FirebaseAuth", new String[]{"FirebaseAuthFallback:"});
   /**
    * Built once in the constructor and used by every request overload; each send method gets
    * already-checked values.
    */
   private final AuthRestClient client;
   /**
    * Holds the Context and the per-phone-number state used by the three verification overloads;
    * VerificationCallback instances get this same object.
    */
   private final VerificationHelper helper;

   /**
    * Fails early through the ArgChecks calls if the context is null or the version name fails
    * checkArg. The value checkArg returns is the one passed to ClientConfig as its second
    * argument, and the last three ClientConfig arguments are always null.
    */
   public FallbackAuthApiClient(Context mContext, String mVersionName) {
      Util.ArgChecks.requireNonNull(mContext);
      ConfigReader configReader = ConfigReader.createReader();
      String host = Util.ArgChecks.checkArg(mVersionName);
      ClientConfig config = new ClientConfig(mContext, host, configReader, null, null, null);
      this.client = new AuthRestClient(config);
      this.helper = new VerificationHelper(mContext);
   }

   /**
    * Returns true only when both conditions hold: timeout 5000 with retry true gives true, while
    * timeout 0 with retry true, or timeout 5000 with retry false, gives false. Each false result
    * also logs a warning.
    */
   private static boolean appHashAllowed(long timeout, boolean retry) {
      if (timeout > 0L && retry) {
         return true;
      } else {
         LOG.w("App hash will not be appended to the request.");
         return false;
      }
   }

   @Override
   public final void request(CategoryRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getFirst());
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendCategory(request.getFirst(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(StringRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      this.client.sendString(request.getSecond(), request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(PhoneCredentialRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(callback);
      Util.ArgChecks.requireNonNull(request);
      // requireNonNull returns its argument, so the credential is checked and captured in one step
      // before it is turned into a CredentialPayload.
      PhoneAuthCredential credential = Util.ArgChecks.requireNonNull(request.getCredential());
      String sessionInfo = Util.ArgChecks.checkArg(request.getSessionInfo());
      // The first argument of sendCredential is always null from this overload.
      this.client.sendCredential(null, sessionInfo, CredentialPayload.fromCredential(credential), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(QueueRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getPhone());
      Util.ArgChecks.requireNonNull(callback);
      String phone = request.getPhone();
      // Only the phone is checked; the code is placed into the QueueBody as it stands.
      this.client.sendQueue(new QueueBody(phone, request.getCode()), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(SessionInfoRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSessionInfo());
      Util.ArgChecks.requireNonNull(callback);
      this.client.request(request.getSessionInfo(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(LoadRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getCode());
      Util.ArgChecks.checkArg(request.getPhone());
      Util.ArgChecks.requireNonNull(callback);
      // getSecond() is forwarded without a check, unlike the code and phone.
      this.client.sendLoad(request.getCode(), request.getPhone(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(NextRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendNext(request.getSecond(), request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(RegisterRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      // Argument order differs from the getters: third (the only checked field), then first, then
      // second.
      this.client.sendRegister(request.getThird(), request.getFirst(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(ThumbnailRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendThumbnail(request.getSecond(), request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(ModelRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.requireNonNull(callback);
      // getThird() is passed on without a check.
      this.client.sendModel(request.getSecond(), request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(BuilderRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendBuilder(request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(PhoneQueryRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      // getSecond() is dereferenced without a null check, so it must be non-null here.
      String phoneNumber = request.getSecond().getPhoneNumber();
      LoggingCallback wrappedCallback = new LoggingCallback(callback, LOG);
      // Gate shared with the UriRequest and OpenerRequest overloads. With isBlank true and the
      // flag false, the helper rejects through the wrapped callback and nothing is sent. With the
      // flag true, the helper clears the number and the request goes ahead.
      if (this.helper.isBlank(phoneNumber)) {
         if (!request.getFlag()) {
            this.helper.reject(wrappedCallback, phoneNumber);
            return;
         }
         this.helper.clear(phoneNumber);
      }

      long timeout = request.getTimeout();
      boolean retry = request.getRetry();
      // The phone number is read from getSecond() again rather than reusing phoneNumber, which
      // holds the same value.
      PhoneQuery query = PhoneQuery.create(request.getFirst(), request.getSecond().getUid(), request.getSecond().getPhoneNumber(), request.getPhone(), request.getFourth(), request.getFifth());
      if (appHashAllowed(timeout, retry)) {
         // The query is changed in place, so the hash is in it when sendQuery sends it.
         query.appendHash(new AppHash(this.helper.getContext()));
      }

      // track runs before the send, so the helper has the number, callback, timeout and retry
      // setting before the request is dispatched.
      this.helper.track(phoneNumber, wrappedCallback, timeout, retry);
      // The wrapped callback is handed to VerificationCallback rather than to the client directly,
      // so replies pass through the helper along with the phone number.
      this.client.sendQuery(query, new VerificationCallback(this.helper, wrappedCallback, phoneNumber));
   }

   @Override
   public final void request(FetcherRequest request, AuthCallback callback) {
      // Only the request is checked. Neither the callback nor the three values given to
      // FetcherBody.create are validated.
      Util.ArgChecks.requireNonNull(request);
      FetcherBody body = FetcherBody.create(request.getFirst(), request.getSecond(), request.getThird());
      this.client.sendFetcher(body, new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(DrawableRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      // getSecond() is used twice, as the first DrawableBody value and again as a separate
      // sendDrawable argument. The credential-like getThird() supplies both zzd() and
      // getSmsCode().
      this.client.sendDrawable(null, DrawableBody.create(request.getSecond(), request.getThird().zzd(), request.getThird().getSmsCode(), request.getFirst()), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(StyleableRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      // getThird() must be non-null, since zzd() and getSmsCode() are called on it without a
      // check.
      this.client.sendStyleable(null, StyleableBody.create(request.getFirst(), request.getThird().zzd(), request.getThird().getSmsCode()), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(BitmapRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      // The first field only needs to be non-null, while the second must pass checkArg.
      Util.ArgChecks.requireNonNull(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendBitmap(request.getSecond(), request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(RecursiveRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.checkArg(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      // The first send argument is null, and the fields follow in the order third, first, second;
      // getSecond() is not checked.
      this.client.sendRecursive(null, request.getThird(), request.getFirst(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(LoadersRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.requireNonNull(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendLoaders(request.getSecond(), request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(ObtainCredentialRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(callback);
      Util.ArgChecks.requireNonNull(request);
      // The credential comes from getThird() here, not from a getCredential() accessor as in the
      // PhoneCredentialRequest overload.
      PhoneAuthCredential credential = Util.ArgChecks.requireNonNull(request.getThird());
      this.client.sendObtain(null, CredentialPayload.fromCredential(credential), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(PrependRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendPrepend(request.getFirst(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(IdRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendId(request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(ParsersRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.checkArg(request.getFourth());
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      // Forwarding order is second, fourth, third, the same order in which the fields are checked.
      this.client.sendParsers(request.getSecond(), request.getFourth(), request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(SetRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendSetRequest(request.getThird(), request.getSecond(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(SubmitRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendSubmit(request.getThird(), request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(ColorRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getThird());
      Util.ArgChecks.checkArg(request.getSecond());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendColor(request.getThird(), request.getSecond(), request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(UriRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(callback);
      Util.ArgChecks.requireNonNull(request);
      // The body itself is sent, and appendHash below changes this same object from the request.
      UriBody body = Util.ArgChecks.requireNonNull(request.getFirst());
      String phoneNumber = body.getPhone();
      LoggingCallback wrappedCallback = new LoggingCallback(callback, LOG);
      // Same reject-or-clear gate as in the PhoneQueryRequest overload, but the phone number and
      // flag come from the UriBody rather than the request.
      if (this.helper.isBlank(phoneNumber)) {
         if (!body.getFlag()) {
            this.helper.reject(wrappedCallback, phoneNumber);
            return;
         }
         this.helper.clear(phoneNumber);
      }

      long timeout = body.getTimeout();
      boolean retry = body.getRetry();
      if (appHashAllowed(timeout, retry)) {
         body.appendHash(new AppHash(this.helper.getContext()));
      }

      this.helper.track(phoneNumber, wrappedCallback, timeout, retry);
      this.client.sendUri(body, new VerificationCallback(this.helper, wrappedCallback, phoneNumber));
   }

   @Override
   public final void request(ResultRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendResult(request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(BuilderOneRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.checkArg(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendBuilderOne(request.getFirst(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(PathsRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      // The callback is checked before the field here, so a null callback fails before checkArg
      // runs.
      Util.ArgChecks.checkArg(request.getThird());
      this.client.sendPaths(request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(OpenerRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(callback);
      // getFirst() is the phone number for this request type; it is not checked before isBlank
      // sees it.
      String phoneNumber = request.getFirst();
      LoggingCallback wrappedCallback = new LoggingCallback(callback, LOG);
      if (this.helper.isBlank(phoneNumber)) {
         if (!request.getFlag()) {
            this.helper.reject(wrappedCallback, phoneNumber);
            return;
         }
         this.helper.clear(phoneNumber);
      }

      long timeout = request.getTimeout();
      boolean retry = request.getRetry();
      // OpenerBody.create takes the fields in the order second, first, third, fifth, fourth, so
      // getFirst() (the phone number) is its second argument.
      OpenerBody body = OpenerBody.create(request.getSecond(), request.getFirst(), request.getThird(), request.getFifth(), request.getFourth());
      if (appHashAllowed(timeout, retry)) {
         body.appendHash(new AppHash(this.helper.getContext()));
      }

      this.helper.track(phoneNumber, wrappedCallback, timeout, retry);
      this.client.sendOpener(body, new VerificationCallback(this.helper, wrappedCallback, phoneNumber));
   }

   @Override
   public final void request(SkipRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      // Only non-null is required of getThird(); the first sendSkip argument is always null.
      Util.ArgChecks.requireNonNull(request.getThird());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendSkip(null, request.getThird(), new LoggingCallback(callback, LOG));
   }

   @Override
   public final void request(GenericRequest request, AuthCallback callback) {
      Util.ArgChecks.requireNonNull(request);
      Util.ArgChecks.requireNonNull(request.getFirst());
      Util.ArgChecks.requireNonNull(callback);
      this.client.sendGeneric(request.getFirst(), new LoggingCallback(callback, LOG));
   }
}
