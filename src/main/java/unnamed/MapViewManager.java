/*
 * React Native view manager for a map view, registered as AMapView or GoogleMapView depending on
 * the constructor flag. Applying a region needs the view's size, which comes either from the view
 * itself or from the shadow node through updateExtraData; whichever arrives last calls fit. Camera
 * moves are converted into a region change event for the matching map library and sent through the
 * UIManager's event dispatcher.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.Event;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import maps.MapView;

/**
 * The manager of a panel's map, Google's or AMap's; the map shapes are its children. Its region
 * prop fits the map once the map's shadow node has reported the size it is laid out at, and each
 * move of the camera goes to script as a region change event in the coordinates of its map.
 */
public class MapViewManager extends ViewGroupManager<MapView> {
    private final boolean amap;
    /**
     * Regions are keyed by view. An entry lives only until a positive size arrives, and a newer
     * region for the same view replaces the older one.
     */
    private final Map<MapView, ReadableMap> pendingRegions = new HashMap<>();

    public MapViewManager(boolean amap) {
        this.amap = amap;
    }

    @Override
    public String getName() {
        return amap ? "AMapView" : "GoogleMapView";
    }

    @Override
    protected MapView createViewInstance(ThemedReactContext context) {
        MapView map = new MapView(context);
        // The listener's moving flag is passed into the event unchanged.
        map.setOnCameraChangeListener((view, moving) ->
                context.getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(regionChange(view, moving)));
        return map;
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new MapViewShadowNode();
    }

    /** The region to show: its centre's latitude and longitude, and the degrees it spans. */
    @ReactProp(name = "region")
    public void setRegion(MapView view, @Nullable ReadableMap region) {
        if (region == null) {
            return;
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            fit(view, region, view.getWidth(), view.getHeight());
        } else {
            // A zero width or height means layout has not happened yet, so the region is kept for
            // updateExtraData to fit.
            pendingRegions.put(view, region);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateExtraData(MapView view, Object extraData) {
        Map<String, Float> size = (Map<String, Float>) extraData;
        // Sizes arrive as floats and are rounded; for example, 359.6 by 200.4 becomes 360 by 200.
        int width = Math.round(size.get("width"));
        int height = Math.round(size.get("height"));
        ReadableMap region = pendingRegions.get(view);
        // If there is no pending region, or the size is still zero, nothing happens, and a pending
        // region waits for the next size update.
        if (region != null && width > 0 && height > 0) {
            pendingRegions.remove(view);
            fit(view, region, width, height);
        }
    }

    private static void fit(MapView view, ReadableMap region, int width, int height) {
        double latitude = region.getDouble("latitude");
        double longitude = region.getDouble("longitude");
        // For example, latitude 30 with a latitudeDelta of 2 gives bounds from 29 to 31. Longitude
        // is handled the same way.
        double halfLatitudes = region.getDouble("latitudeDelta") / 2;
        double halfLongitudes = region.getDouble("longitudeDelta") / 2;
        view.moveCamera(latitude - halfLatitudes, longitude - halfLongitudes, latitude + halfLatitudes, longitude + halfLongitudes, width, height);
    }

    private Event regionChange(MapView map, boolean moving) {
        // Screen y grows downward, so bottom-left (0, height) is south-west and top-right (width,
        // 0) is north-east. Each point is read as latitude then longitude.
        double[] sw = map.fromScreen(0, map.getHeight());
        double[] ne = map.fromScreen(map.getWidth(), 0);
        double[] centre = map.fromScreen(map.getWidth() / 2f, map.getHeight() / 2f);
        // The AMap event needs AMap's own LatLng and bounds types, built with its bounds builder
        // from the same two corners.
        if (amap) {
            return new AMapRegionChangeEvent(map.getId(), com.amap.api.maps2d.model.LatLngBounds.builder()
                    .include(new com.amap.api.maps2d.model.LatLng(sw[0], sw[1])).include(new com.amap.api.maps2d.model.LatLng(ne[0], ne[1])).build(),
                    new com.amap.api.maps2d.model.LatLng(centre[0], centre[1]), moving);
        }
        return new GoogleMapRegionChangeEvent(map.getId(), new LatLngBounds(new LatLng(sw[0], sw[1]), new LatLng(ne[0], ne[1])),
                new LatLng(centre[0], centre[1]), moving);
    }
}
