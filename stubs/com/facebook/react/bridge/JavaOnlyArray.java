package com.facebook.react.bridge;

import java.util.Arrays;
import java.util.List;

/** Stand-in for React Native's plain-Java array. */
public class JavaOnlyArray implements ReadableArray {
    private final List<Object> values;

    public JavaOnlyArray(Object... values) {
        this.values = Arrays.asList(values);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public int getInt(int index) {
        return ((Number) values.get(index)).intValue();
    }

    @Override
    public double getDouble(int index) {
        return ((Number) values.get(index)).doubleValue();
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) values.get(index);
    }

    @Override
    public ReadableType getType(int index) {
        Object value = values.get(index);
        // Any other value reports Array here, where React Native reports only an actual array as
        // Array.
        return value == null ? ReadableType.Null : value instanceof Boolean ? ReadableType.Boolean
                : value instanceof Number ? ReadableType.Number : value instanceof String ? ReadableType.String
                : value instanceof ReadableMap ? ReadableType.Map : ReadableType.Array;
    }
}
