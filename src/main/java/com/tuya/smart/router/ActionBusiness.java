package com.tuya.smart.router;

import unnamed.ActionResponse;

/** Base of a module's router client; its answers come back through an ActionResultListener. */
public class ActionBusiness {
    public ActionBusiness() {
    }

    public interface ActionResultListener<T> {
        void onResult(ActionResponse response, T result, String action);
    }
}
