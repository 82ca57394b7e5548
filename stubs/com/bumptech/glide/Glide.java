// Stand-in for Glide (com.bumptech.glide): with(context).load(uri).into(imageView) sets the image from the uri.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
