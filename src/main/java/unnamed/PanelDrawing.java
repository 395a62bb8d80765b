package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactStandInHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ReactShadowNode;
import com.tuyasmart.stencil.R;

import java.util.Arrays;
import java.util.Map;

/**
 * A light's drawing at the top of its panel, in SVG, as its script would draw it: the bulb in the
 * light's colour (warm white out of colour mode) and as bright as the light, with its glow and
 * icon, or grey while the light is off; a bar of the brightness; the mode written along an arc
 * above the bulb. A tap on the bulb switches the light.
 */
class PanelDrawing {
    private static final int OFF = 0xFF9E9E9E;
    private static final int WARM_WHITE = 0xFFFFF3C4;
    final View view;
    /** The dps it shows: the switch, the mode, the brightness and the colour. */
    final Bundle[] dps;
    private final ReactStandInHost host;
    private final ReactShadowNode glow;
    private final ReactShadowNode bulb;
    private final ReactShadowNode icon;
    private final ReactShadowNode level;
    private final ReactShadowNode mode;

    /** The drawing of a device with a switch, a mode, a brightness and a colour; else null. */
    static PanelDrawing of(ReactStandInHost host, Bundle schema) {
        Bundle[] dps = new Bundle[4];
        for (String id : schema.keySet()) {
            int kind = Arrays.asList("bool", "enum", "value", "colour").indexOf(schema.getBundle(id).getString("type"));
            if (kind >= 0 && dps[kind] == null) {
                dps[kind] = schema.getBundle(id);
            }
        }
        return Arrays.asList(dps).contains(null) ? null : new PanelDrawing(host, dps);
    }

    private PanelDrawing(ReactStandInHost host, Bundle[] dps) {
        this.host = host;
        this.dps = dps;
        view = host.createView("RNSVGSvgView");
        host.setProp(view, "width", 240);
        host.setProp(view, "height", 180);
        ReactShadowNode defs = add(view, "RNSVGDefs", "name", "arc");
        add(defs, "RNSVGPath", "d", new JavaOnlyArray(4, 120, 90, 68, 200, 140));
        ReactShadowNode lamp = add(view, "RNSVGGroup");
        add(lamp, "RNSVGLine", "x1", "50%", "y1", "0", "x2", "50%", "y2", "40", "stroke", 0xFF616161, "strokeWidth", 2);
        glow = add(lamp, "RNSVGEllipse", "cx", "50%", "cy", "50%", "rx", "64", "ry", "56");
        bulb = add(lamp, "RNSVGCircle", "cx", "50%", "cy", "50%", "r", "50", "stroke", 0xFF616161, "strokeWidth", 2);
        icon = add(lamp, "RNSVGImage", "x", "112", "y", "82", "width", "16", "height", "16",
                "src", JavaOnlyMap.of("uri", "res:///" + R.drawable.panel_bulb));
        add(view, "RNSVGRect", "x", "10%", "y", "160", "width", "80%", "height", "8", "rx", "4", "fill", 0xFFE0E0E0);
        level = add(view, "RNSVGRect", "x", "10%", "y", "160", "height", "8", "rx", "4", "fill", 0xFFFFB300);
        mode = add(view, "RNSVGTextPath", "path", new JavaOnlyArray("arc"), "alignment", 2, "fill", 0xFF212121);
    }

    private ReactShadowNode add(Object parent, String manager, Object... props) {
        ReactShadowNode node = host.createNode(manager);
        for (int i = 0; i < props.length; i += 2) {
            host.setProp(node, (String) props[i], props[i + 1]);
        }
        host.addChild(parent, node);
        return node;
    }

    /** Whether a touch on the element of this tag touched the bulb (or the icon on it). */
    boolean isBulb(int tag) {
        return tag == bulb.getReactTag() || tag == icon.getReactTag();
    }

    void show(Map<String, Object> values) {
        boolean on = Boolean.TRUE.equals(values.get(dps[0].getString("id")));
        String modeName = String.valueOf(values.get(dps[1].getString("id")));
        Object brightness = values.get(dps[2].getString("id"));
        int min = dps[2].getInt("min");
        float share = brightness instanceof Number ? (((Number) brightness).intValue() - min) / (float) (dps[2].getInt("max") - min) : 0;
        Object hue = values.get(dps[3].getString("id"));
        int colour = !on ? OFF : !"colour".equals(modeName) ? WARM_WHITE
                : Color.HSVToColor(new float[]{hue instanceof Number ? ((Number) hue).floatValue() : 0, 1, 1});
        host.setProp(bulb, "fill", colour);
        host.setProp(bulb, "opacity", on ? 0.4f + 0.6f * share : 1f);
        host.setProp(glow, "fill", colour);
        host.setProp(glow, "opacity", on ? 0.3f : 0f);
        host.setProp(level, "width", Math.round(80 * share) + "%");
        String text = on ? modeName : host.getContext().getString(R.string.devicelist_off);
        host.setProp(mode, "frame", JavaOnlyMap.of("lines", new JavaOnlyArray(text), "font", JavaOnlyMap.of("fontSize", 14)));
    }
}
