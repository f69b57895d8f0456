/*
 * Stand-in for the Qiniu upload SDK's Zone (an upload region). The served SDK (7.5.2) lacks the
 * members the app calls; uploads go to the server stand-in instead.
 */
package com.qiniu.android.common;

public class Zone {
}
