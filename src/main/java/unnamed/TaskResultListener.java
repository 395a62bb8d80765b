/*
 * Relays the cloud's answer to a scene-execution request to its SceneTaskExecutor. Success calls
 * d(), which waits for device reports. Failure stores the error message as the run's description
 * and fails the run. Both paths cast the result object to Boolean.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class TaskResultListener implements Business.ResultListener {
    final SceneTaskExecutor executor;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{28488, 28489, 28490, 28491});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TaskResultListener(SceneTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse,
                                 Object o,
                                 String s) {
        a(businessResponse, (Boolean) o, s);
    }

    @Override
    public void onFailure(BusinessResponse businessResponse,
                                 Object o, String s) {
        b(businessResponse, (Boolean) o, s);
    }

    public void a(BusinessResponse businessResponse,
                         Boolean toggle,
                         String s) {
        // d() does nothing when the run has already ended, such as after a time-out.
        executor.d();
    }

    public void b(BusinessResponse businessResponse,
                         Boolean toggle,
                         String s) {
        // The cloud refused to run the scene: the run fails with its reason.
        executor.state().a(executor.state().name(), businessResponse.getErrorMsg());
        executor.f();
    }
}
