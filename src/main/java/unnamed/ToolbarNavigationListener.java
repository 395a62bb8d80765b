/*
 * Closes the hosting activity when the toolbar's navigation icon is tapped. It reaches the
 * activity through the presenter held by ToolbarViewManager.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ToolbarNavigationListener implements View.OnClickListener {
    final ToolbarViewManager viewManager;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{25967, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ToolbarNavigationListener(ToolbarViewManager viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public void onClick(View v) {
        ToolbarViewManager.getPresenter(viewManager).activity.finish();
    }
}
