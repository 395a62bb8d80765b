/*
 * Closes the shortcut dialog when the view it is attached to is touched, going through the
 * presenter's access$4200 bridge to onPanelClick.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ShortcutTouchListener implements View.OnTouchListener {
    final ShortcutDimmerPresenter presenter; // 保存调光视图对象的引用

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{13014, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    ShortcutTouchListener(ShortcutDimmerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A touch beside the panel closes the dialog.
        ShortcutDimmerPresenter.access$4200(presenter, view);
        // Returning true consumes the event, so the first ACTION_DOWN already dismisses.
        return true;
    }
}
