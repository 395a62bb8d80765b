/*
 * A model whose only call is onDestroy, for when its owner ends.
 */
package com.tuya.smart.personal.base.model.share;

public interface ISharedModel {
    void onDestroy();
}
