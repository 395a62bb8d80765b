package com.tuyasmart.stencil.bean.share;

/** A device or group in a share list, open (ticked) when it is, or is to be, shared. */
public class ShareDevsFacadeBean {
    public String id;
    public boolean open;
    public String iconUrl;
    public String name;
    public boolean group;

    public void setId(String id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
