package com.tuyasmart.stencil.bean;

/**
 * A menu item as a menu's source gives it: its title, a second text, "1" when it can be tapped, and
 * its target.
 */
public class IMenuBean {
    private String title;
    private String subTitle;
    private String click;
    private String target;

    public IMenuBean() {
    }

    public IMenuBean(String title, String click, String target) {
        this(title, null, click, target);
    }

    public IMenuBean(String title, String subTitle, String click, String target) {
        this.title = title;
        this.subTitle = subTitle;
        this.click = click;
        this.target = target;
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

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
