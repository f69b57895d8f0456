// Stands in for Baidu map search's PoiResult (com.baidu.mapapi.search.poi), which no registry
// serves. The search finds nothing here, so the list of places is null, as for "no result".
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {
    private List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
