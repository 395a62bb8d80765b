/*
 * Registers an Android support Toolbar as TYRCTToolbar for one panel screen. The constructor takes
 * the presenter, and the menu and navigation listeners read it back through getPresenter. Props
 * set the title, one more item and the back icon, and a(String) lets native code retitle the
 * toolbar.
 */
package unnamed;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tuyasmart.stencil.R;

public class ToolbarViewManager extends ViewGroupManager {

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{373, 374, 375, 376, 377, 378, 379});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Remembers the toolbar it builds so a(String) can retitle it later; if there are several
     * instances, only the latest is kept.
     */
    protected Toolbar a(ThemedReactContext reactContext) {
        toolbar = new Toolbar(reactContext);
        return toolbar;
    }

    @ReactProp(name = "title")
    public void setTitle(Toolbar view, String title) {
        view.setTitle(title);
    }

    /**
     * The menu is cleared first so repeated calls never add a second item. true then adds one
     * item, with id panel_more, always shown as an action.
     */
    @ReactProp(name = "showRightMenu")
    public void setShowRightMenu(Toolbar toolbar, boolean v) {
        toolbar.getMenu().clear();
        if (v) {
            toolbar.getMenu().add(0, R.id.panel_more, 0, R.string.panel_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @ReactProp(name = "showBackIcon")
    public void setShowBackIcon(Toolbar toolbar, boolean v) {
        // false passes 0 in place of the back arrow drawable.
        toolbar.setNavigationIcon(v ? android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material : 0);
    }

    @Override
    public String getName() {
        return "TYRCTToolbar";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        Toolbar view = a(reactContext);
        view.setOnMenuItemClickListener(new ToolbarMenuItemListener(this));
        view.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        return view;
    }

    private BasePanelPresenter presenter;

    private Toolbar toolbar;

    private Activity activity;

    /**
     * Retitles the remembered toolbar from native code; before any toolbar has been created, it
     * does nothing.
     */
    public void a(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * A static accessor through which the two listener classes reach the presenter.
     */
    public static BasePanelPresenter getPresenter(ToolbarViewManager manager) {
        return manager.presenter;
    }

    public ToolbarViewManager(BasePanelPresenter presenter, Activity activity) {
        super();
        this.activity = activity;
        this.presenter = presenter;
    }
}
