package com.facebook.imagepipeline.request;

import android.net.Uri;

/** Stand-in for Fresco's image request: the image's URI. */
public class ImageRequest {
    private final Uri sourceUri;

    private ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequest fromUri(Uri uri) {
        return new ImageRequest(uri);
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}
