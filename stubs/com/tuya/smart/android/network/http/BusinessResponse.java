package com.tuya.smart.android.network.http;

/** Stand-in for the SDK's answer envelope: which API answered, and its success or error. */
public class BusinessResponse {
    private final String apiName;
    private final boolean success;
    private final String errorCode;
    private final String errorMsg;

    public BusinessResponse(String apiName, boolean success, String errorCode, String errorMsg) {
        this.apiName = apiName;
        this.success = success;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getApiName() {
        return apiName;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
