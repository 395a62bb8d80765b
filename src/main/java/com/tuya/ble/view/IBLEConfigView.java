package com.tuya.ble.view;

/** The Bluetooth LE config screen. */
public interface IBLEConfigView {
}
