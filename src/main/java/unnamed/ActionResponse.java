/*
 * Result of a router call as the caller sees it: the action and provider it answers, success or an
 * error code and message, the result as text in extra, and the time in milliseconds. fromResult
 * and fromString build successful ones. An error is recorded with a(String), which also clears
 * success.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;

public class ActionResponse {
    private String actionName;
    private String providerName;
    /**
     * A Boolean, so it stays null until one of the a setters sets it.
     */
    private Boolean success;
    private String errorCode;
    private String errorMsg;
    private String extra;
    private long time;

    static {
        fixHelper.fixfunc(new int[]{18827, 18828, 18829, 18830, 18831, 18832});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ActionResponse(ActionParams actionParams) {
        this.actionName = actionParams.b();
        this.providerName = actionParams.a();
    }

    public static ActionResponse fromResult(Object result, ActionParams params) {
        if (result instanceof String) {
            return ActionResponse.fromString((String) result, params);
        } else {
            ActionResponse response = new ActionResponse(params);
            response.a(true);
            response.a(System.currentTimeMillis());
            // A non-String result becomes fastjson JSON text, so the Integer 5 becomes "5". A
            // String result goes through fromString and is kept without quotes.
            response.c(JSONObject.toJSONString(result));
            return response;
        }
    }

    public static ActionResponse fromString(String result, ActionParams params) {
        ActionResponse response = new ActionResponse(params);
        response.a(true);
        response.a(System.currentTimeMillis());
        response.c(result);
        return response;
    }

    public String extra() {
        return extra;
    }

    public void a(String errorCode) {
        this.success = false;
        this.errorCode = errorCode;
    }

    public void b(String message) {
        this.errorMsg = message;
    }

    public void a(boolean success) {
        this.success = success;
    }

    public void c(String data) {
        this.extra = data;
    }

    /**
     * The overloads of a differ only by argument type: a String records an error, a boolean sets
     * the success flag, and any integer, widened to long, sets the time.
     */
    public void a(long timestamp) {
        this.time = timestamp;
    }
}
