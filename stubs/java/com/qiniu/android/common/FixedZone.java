/*
 * Stand-in for the Qiniu upload SDK's FixedZone: the regions are names only here.
 */
package com.qiniu.android.common;

public class FixedZone extends Zone {
    public static final FixedZone zone2 = new FixedZone();
}
