package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IEchoGuideModel;

/**
 * Model whose only behaviour, onDestroy, does nothing; the constructor only passes context and
 * handler on to BaseModel.
 */
public class EchoGuideModel extends BaseModel implements IEchoGuideModel {
    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13153, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EchoGuideModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void onDestroy() {
        // The guide's steps are the app's own texts: nothing to stop or release.
    }
}
