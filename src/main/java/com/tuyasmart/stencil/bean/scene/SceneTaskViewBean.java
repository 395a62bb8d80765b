package com.tuyasmart.stencil.bean.scene;

import com.tuyasmart.stencil.bean.SceneReqBean;

/** A card of the scenes tab: a scene to run, or the helper card that adds one. */
public class SceneTaskViewBean {
    private String name;
    private SceneReqBean scene;
    private boolean helper;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SceneReqBean getScene() {
        return scene;
    }

    public void setScene(SceneReqBean scene) {
        this.scene = scene;
    }

    public boolean isHelper() {
        return helper;
    }

    public void setHelper(boolean helper) {
        this.helper = helper;
    }
}
