package com.facebook.datasource;

/** Stand-in for Fresco's subscriber to a data source. */
public interface DataSubscriber<T> {
    void onNewResult(DataSource<T> dataSource);

    void onFailure(DataSource<T> dataSource);
}
