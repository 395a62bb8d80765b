package com.tuyasmart.stencil.firmware.presenter;

/** Checks a device's firmware for an update and upgrades it. */
public interface IFirmwareUpgrade {
    void checkUpgrade();

    void onDestroy();
}
