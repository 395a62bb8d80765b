/*
 * Wraps the cloud API's scene and place endpoints. Each method builds an ApiParams from an api
 * name and post data, then sends it through Business's request calls. Single objects are parsed
 * straight into their bean class. Lists go through list, which asks for raw data and converts it
 * afterwards. On failure, those wrappers pass the caller's listener null data whatever the server
 * sent. The static getSceneList blocks the calling thread until the answer arrives.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.ActRespBean;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;
import com.tuyasmart.stencil.bean.SceneDevBean;
import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.ArrayList;

/** The scene module's cloud requests. */
public class RequestTracker extends Business {

    /** The account's scenes as an ArrayList of SceneReqBean. */
    public void getSceneList(Business.ResultListener listener) {
        // Asks for Object rather than a bean, so that the JSON array can be re-serialised and
        // parsed item by item below.
        asyncRequest(new ApiParams("scene.list"), Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                // Passes null instead of the raw data, so listeners never receive the untyped
                // answer.
                listener.onFailure(response, null, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                // Round-trips through a JSON string to turn whatever fastjson produced into
                // SceneReqBean items; the copy gives the caller a concrete ArrayList.
                listener.onSuccess(response, new ArrayList<>(JSON.parseArray(JSON.toJSONString(data), SceneReqBean.class)), apiName);
            }
        });
    }

    /** The account's scenes now, as the cloud answers them, or null when it refuses. */
    public static Object getSceneList() {
        // Any exception, from the network or from parsing, becomes null, so a caller cannot tell a
        // refusal from a failure.
        try {
            return syncRequest(new ApiParams("scene.list"), Object.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void getSceneDetail(String sceneId, Business.ResultListener listener) {
        asyncRequest(new ApiParams("scene.detail").putPostData("sceneId", sceneId), SceneReqBean.class, listener);
    }

    /** Adds the scene; the answer is the scene as kept, with its id. */
    public void addScene(SceneRequest request, Business.ResultListener listener) {
        // The whole scene travels as one post value, the request's toString, so that string must
        // have the form the endpoint reads.
        asyncRequest(new ApiParams("scene.add").putPostData("scene", request.toString()), SceneReqBean.class, listener);
    }

    public void modifyScene(SceneRequest request, Business.ResultListener listener) {
        // Unlike addScene, the answer here is parsed as a Boolean and not as the stored scene.
        asyncRequest(new ApiParams("scene.modify").putPostData("scene", request.toString()), Boolean.class, listener);
    }

    public void enableScene(String sceneId, boolean enabled, Business.ResultListener listener) {
        asyncRequest(new ApiParams("scene.enable").putPostData("sceneId", sceneId).putPostData("enabled", enabled),
                Boolean.class, listener);
    }

    public void executeScene(String sceneId, Business.ResultListener listener) {
        asyncRequest(new ApiParams("scene.execute").putPostData("sceneId", sceneId), Boolean.class, listener);
    }

    /** The account's devices that a task can set (or, for a condition, that can be watched). */
    public void getSceneDevices(boolean condition, Business.ResultListener listener) {
        // One endpoint serves both lists; only the kind value, "condition" or "action", differs.
        list(new ApiParams("scene.devices").putPostData("kind", condition ? "condition" : "action"), SceneDevBean.class, listener);
    }

    public void getDeviceActions(String devId, Business.ResultListener listener) {
        list(new ApiParams("scene.device.actions").putPostData("devId", devId), ActRespBean.class, listener);
    }

    public void getDeviceConditions(String devId, Business.ResultListener listener) {
        list(new ApiParams("scene.device.conditions").putPostData("devId", devId), ConditionActionRespBean.class, listener);
    }

    /** A place's weather values that a condition can watch. */
    public void getEnvConditions(Business.ResultListener listener) {
        list(new ApiParams("scene.env.conditions"), ConditionActionRespBean.class, listener);
    }

    public void getPlaces(String type, Business.ResultListener listener) {
        list(new ApiParams("place.list").putPostData("type", type), PlaceFacadeBean.class, listener);
    }

    public void getPlace(String id, String type, Business.ResultListener listener) {
        asyncRequest(new ApiParams("place.get").putPostData("id", id).putPostData("type", type), PlaceFacadeBean.class, listener);
    }

    public void locatePlace(double lon, double lat, Business.ResultListener listener) {
        // The arguments come longitude first, the same order in which the post data is built.
        asyncRequest(new ApiParams("place.locate").putPostData("longitude", lon).putPostData("latitude", lat),
                PlaceFacadeBean.class, listener);
    }

    /**
     * Shared by every list call. The item class decides what each array element is parsed into;
     * e.g. getPlaces passes PlaceFacadeBean.class, so its listener receives an ArrayList of
     * PlaceFacadeBean.
     */
    private void list(ApiParams params, Class<?> item, Business.ResultListener listener) {
        asyncRequest(params, Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                listener.onFailure(response, null, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                listener.onSuccess(response, new ArrayList<>(JSON.parseArray(JSON.toJSONString(data), item)), apiName);
            }
        });
    }
}
