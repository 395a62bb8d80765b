package com.tuyasmart.stencil.bean;

/** A place (a city) that the cloud knows. */
public class PlaceFacadeBean {
    public String id;
    public String name;
}
