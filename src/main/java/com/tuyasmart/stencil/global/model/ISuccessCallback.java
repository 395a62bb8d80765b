package com.tuyasmart.stencil.global.model;

/** Told when a step has succeeded. */
public interface ISuccessCallback {
    void onSuccess();
}
