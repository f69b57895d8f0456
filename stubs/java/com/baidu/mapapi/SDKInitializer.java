// Stands in for Baidu map's SDKInitializer (com.baidu.mapapi), which no registry serves: it only notes the call.
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {
    public static void initialize(Context context) {
        Log.i("SDKInitializer", "initialize");
    }
}
