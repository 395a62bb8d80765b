/*
 * Wraps the app's own cloud calls on top of the Business network base class. Each method names an
 * API, adds its fields with putPostData, and calls asyncRequest with the class the answer is
 * parsed into; the caller's listener then gets success or failure. Answers that are lists go
 * through requestList, which turns a generic parsed answer into a typed ArrayList. uploadPushToken
 * and removeDevice take no listener and only log a failure. Most camera methods send a uuid and
 * answer a CameraBindBean.
 */
package unnamed;

import android.util.Log;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuyasmart.stencil.bean.DevInfoBean;
import com.tuyasmart.stencil.bean.DeviceListRespBean;
import com.tuyasmart.stencil.bean.DeviceTypeBean;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.personal.base.bean.SharePersonalBean;
import com.tuyasmart.stencil.bean.home.WeatherBean;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.FeedbackMsgBean;
import com.tuyasmart.stencil.bean.FeedbackMsgListBean;
import com.tuyasmart.stencil.bean.FeedbackTalkBean;
import com.tuyasmart.stencil.bean.MessageFacadeBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;
import com.tuyasmart.stencil.bean.UpdateBean;
import com.tuyasmart.stencil.bean.UserExBean;
import com.tuyasmart.stencil.bean.push.PushStatusBean;
import com.tuyasmart.stencil.bean.camera.CameraBindBean;
import com.tuyasmart.stencil.bean.config.DeviceExistBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's own cloud requests, beside those the SDK makes. */
public class CameraBindHelper extends Business {

    public void checkRegistered(String countryCode, String account, Business.ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("user.registered").putPostData("countryCode", countryCode).putPostData("account", account);
        asyncRequest(params, Boolean.class, listener);
    }

