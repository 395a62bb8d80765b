package unnamed;

/** A row of the scene list: the scene, whether it is switched on, and its devices' state. */
public class SceneListItem {
    private String sceneId;
    private String name;
    private boolean enabled;
    /** SceneListModel.checkDeviceStatus of the scene. */
    private int status;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
