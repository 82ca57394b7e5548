// Stand-in for Firebase Auth's com.google.firebase.auth.zze (the provider credential kept with a user).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze();
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
