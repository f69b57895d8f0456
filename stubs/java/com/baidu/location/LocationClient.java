// Stands in for Baidu location's LocationClient (com.baidu.location), which no registry serves.
// There is no location service here: start() delivers one fix, on the main thread, taken from
// the Java system property standin.location, "latitude,longitude,address" (default: Tiananmen,
// Beijing). The city is the address up to its first "市"; the only nearby place is the address
// itself. As with the real service, the city and places come only when the option asks for them.
// stop() drops a fix not yet delivered, and an unregistered listener gets none.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {
    private static final String SETTING = "standin.location";
    private static final String DEFAULT_LOCATION = "39.9087,116.3975,北京市东城区天安门";
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Handler main = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        String[] parts = System.getProperty(SETTING, DEFAULT_LOCATION).split(",", 3);
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        String address = parts[2].trim();
        if (option.needAddress) {
            int end = address.indexOf('市');
            location.city = end < 0 ? address : address.substring(0, end + 1);
        }
        if (option.needPoiList) {
            location.poiList = Collections.singletonList(new Poi(address, address));
        }
        List<BDAbstractLocationListener> targets = new ArrayList<>(listeners);
        main.post(() -> {
            for (BDAbstractLocationListener listener : targets) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }
}
