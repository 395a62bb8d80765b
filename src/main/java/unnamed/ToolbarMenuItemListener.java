/*
 * Handles taps on the toolbar's menu by opening the panel's more screen through ActionRouter. It
 * uses the presenter that the ToolbarViewManager was built with.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.os.Bundle;
import android.view.MenuItem;

import com.ali.fixHelper;

public class ToolbarMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final ToolbarViewManager viewManager;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{6001, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ToolbarMenuItemListener(ToolbarViewManager viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The panel's "more" screen, with the panel's own extras.
        BasePanelPresenter presenter = ToolbarViewManager.getPresenter(viewManager);
        // Copies the activity's launch extras so the keys added below do not change the intent's
        // own bundle.
        Bundle extras = new Bundle(presenter.activity.getIntent().getExtras());
        extras.putString("extra_panel_name", presenter.name());
        // The presenter must be a GroupPresenter2 or a DevicePresenter; any other type fails the
        // cast.
        extras.putInt("extra_panel_more_panel", presenter instanceof GroupPresenter2
                ? ((GroupPresenter2) presenter).a() : ((DevicePresenter) presenter).a());
        ActionParams params = new ActionParams("navigation", "panel_more");
        params.setContext(presenter.activity);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
        // Returns true to mark the click as handled, whichever item was tapped.
        return true;
    }
}
