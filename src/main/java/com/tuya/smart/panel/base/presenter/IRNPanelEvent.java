package com.tuya.smart.panel.base.presenter;

/** What a panel presenter tells the panel's script. */
public interface IRNPanelEvent {
}
