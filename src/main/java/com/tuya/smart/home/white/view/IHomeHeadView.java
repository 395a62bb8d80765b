package com.tuya.smart.home.white.view;

/** The home screen's header; no presenter calls it. */
public interface IHomeHeadView {
}
