// Stands in for Baidu location's LocationClientOption (com.baidu.location), which no registry serves.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needPoiList;

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        this.needPoiList = need;
    }
}
