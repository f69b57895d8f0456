/*
 * Stand-in for RongCloud IMLib's RLog: the IM SDK's log, here the Android log.
 */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
