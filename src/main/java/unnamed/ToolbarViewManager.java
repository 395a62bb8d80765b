package unnamed;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ToolbarViewManager extends ViewGroupManager {

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{373, 374, 375, 376, 377, 378, 379});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native Toolbar a(ThemedReactContext reactContext);

    /**
     * title has no default, so removing it passes null.
     */
    @ReactProp(name = "title")
    public native void setTitle(Toolbar view, String title);

    @ReactProp(name = "showRightMenu")
    public native void setShowRightMenu(Toolbar toolbar, boolean v);

    @ReactProp(name = "showBackIcon")
    public native void setShowBackIcon(Toolbar toolbar, boolean v);

    @Override
    public native String getName();

    @Override
    protected native View createViewInstance(ThemedReactContext reactContext);

    private BasePanelPresenter presenter;

    private Toolbar toolbar;

    private Activity activity;

    public native void a(String title);

    /**
     * Static accessor for the private presenter. It throws NullPointerException on a null manager
     * and returns null if the manager was built with a null presenter.
     */
    public static BasePanelPresenter getPresenter(ToolbarViewManager manager) {
        return manager.presenter;
    }

    /**
     * Needs the presenter and activity up front, so the manager cannot be built through a
     * no-argument constructor. Neither argument is checked for null.
     */
    public ToolbarViewManager(BasePanelPresenter presenter, Activity activity) {
        super();
        this.activity = activity;
        this.presenter = presenter;
    }
}
