// Stands in for Baidu map search's PoiSearch (com.baidu.mapapi.search.poi), which no registry
// serves. There is no map service here: every search finds nothing, and the listener gets an
// empty result on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        Log.i("PoiSearch", "searchInCity " + option.city + " " + option.keyword + ": no result");
        OnGetPoiSearchResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(new PoiResult()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
