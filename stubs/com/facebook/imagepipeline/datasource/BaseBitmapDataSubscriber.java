package com.facebook.imagepipeline.datasource;

import android.graphics.Bitmap;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

import javax.annotation.Nullable;

/** Stand-in for Fresco's subscriber that takes a decoded image as a bitmap. */
public abstract class BaseBitmapDataSubscriber implements DataSubscriber<Bitmap> {
    @Override
    public void onNewResult(DataSource<Bitmap> dataSource) {
        // Passes the bitmap as is; Fresco frees it after onNewResultImpl returns.
        onNewResultImpl(dataSource.getResult());
    }

    @Override
    public void onFailure(DataSource<Bitmap> dataSource) {
        onFailureImpl(dataSource);
    }

    protected abstract void onNewResultImpl(@Nullable Bitmap bitmap);

    protected abstract void onFailureImpl(DataSource<Bitmap> dataSource);
}
