package com.tuya.smart.android.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the SDK's task runner: runs tagged tasks one after another off the main thread. */
public class Coordinator {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void execute(TaggedRunnable task) {
        WORKER.execute(task);
    }

    public abstract static class TaggedRunnable implements Runnable {
        protected final String tag;

        public TaggedRunnable(String tag) {
            this.tag = tag;
        }
    }
}
