/*
 * A base presenter that only stores the Context it is given, in a protected field that subclasses
 * can use.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.tuya.smart.android.mvp.presenter.BasePresenter;

public class ContextPresenter extends BasePresenter {
    protected Context context;

    public ContextPresenter(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
