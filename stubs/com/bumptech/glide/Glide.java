// Stand-in for com.bumptech.glide.Glide (with(context).load(uri).into(view)): loads the image synchronously,
// from the app's assets for file:///android_asset/ paths, otherwise through ImageView.setImageURI.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class Glide {
    private static final String ASSET_PREFIX = "/android_asset/";
    private final Context context;
    private Uri uri;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(Uri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * The image is decoded on the calling thread, with no caching, resizing or placeholder, unlike
     * Glide, which loads asynchronously.
     */
    public void into(ImageView view) {
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme()) || path == null || !path.startsWith(ASSET_PREFIX)) {
            view.setImageURI(uri);
            return;
        }
        try (InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing asset leaves the view as it was.
            Log.w("Glide", "Load failed for " + uri, e);
        }
    }
}
