/*
 * Click handler for the top bar's right image, which is child 3 of the layout. It has
 * RelativeLayoutViewManager.emit send a change event of type rightImage, tagged with the whole
 * layout's view id rather than the image's.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class LayoutClickListener4 implements View.OnClickListener {

    final RelativeLayoutViewManager viewManager;
    final RelativeLayout layout;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{29901, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LayoutClickListener4(RelativeLayoutViewManager viewManager, RelativeLayout layout) {
        this.viewManager = viewManager;
        this.layout = layout;

    }

    @Override
    public void onClick(View v) {
        viewManager.emit(layout, "rightImage");
    }
}
