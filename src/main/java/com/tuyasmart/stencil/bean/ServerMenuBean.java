package com.tuyasmart.stencil.bean;

/** A menu as the cloud serves it: its name and its sections of items as JSON. */
public class ServerMenuBean {
    private String name;
    private String menus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenus() {
        return menus;
    }

    public void setMenus(String menus) {
        this.menus = menus;
    }
}
