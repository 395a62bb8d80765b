/*
 * Shows a list of places and the current city as a place of its own, hides loading, and shows
 * short messages.
 */
package com.tuya.smart.scene.base.view;

import com.tuyasmart.stencil.bean.PlaceFacadeBean;

import java.util.List;

public interface IPlaceChooseView {
    void updateList(List<PlaceFacadeBean> places);

    void showCurrentCity(PlaceFacadeBean place);

    void hideLoading();

    void showToast(String message);
}
