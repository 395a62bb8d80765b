/*
 * Click handler for the top bar's centre text, which is child 1 of the layout. It has
 * RelativeLayoutViewManager.emit send a change event of type centerText, tagged with the whole
 * layout's view id rather than the text's.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class LayoutClickListener2 implements View.OnClickListener {

    final RelativeLayoutViewManager viewManager;
    final RelativeLayout layout;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{29687, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LayoutClickListener2(RelativeLayoutViewManager viewManager, RelativeLayout layout) {
        this.viewManager = viewManager;
        this.layout = layout;

    }

    @Override
    public void onClick(View v) {
        viewManager.emit(layout, "centerText");
    }
}
