/*
 * A model whose only call is onDestroy, for when its owner ends.
 */
package com.tuya.smart.personal.base.model;

public interface IScanModel {
    void onDestroy();
}
