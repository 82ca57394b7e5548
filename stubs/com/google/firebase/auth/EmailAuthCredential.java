// Stand-in for Firebase Auth's com.google.firebase.auth.EmailAuthCredential (email and password).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailAuthCredential extends AuthCredential implements Parcelable {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new Parcelable.Creator<EmailAuthCredential>() {
        @Override
        public EmailAuthCredential createFromParcel(Parcel in) {
            return new EmailAuthCredential(in.readString(), in.readString());
        }

        @Override
        public EmailAuthCredential[] newArray(int size) {
            return new EmailAuthCredential[size];
        }
    };
    private final String email;
    private final String password;

    public EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }

    /** The email address. */
    public final String zzb() {
        return email;
    }

    /** The password. */
    public final String zzc() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
    }
}
