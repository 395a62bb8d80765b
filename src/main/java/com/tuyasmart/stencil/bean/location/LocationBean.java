package com.tuyasmart.stencil.bean.location;

/** The phone's place: its coordinates (null until known) and the city the cloud finds there. */
public class LocationBean {
    private Double latitude;
    private Double longitude;
    private String city;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
