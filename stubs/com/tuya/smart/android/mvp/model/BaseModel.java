package com.tuya.smart.android.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

/**
 * Stand-in for the SDK's model base. A model answers its presenter through the handler: on success
 * msg.obj is the data itself, on failure a Result with the cloud's code and message.
 */
public abstract class BaseModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    /** A model that answers through its callers' own callbacks, with no handler. */
    public BaseModel(Context ctx) {
        this.mContext = ctx;
    }

    public BaseModel(Context ctx, SafeHandler handler) {
        this.mContext = ctx;
        this.mHandler = handler;
    }

    public void resultSuccess(int what, Object data) {
        mHandler.sendMessage(mHandler.obtainMessage(what, data));
    }

    public void resultError(int what, String errorCode, String errorMsg) {
        mHandler.sendMessage(mHandler.obtainMessage(what, new Result(errorCode, errorMsg)));
    }

    public abstract void onDestroy();
}
