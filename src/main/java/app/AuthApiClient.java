package app;

/** A client that sends each kind of sign-in request; the reply goes to the callback. */
public abstract class AuthApiClient {
    public abstract void request(CategoryRequest request, AuthCallback callback);

    public abstract void request(StringRequest request, AuthCallback callback);

    public abstract void request(PhoneCredentialRequest request, AuthCallback callback);

    public abstract void request(QueueRequest request, AuthCallback callback);

    public abstract void request(SessionInfoRequest request, AuthCallback callback);

    public abstract void request(LoadRequest request, AuthCallback callback);

    public abstract void request(NextRequest request, AuthCallback callback);

    public abstract void request(RegisterRequest request, AuthCallback callback);

    public abstract void request(ThumbnailRequest request, AuthCallback callback);

    public abstract void request(ModelRequest request, AuthCallback callback);

    public abstract void request(BuilderRequest request, AuthCallback callback);

    public abstract void request(PhoneQueryRequest request, AuthCallback callback);

    public abstract void request(FetcherRequest request, AuthCallback callback);

    public abstract void request(DrawableRequest request, AuthCallback callback);

    public abstract void request(StyleableRequest request, AuthCallback callback);

    public abstract void request(BitmapRequest request, AuthCallback callback);

    public abstract void request(RecursiveRequest request, AuthCallback callback);

    public abstract void request(LoadersRequest request, AuthCallback callback);

    public abstract void request(ObtainCredentialRequest request, AuthCallback callback);

    public abstract void request(PrependRequest request, AuthCallback callback);

    public abstract void request(IdRequest request, AuthCallback callback);

    public abstract void request(ParsersRequest request, AuthCallback callback);

    public abstract void request(SetRequest request, AuthCallback callback);

    public abstract void request(SubmitRequest request, AuthCallback callback);

    public abstract void request(ColorRequest request, AuthCallback callback);

    public abstract void request(UriRequest request, AuthCallback callback);

    public abstract void request(ResultRequest request, AuthCallback callback);

    public abstract void request(BuilderOneRequest request, AuthCallback callback);

    public abstract void request(PathsRequest request, AuthCallback callback);

    public abstract void request(OpenerRequest request, AuthCallback callback);

    public abstract void request(SkipRequest request, AuthCallback callback);

    public abstract void request(GenericRequest request, AuthCallback callback);
}
