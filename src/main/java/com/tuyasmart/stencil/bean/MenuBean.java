/*
 * A plain holder of one menu row's display state. Each field is read and written through its own
 * getter and setter, without checks.
 */
package com.tuyasmart.stencil.bean;

/**
 * A menu row as a screen shows it: texts, target, section, and for a switch row its state; data is
 * the item it came from.
 */
public class MenuBean {
    private String title;
    private String subTitle;
    private String target;
    private boolean clickable;
    private boolean switchable;
    private boolean checked;
    /**
     * Rows with the same section number are grouped together by whatever screen lists them.
     */
    private int section;
    /**
     * Kept as Object, so a reader must cast it back to the type that was stored.
     */
    private Object data;

    /**
     * Every flag is false and the section is 0, so a row built here cannot be tapped until
     * setClickable(true) is called.
     */
    public MenuBean() {
    }

    public MenuBean(String title, String subTitle, String target) {
        this.title = title;
        this.subTitle = subTitle;
        this.target = target;
        // Only this constructor makes the row tappable; switchable and checked stay false, so the
        // row is a plain link row.
        this.clickable = true;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isSwitchable() {
        return switchable;
    }

    public void setSwitchable(boolean switchable) {
        this.switchable = switchable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
