/*
 * A plain holder of the sharer's name and account, both null until set.
 */
package com.tuya.smart.panel.base.bean;

/** Who shared a device with the user. */
public class ShareInfoBean {
    private String name;
    private String account;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
