// Stand-in for Glide's RequestBuilder: puts the loaded uri into an ImageView (no cache, no resizing).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class RequestBuilder {
    private final Context context;
    private final Uri uri;

    RequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public ImageView into(ImageView view) {
        view.setImageURI(uri);
        return view;
    }
}
