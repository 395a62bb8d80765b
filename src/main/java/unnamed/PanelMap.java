package unnamed;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactStandInHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tracker's map on its panel, as its script would show it: the way the device went while the
 * panel was open, as a line, and the circle its last fix lies in (the fix's accuracy), as an area;
 * on Google's map, or on AMap's for an account of mainland China. The map keeps the region it
 * reports (the user may have moved it) while the fixes fall inside, and centres on one outside.
 */
class PanelMap {
    private static final double SPAN = 0.01;
    private static final double METRES_PER_DEGREE = 111320;
    final View view;
    private final ReactStandInHost host;
    private final String dpId;
    private final View area;
    private final View route;
    private final List<double[]> fixes = new ArrayList<>();
    private ReadableMap region;

    /** The map of a device with a location dp; else null. */
    static PanelMap of(ReactStandInHost host, Bundle schema, boolean amap) {
        for (String id : schema.keySet()) {
            if ("location".equals(schema.getBundle(id).getString("type"))) {
                return new PanelMap(host, id, amap);
            }
        }
        return null;
    }

    private PanelMap(ReactStandInHost host, String dpId, boolean amap) {
        this.host = host;
        this.dpId = dpId;
        view = host.createView(amap ? "AMapView" : "GoogleMapView");
        host.setProp(view, "width", 300);
        host.setProp(view, "height", 200);
        area = shape("GoogleMapPolygon", "fillColor", 0x332196F3, "strokeColor", 0xFF2196F3, "strokeWidth", 1, "zIndex", 1);
        route = shape("GoogleMapPolyline", "strokeColor", 0xFFE53935, "strokeWidth", 4, "geodesic", true, "zIndex", 2);
    }

    private View shape(String manager, Object... props) {
        View shape = host.createView(manager);
        for (int i = 0; i < props.length; i += 2) {
            host.setProp(shape, (String) props[i], props[i + 1]);
        }
        host.addChild(view, shape);
        return shape;
    }

    /** The region change events of its map: true when the event was one. */
    boolean onEvent(int tag, ReadableMap event) {
        if (tag != view.getId()) {
            return false;
        }
        region = event.getMap("region");
        return true;
    }

    void show(Map<String, Object> dps) {
        double[] fix = parse(dps.get(dpId));
        if (fix == null) {
            return;
        }
        double[] last = fixes.isEmpty() ? null : fixes.get(fixes.size() - 1);
        if (last == null || last[0] != fix[0] || last[1] != fix[1]) {
            fixes.add(fix);
        }
        Object[] way = new Object[fixes.size()];
        for (int i = 0; i < way.length; i++) {
            way[i] = point(fixes.get(i)[0], fixes.get(i)[1]);
        }
        host.setProp(route, "coordinates", new JavaOnlyArray(way));
        Object[] circle = new Object[36];
        for (int i = 0; i < circle.length; i++) {
            double angle = 2 * Math.PI * i / circle.length;
            circle[i] = point(fix[0] + fix[2] * Math.cos(angle) / METRES_PER_DEGREE,
                    fix[1] + fix[2] * Math.sin(angle) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(fix[0]))));
        }
        host.setProp(area, "coordinates", new JavaOnlyArray(circle));
        if (region == null || Math.abs(fix[0] - region.getDouble("latitude")) > region.getDouble("latitudeDelta") / 2
                || Math.abs(fix[1] - region.getDouble("longitude")) > region.getDouble("longitudeDelta") / 2) {
            host.setProp(view, "region", JavaOnlyMap.of("latitude", fix[0], "longitude", fix[1], "latitudeDelta", SPAN, "longitudeDelta", SPAN));
        }
    }

    private static JavaOnlyMap point(double latitude, double longitude) {
        return JavaOnlyMap.of("latitude", latitude, "longitude", longitude);
    }

    /** A fix "latitude,longitude,accuracy" as numbers; null before the first fix. */
    private static double[] parse(Object fix) {
        String[] parts = fix instanceof String ? ((String) fix).split(",") : new String[0];
        try {
            return parts.length == 3 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
