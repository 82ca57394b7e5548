package o;

/** Account update sent to the sign-in service: the user's id token and the changed properties. */
public class UploadRequest {
    String idToken;
    String displayName;
    String photoUri;
    String name;
    String data;

    public final void setContentType(String idToken) {
        this.idToken = idToken;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setToken(String idToken) {
        setContentType(idToken);
    }

    public final void setData(String data) {
        this.data = data;
    }
}
