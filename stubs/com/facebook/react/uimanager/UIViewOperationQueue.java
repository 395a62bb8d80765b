package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's queue of view operations: what shadow nodes ask of their views
 * during an update pass, run on the views when the pass ends.
 */
public class UIViewOperationQueue {
    /** Hands a view its manager's extra data. */
    public interface ExtraDataTarget {
        void updateExtraData(int reactTag, Object extraData);
    }

    private final ExtraDataTarget target;
    private final List<Runnable> operations = new ArrayList<>();

    public UIViewOperationQueue(ExtraDataTarget target) {
        this.target = target;
    }

    public void enqueueUpdateExtraData(int reactTag, Object extraData) {
        operations.add(() -> target.updateExtraData(reactTag, extraData));
    }

    public void dispatchViewUpdates() {
        for (Runnable operation : operations) {
            operation.run();
        }
        operations.clear();
    }
}
