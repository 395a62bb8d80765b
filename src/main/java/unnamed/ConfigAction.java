package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ConfigAction extends ActionProvider {
    static {
        fixHelper.fixfunc(new int[]{24447, 24448});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
}

    /**
     * Protected: callable from this package and from subclasses only.
     */
    @Override
    protected native void a();

    /**
     * Returns a String.
     */
    @Override
    public native String b();
}
