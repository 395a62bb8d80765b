package com.facebook.react.uimanager;

import android.view.ViewGroup;

/** Stand-in for React Native's manager of a view that holds children. */
public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T> {
}
