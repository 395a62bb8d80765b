package com.tuyasmart.stencil.bean.push;

/** Whether the user wants push notifications, as the cloud keeps it. */
public class PushStatusBean {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
