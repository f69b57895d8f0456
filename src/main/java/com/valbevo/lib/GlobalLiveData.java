/*
 * Process-wide singleton holding a Boolean MutableLiveData that components observe or set to share
 * the user-info state.
 */
package com.valbevo.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * 全局存取数据
 */
public class GlobalLiveData {
    private   static  GlobalLiveData single=null;
    private GlobalLiveData() {}
    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public    static synchronized  GlobalLiveData getInstance(){
        if (single == null) {
            single = new GlobalLiveData();
        }
        return single;
    }
    public MutableLiveData<Boolean> userInfoData = new MutableLiveData<>();
}
