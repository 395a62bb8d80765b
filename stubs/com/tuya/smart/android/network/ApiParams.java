package com.tuya.smart.android.network;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the SDK's request: an API name and its parameters. */
public class ApiParams {
    private final String apiName;
    private final Map<String, Object> postData = new HashMap<>();

    public ApiParams(String apiName) {
        this.apiName = apiName;
    }

    public ApiParams putPostData(String key, Object value) {
        postData.put(key, value);
        return this;
    }

    public String getApiName() {
        return apiName;
    }

    public Map<String, Object> getPostData() {
        return postData;
    }
}
