package unnamed;

import com.alibaba.fastjson.JSON;

/** Turns a provider's ActionResponse into the caller's type. */
public class ResultConverter {
    /** The response's data as clazz: a String as it is, anything else parsed from its JSON. */
    public static <T> T convert(ActionResponse response, Class<T> clazz, T defaultValue) {
        if (response == null || response.extra() == null) {
            return defaultValue;
        }
        if (clazz == String.class) {
            return clazz.cast(response.extra());
        }
        T value = JSON.parseObject(response.extra(), clazz);
        return value == null ? defaultValue : value;
    }
}
