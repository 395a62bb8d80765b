package com.tuyasmart.stencil.bean.scan;

/** What the cloud knows of a scanned code: a "device", a "virtual" device or a "device_type". */
public class ScanBean {
    public String type;
    public String name;
    public String productKey;
    public String activeId;
    public String sn;
    public String mac;
}
