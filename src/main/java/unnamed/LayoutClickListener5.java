/*
 * Click handler set on the top bar layout itself. It fires for taps that no clickable child takes,
 * and has RelativeLayoutViewManager.emit send a change event of type layout, tagged with the
 * layout's view id.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class LayoutClickListener5 implements View.OnClickListener {

    final RelativeLayoutViewManager viewManager;
    final RelativeLayout layout;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{30124, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LayoutClickListener5(RelativeLayoutViewManager viewManager, RelativeLayout layout) {
        this.viewManager = viewManager;
        this.layout = layout;

    }

    @Override
    public void onClick(View v) {
        viewManager.emit(layout, "layout");
    }
}
