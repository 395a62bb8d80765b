package com.facebook.datasource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Fresco's data source: a result (or a failure) to come, handed to each subscriber
 * on its executor when it comes, or at once to a subscriber that comes later.
 */
public class DataSource<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private T result;
    private Throwable failure;
    private boolean finished;

    public synchronized void subscribe(DataSubscriber<T> subscriber, Executor executor) {
        Runnable notify = () -> executor.execute(() -> {
            if (failure != null) {
                subscriber.onFailure(this);
            } else {
                subscriber.onNewResult(this);
            }
        });
        if (finished) {
            notify.run();
        } else {
            waiting.add(notify);
        }
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Throwable getFailureCause() {
        return failure;
    }

    /** The producer's side: the result came. */
    public synchronized void setResult(T result) {
        this.result = result;
        finish();
    }

    /** The producer's side: it failed. */
    public synchronized void setFailure(Throwable failure) {
        this.failure = failure;
        finish();
    }

    private void finish() {
        finished = true;
        waiting.forEach(Runnable::run);
        waiting.clear();
    }
}
