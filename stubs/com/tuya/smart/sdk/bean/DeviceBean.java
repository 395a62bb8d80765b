package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the SDK's device: what the cloud stand-in knows of one device. */
public class DeviceBean {
    private String devId;
    private String name;
    private String productId;
    private Boolean isOnline;
    private boolean isShare;
    private long time;
    private Map<String, Object> dps;
    private List<SchemaBean> schema;
    /** A Bluetooth LE device's id on the air; null for other devices. */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    /** Whether another account shares this device with the user. */
    public boolean getIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    /** When the device joined the account, in microseconds. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public List<SchemaBean> getSchema() {
        return schema;
    }

    public void setSchema(List<SchemaBean> schema) {
        this.schema = schema;
    }

    /** The schema by dp id, in the schema's order. */
    public Map<String, SchemaBean> getSchemaMap() {
        Map<String, SchemaBean> map = new LinkedHashMap<>();
        for (SchemaBean bean : schema) {
            map.put(bean.getId(), bean);
        }
        return map;
    }
}