    /** Checks a verification code of the given type without using it up. */
    public void checkCode(String countryCode, String account, String code, int type, Business.ResultListener<Boolean> listener) {
        // The type is sent as a number beside the code, and the answer is parsed as a Boolean for
        // the listener.
        ApiParams params = new ApiParams("user.code.check").putPostData("countryCode", countryCode)
                .putPostData("account", account).putPostData("code", code).putPostData("type", type);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * Sends no fields and parses the answer as a Long.
     */
    public void getHomeId(Business.ResultListener<Long> listener) {
        asyncRequest(new ApiParams("home.id"), Long.class, listener);
    }

    /** Gives the cloud the push token (of the service named) that reaches the logged-in user here. */
    public void uploadPushToken(String provider, String token) {
        ApiParams params = new ApiParams("push.token.upload").putPostData("provider", provider).putPostData("token", token);
        // A listener is made here because the caller passes none: success is ignored and a failure
        // is only logged under the tag push, so the caller never learns the outcome.
        asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                Log.w("push", "The push token was not taken: " + response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
            }
        });
    }

    public void getDevInfo(String devId, Business.ResultListener<DevInfoBean> listener) {
        asyncRequest(new ApiParams("device.info").putPostData("devId", devId), DevInfoBean.class, listener);
    }

    /** The city at these coordinates. */
    public void getCity(double latitude, double longitude, Business.ResultListener<LocationBean> listener) {
        // Coordinates go as double post fields, the same pair that getWeather sends.
        ApiParams params = new ApiParams("location.city").putPostData("latitude", latitude).putPostData("longitude", longitude);
        asyncRequest(params, LocationBean.class, listener);
    }

    /** The weather now in the city at these coordinates. */
    public void getWeather(double latitude, double longitude, Business.ResultListener<WeatherBean> listener) {
        ApiParams params = new ApiParams("weather.get").putPostData("latitude", latitude).putPostData("longitude", longitude);
        asyncRequest(params, WeatherBean.class, listener);
    }

    public void getMenu(String name, Business.ResultListener<ServerMenuBean> listener) {
        asyncRequest(new ApiParams("menu.get").putPostData("name", name), ServerMenuBean.class, listener);
    }

    public void getPushStatus(Business.ResultListener<PushStatusBean> listener) {
        asyncRequest(new ApiParams("user.push.status"), PushStatusBean.class, listener);
    }

    public void setPushStatus(boolean open, Business.ResultListener<Boolean> listener) {
        // The listener gets the cloud's Boolean answer to the request, not a fresh PushStatusBean.
        asyncRequest(new ApiParams("user.push.set").putPostData("open", open), Boolean.class, listener);
    }

    /** Answers the newest version above this one, or null when this one is the newest. */
    public void checkAppUpdate(String version, Business.ResultListener<UpdateBean> listener) {
        asyncRequest(new ApiParams("app.update.check").putPostData("version", version), UpdateBean.class, listener);
    }

    public void downloadApp(String version, Business.ResultListener<byte[]> listener) {
        // The answer is requested as byte[] rather than as a bean class.
        asyncRequest(new ApiParams("app.download").putPostData("version", version), byte[].class, listener);
    }

    public void getFeedbackList(String hdId, int hdType, Business.ResultListener<FeedbackMsgListBean> listener) {
        // The feedback helper builds the hdId and hdType fields that list, delete and add all
        // share.
        asyncRequest(feedback("feedback.list", hdId, hdType), FeedbackMsgListBean.class, listener);
    }

    public void getFeedbackTalks(Business.ResultListener<ArrayList<FeedbackTalkBean>> listener) {
        // The talks come back as a list, so requestList turns each element into a
        // FeedbackTalkBean.
        requestList(new ApiParams("feedback.talks"), FeedbackTalkBean.class, listener);
    }

    public void deleteFeedback(String hdId, int hdType, Business.ResultListener<Boolean> listener) {
        asyncRequest(feedback("feedback.delete", hdId, hdType), Boolean.class, listener);
    }

    public void addFeedback(FeedbackMsgBean feedback, Business.ResultListener<Boolean> listener) {
        // Add reuses the shared feedback fields and puts content on top; a null feedback throws
        // before any request is made.
        ApiParams params = feedback("feedback.add", feedback.getHdId(), feedback.getHdType()).putPostData("content", feedback.getContent());
        asyncRequest(params, Boolean.class, listener);
    }

    public void getMessages(Business.ResultListener<ArrayList<MessageFacadeBean>> listener) {
        requestList(new ApiParams("message.list"), MessageFacadeBean.class, listener);
    }

    public void markMessageRead(String id, Business.ResultListener<Boolean> listener) {
        asyncRequest(new ApiParams("message.read").putPostData("id", id), Boolean.class, listener);
    }

    public void deleteMessages(List<String> ids, Business.ResultListener<Boolean> listener) {
        // The ids are copied into a new ArrayList before sending, so later changes to the caller's
        // list do not reach the request; a null list throws here.
        asyncRequest(new ApiParams("message.delete").putPostData("ids", new ArrayList<>(ids)), Boolean.class, listener);
    }

    /** Whether the camera is on an account already. */
    public void checkCameraExist(String uuid, Business.ResultListener<DeviceExistBean> listener) {
        asyncRequest(new ApiParams("camera.exists").putPostData("uuid", uuid), DeviceExistBean.class, listener);
    }

    /** Binds the camera to the account under the name; the answer carries the token it registers with. */
    public void bindCamera(String uuid, String name, Business.ResultListener<CameraBindBean> listener) {
        // The name travels with the uuid, and the answer uses the same CameraBindBean class as
        // getCameraBind, confirmCamera and getCameraInfo.
        asyncRequest(new ApiParams("camera.bind").putPostData("uuid", uuid).putPostData("name", name), CameraBindBean.class, listener);
    }

    /** The bound camera's registration: the password it now answers to. */
    public void getCameraBind(String uuid, Business.ResultListener<CameraBindBean> listener) {
        asyncRequest(new ApiParams("camera.bind.result").putPostData("uuid", uuid), CameraBindBean.class, listener);
    }

    /** Puts the registered camera on the account's device list. */
    public void confirmCamera(String uuid, Business.ResultListener<CameraBindBean> listener) {
        asyncRequest(new ApiParams("camera.confirm").putPostData("uuid", uuid), CameraBindBean.class, listener);
    }

    public void shareDevices(String countryCode, String account, String name, List<String> devIds, long[] groupIds, boolean future,
                             Business.ResultListener<SharePersonalBean> listener) {
        // Device ids and group ids go as JSON text, not as repeated fields: ids a and b become
        // ["a","b"], and groups 1 and 2 become [1,2]. The future flag goes as a boolean.
        ApiParams params = new ApiParams("share.add").putPostData("countryCode", countryCode).putPostData("account", account)
                .putPostData("name", name).putPostData("devIds", JSON.toJSONString(devIds))
                .putPostData("groupIds", JSON.toJSONString(groupIds)).putPostData("future", future);
        asyncRequest(params, SharePersonalBean.class, listener);
    }

    /** The kinds of device the app can add, those matching the filter (say a productId). */
    public void getDeviceTypes(Map<String, String> filter, Business.ResultListener<ArrayList<DeviceTypeBean>> listener) {
        ApiParams params = new ApiParams("device.types");
        // Each filter entry becomes a post field of the same name, so productId=x sends
        // productId=x. An empty map sends no fields, and a null map throws before the request.
        filter.forEach(params::putPostData);
        requestList(params, DeviceTypeBean.class, listener);
    }

    public void getDemoDevices(Business.ResultListener<DeviceListRespBean> listener) {
        asyncRequest(new ApiParams("demo.list"), DeviceListRespBean.class, listener);
    }

    public void addDemo(String gwId, Business.ResultListener<ArrayList> listener) {
        // Unlike requestList, the answer is parsed straight into a raw ArrayList, without turning
        // its elements into a bean class.
        asyncRequest(new ApiParams("demo.add").putPostData("gwId", gwId), ArrayList.class, listener);
    }

    /** Takes a device out of the account, without waiting for the answer. */
    public void removeDevice(String devId) {
        // Follows the same pattern as uploadPushToken: no caller listener, and a failure is logged
        // under the tag device.
        asyncRequest(new ApiParams("device.remove").putPostData("devId", devId), Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                Log.w("device", "Not removed: " + response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
            }
        });
    }

    /** The account's camera: the token and the password it answers to. */
    public void getCameraInfo(String uuid, Business.ResultListener<CameraBindBean> listener) {
        asyncRequest(new ApiParams("camera.info").putPostData("uuid", uuid), CameraBindBean.class, listener);
    }

    /** The camera's firmware version as the cloud knows it, and the newest. */
    public void getCameraFirmware(String uuid, Business.ResultListener<Object> listener) {
        // Object.class leaves the answer in the parser's generic form, so the listener must pick
        // out the version fields itself.
        asyncRequest(new ApiParams("camera.firmware").putPostData("uuid", uuid), Object.class, listener);
    }

    /** Sets a camera option the cloud keeps (such as its motion alerts). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setCameraOption(String uuid, String key, String value, Business.ResultListener listener) {
        // The answer is parsed as UserExBean and handed to a raw listener, which is why the
        // unchecked and rawtypes warnings are suppressed.
        asyncRequest(new ApiParams("camera.option.set").putPostData("uuid", uuid).putPostData("key", key).putPostData("value", value),
                UserExBean.class, listener);
    }

    /**
     * Shared by the three feedback calls so each one sends hdId and hdType under the same names.
     */
    private static ApiParams feedback(String api, String hdId, int hdType) {
        return new ApiParams(api).putPostData("hdId", hdId).putPostData("hdType", hdType);
    }

    /** A request whose answer is a list of items of one class. */
    private <T> void requestList(ApiParams params, Class<T> item, Business.ResultListener<ArrayList<T>> listener) {
        // The answer is first parsed as Object so that any JSON array is accepted before the item
        // type is applied.
        asyncRequest(params, Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                // Failures pass null data, since no typed list exists yet.
                listener.onFailure(response, null, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                // The generic value is written back to JSON text and parsed again as an array of
                // the item class, so [{...},{...}] becomes two item objects. These are then copied
                // into the ArrayList type the listener expects.
                listener.onSuccess(response, new ArrayList<>(JSON.parseArray(JSON.toJSONString(data), item)), apiName);
            }
        });
    }
}
