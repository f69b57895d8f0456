// Stands in for blankj subutil's LocationUtils (com.blankj.subutil.util), which no registry
// serves: asks the system whether a location provider is on.
package com.blankj.subutil.util;

import android.content.Context;
import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;

public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
