package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Fresco's image pipeline: decodes the image of a request on a later turn of the main
 * looper, from a file ("file:") or an app resource ("res:" with the resource id last), and hands
 * the bitmap (where Fresco hands a reference to a decoded image) to the data source's subscribers.
 */
public class ImagePipeline {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImagePipeline(Context context) {
        this.context = context;
    }

    public DataSource<Bitmap> fetchDecodedImage(ImageRequest request, Object callerContext) {
        DataSource<Bitmap> dataSource = new DataSource<>();
        handler.post(() -> {
            try {
                dataSource.setResult(decode(request.getSourceUri()));
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    private Bitmap decode(Uri uri) throws IOException {
        Bitmap bitmap;
        if ("file".equals(uri.getScheme())) {
            try (InputStream in = new BufferedInputStream(new FileInputStream(uri.getPath()))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if ("res".equals(uri.getScheme())) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(uri.getLastPathSegment()));
        } else {
            throw new IOException("Unsupported image source " + uri);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }
}
