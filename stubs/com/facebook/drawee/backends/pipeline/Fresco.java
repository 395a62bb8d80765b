package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

/** Stand-in for Fresco, the image library: its entry point, set up once with the app's context. */
public class Fresco {
    private static ImagePipeline imagePipeline;

    public static void initialize(Context context) {
        imagePipeline = new ImagePipeline(context.getApplicationContext());
    }

    public static ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            throw new IllegalStateException("Fresco was not initialized");
        }
        return imagePipeline;
    }
}
