package com.tuyasmart.stencil.bean.home;

/** A city's weather as the cloud gives it: temperature in °C, condition, icon name, and a tip or null. */
public class WeatherBean {
    private String city;
    private int temperature;
    private String condition;
    private String icon;
    private HomeTipBean tip;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public HomeTipBean getTip() {
        return tip;
    }

    public void setTip(HomeTipBean tip) {
        this.tip = tip;
    }
}
