package com.tuyasmart.stencil.presenter.home;

import unnamed.ExpandableItem;
import unnamed.ListItemData;

/** What a tap on the device list asks of its presenter. */
public interface IDevListPresenter {
    void onExpandClick(ExpandableItem bean);

    void onSceneClick(ExpandableItem bean);

    void onExtendClick(ExpandableItem bean);

    void onItemClick(ExpandableItem bean);

    void onSubItemClick(ListItemData data);

    void onSwitchClick(ExpandableItem bean);
}
