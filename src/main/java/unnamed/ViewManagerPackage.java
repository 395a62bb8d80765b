/*
 * Supplies this package's view managers to React Native, and no native or JavaScript modules.
 * createViewManagers builds a fresh list of twenty managers on each call. JavaScript components
 * find each manager by the name it reports.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ViewManagerPackage implements ReactPackage {
    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{10240, 10241, 10242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        managers.add(new RelativeLayoutViewManager());
        managers.add(new SwitchButtonViewManager());
        managers.add(new SeekBarViewManager());
        managers.add(new LoopViewManager());
        managers.add(new NumberPickerViewManager());
        managers.add(new ColorPickerViewManager());
        // The SvgNodeManager entries differ only in the JS component name and the constructor
        // reference each is given.
        managers.add(new SvgViewManager());
        managers.add(new SvgNodeManager("RNSVGPath", SvgBaseView::new));
        managers.add(new SvgNodeManager("RNSVGGroup", SvgGroupView::new));
        managers.add(new SvgNodeManager("RNSVGDefs", SvgDefsView::new));
        managers.add(new SvgNodeManager("RNSVGCircle", SvgCircleView::new));
        managers.add(new SvgNodeManager("RNSVGEllipse", SvgEllipseView::new));
        managers.add(new SvgNodeManager("RNSVGLine", SvgLineView::new));
        managers.add(new SvgNodeManager("RNSVGRect", SvgRectView::new));
        managers.add(new SvgNodeManager("RNSVGTextPath", SvgTextPathView::new));
        managers.add(new SvgNodeManager("RNSVGImage", SvgImageView::new));
        // MapViewManager is registered twice, once with false and once with true.
        managers.add(new MapViewManager(false));
        managers.add(new MapViewManager(true));
        // These two are the only managers here that take the application context at construction.
        managers.add(new GoogleMapPolylineManager(reactContext));
        managers.add(new GoogleMapPolygonManager(reactContext));
        return managers;
    }
    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        // Empty: the package adds no JavaScript modules.
        return new ArrayList<>();
    }
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Empty: the package adds no native modules.
        return new ArrayList<>();
    }
}
