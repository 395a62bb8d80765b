/*
 * A scene sent to the cloud: a SceneReqBean plus the id, name and type this holder sets, which
 * toString merges into one JSON text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuyasmart.stencil.bean.SceneReqBean;

public class SceneRequest {
    private String name;
    private String description;
    private int type;
    private SceneReqBean request;
    private boolean flag = false;
    private String sceneId;

    static {
        fixHelper.fixfunc(new int[]{20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String a() {
        return name;
    }

    public void a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The request as the cloud takes it: the scene, under this holder's id and name.
        JSONObject json = request == null ? new JSONObject() : (JSONObject) JSON.toJSON(request);
        // A null request gives only these three keys. Because these puts come after the bean's own
        // fields, if the bean has its own id, name or type, the holder's value replaces it in the
        // text.
        json.put("id", sceneId);
        json.put("name", name);
        json.put("type", type);
        return json.toJSONString();
    }

    public int b() {
        return type;
    }

    public void a(int type) {
        this.type = type;
    }

    public void b(String id) {
        sceneId = id;
    }

    public SceneReqBean c() {
        return request;
    }

    public void a(SceneReqBean request) {
        this.request = request;
    }
}
