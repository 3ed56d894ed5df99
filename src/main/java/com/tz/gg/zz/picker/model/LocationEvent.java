package com.tz.gg.zz.picker.model;

/** Posted on the EventBus when the location has found the city the device is in. */
public class LocationEvent {

    public String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
