package unnamed;

import android.view.View;

import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.function.Supplier;

/** Makes one kind of SVG element for script, by its name: a virtual node, with no view of its own. */
public class SvgNodeManager extends ViewManager<View> {
    private final String name;
    private final Supplier<SvgBaseView> factory;

    public SvgNodeManager(String name, Supplier<SvgBaseView> factory) {
        this.name = name;
        this.factory = factory;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        throw new IllegalStateException(name + " is drawn by its SVG root and has no view");
    }

    @Override
    public ReactShadowNode createShadowNodeInstance() {
        return factory.get();
    }
}
