// Stand-in for Firebase Auth's com.google.firebase.auth.UserProfileChangeRequest (display name / photo change).
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    private final String displayName;
    private final String photoUrl;
    private final boolean removeDisplayName;
    private final boolean removePhotoUri;

    public UserProfileChangeRequest(String displayName, String photoUrl, boolean removeDisplayName, boolean removePhotoUri) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.removeDisplayName = removeDisplayName;
        this.removePhotoUri = removePhotoUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** The photo address as text. */
    public final String zza() {
        return photoUrl;
    }

    /** Whether the display name is to be removed. */
    public final boolean zzb() {
        return removeDisplayName;
    }

    /** Whether the photo is to be removed. */
    public final boolean zzc() {
        return removePhotoUri;
    }
}
