// Stands in for Baidu location's BDLocation (com.baidu.location), which no registry serves: one
// fix, built by LocationClient from the standin.location setting.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    /** Baidu's location type for a successful network fix. */
    private static final int TYPE_NETWORK_LOCATION = 161;
    double latitude;
    double longitude;
    String city;
    List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 0f;
    }

    public String getCoorType() {
        return "bd09ll";
    }

    public int getLocType() {
        return TYPE_NETWORK_LOCATION;
    }

    public String getCity() {
        return city;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
