package cloud;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's cities and weather. A place's city is the known city nearest to its
 * coordinates, within 100 km. A city's weather is computed from its climate and the time: the
 * temperature follows the local hour around the city's mean, the day picks dry or wet weather by
 * the city's share of wet days (snow when it is cold), and a tip comes with rain, snow, heat or
 * frost. Cities are places too, and a scene's conditions watch a place's weather.
 */
public class WeatherCloud {
    private static final double MAX_KM = 100;
    /** Name, latitude, longitude, mean temperature (°C), share of wet days. */
    private static final Object[][] CITIES = {
            {"Hangzhou", 30.27, 120.16, 17, 0.4},
            {"Shanghai", 31.23, 121.47, 17, 0.35},
            {"Beijing", 39.90, 116.41, 12, 0.2},
            {"Shenzhen", 22.54, 114.06, 23, 0.4},
            {"Singapore", 1.35, 103.82, 28, 1.0},
            {"Cairo", 30.04, 31.24, 22, 0.0},
            {"Berlin", 52.52, 13.40, 10, 0.3},
            {"London", 51.51, -0.13, 11, 0.45},
            {"New York", 40.71, -74.01, 13, 0.3},
            {"San Francisco", 37.77, -122.42, 14, 0.15},
            {"Sydney", -33.87, 151.21, 18, 0.3},
            {"Reykjavik", 64.15, -21.94, -2, 0.5},
    };

    WeatherCloud(Cloud cloud) {
        cloud.register("location.city", false, (p, uid) -> {
            Object[] city = nearest(p);
            Map<String, Object> answer = new HashMap<>();
            answer.put("latitude", Double.parseDouble(Cloud.string(p, "latitude")));
            answer.put("longitude", Double.parseDouble(Cloud.string(p, "longitude")));
            answer.put("city", city[0]);
            return answer;
        });
        cloud.register("weather.get", false, (p, uid) -> weather((String) nearest(p)[0]));
        cloud.register("place.list", false, (p, uid) -> places(p));
        cloud.register("place.get", false, (p, uid) -> {
            for (Map<String, Object> place : places(p)) {
                if (place.get("id").equals(Cloud.string(p, "id"))) {
                    return place;
                }
            }
            throw new CloudException("CITY_NOT_FOUND", "No city is known by this id");
        });
        cloud.register("place.locate", false, (p, uid) -> place(nearest(p)));
        // The values of a place that a scene's condition watches; the weather's are its skies.
        cloud.register("scene.env.conditions", true, (p, uid) -> JSON.parseArray("[{id:1,entitySubId:'temp',entityType:3,"
                + "name:'Temperature',type:'value',min:-40,max:50,step:1,unit:'°C'},{id:2,entitySubId:'humidity',entityType:3,"
                + "name:'Humidity',type:'value',min:0,max:100,step:5,unit:'%'},{id:3,entitySubId:'weather',entityType:3,"
                + "name:'Weather',type:'enum',range:" + JSON.toJSONString(SKIES) + "}]"));
    }

    private static final List<String> SKIES = List.of("sunny", "cloudy", "rain", "snow");

    /** The places of a type: the cloud knows cities alone. */
    private static List<Map<String, Object>> places(Map<String, Object> params) throws CloudException {
        if (!"city".equals(Cloud.string(params, "type"))) {
            throw new CloudException("PARAM_ILLEGAL", "Unknown place type " + params.get("type"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] city : CITIES) {
            list.add(place(city));
        }
        return list;
    }

    private static Map<String, Object> place(Object[] city) {
        Map<String, Object> place = new HashMap<>();
        place.put("id", ((String) city[0]).toLowerCase().replace(' ', '-'));
        place.put("name", city[0]);
        return place;
    }

    private static Object[] nearest(Map<String, Object> params) throws CloudException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(Cloud.string(params, "latitude"));
            lon = Double.parseDouble(Cloud.string(params, "longitude"));
        } catch (NumberFormatException e) {
            throw new CloudException("PARAM_ILLEGAL", "Coordinates must be numbers");
        }
        Object[] best = null;
        double bestKm = MAX_KM;
        for (Object[] city : CITIES) {
            double km = distanceKm(lat, lon, (Double) city[1], (Double) city[2]);
            if (km <= bestKm) {
                best = city;
                bestKm = km;
            }
        }
        if (best == null) {
            throw new CloudException("CITY_NOT_FOUND", "No city is known at this place");
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** The city's weather now: city, temperature, condition, icon and, when there is one, tip. */
    public synchronized Map<String, Object> weather(String name) {
        Object[] city = null;
        for (Object[] known : CITIES) {
            if (known[0].equals(name)) {
                city = known;
            }
        }
        long hours = System.currentTimeMillis() / 3600000L;
        long localHour = Math.floorMod(hours + Math.round((Double) city[2] / 15), 24);
        long day = hours / 24;
        int temperature = (Integer) city[3] + (int) Math.round(3 * Math.sin(2 * Math.PI * (localHour - 9) / 24.0));
        int roll = Math.floorMod((name + day).hashCode(), 100);
        String icon = roll < (Double) city[4] * 100 ? (temperature <= 1 ? "snow" : "rain") : roll % 2 == 0 ? "sunny" : "cloudy";
        Map<String, Object> weather = new HashMap<>();
        weather.put("city", name);
        weather.put("temperature", temperature);
        weather.put("icon", icon);
        weather.put("condition", Character.toUpperCase(icon.charAt(0)) + icon.substring(1));
        String tip = "rain".equals(icon) ? "Take an umbrella"
                : "snow".equals(icon) ? "Roads may be icy"
                : temperature >= 30 ? "It is hot: drink enough water"
                : temperature <= 0 ? "Freezing: dress warmly" : null;
        if (tip != null) {
            Map<String, Object> tipBean = new HashMap<>();
            tipBean.put("content", tip);
            weather.put("tip", tipBean);
        }
        return weather;
    }
}
