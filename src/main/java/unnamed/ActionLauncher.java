package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.router.ActionBusiness;
import com.tuya.smart.sdk.TuyaUser;

/**
 * Declares no constructor, so Java supplies one that calls ActionBusiness's no-argument
 * constructor.
 */
public class ActionLauncher extends ActionBusiness{
    static {
        fixHelper.fixfunc(new int[]{24413, 24414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void run() {
        // The session ends here: the user is forgotten, whether the cloud ended it or it expired.
        TuyaUser.getUserInstance().removeUser();
    }

    public void runWithContext(Context context) {
        // The welcome screen opens as a fresh task: the screens of the session close.
        ActionParams params = new ActionParams("action", "welcome");
        params.setContext(context);
        ActionRouter.getInstance().dispatch(params);
    }
}
