// Stands in for Baidu map search's PoiIndoorResult (com.baidu.mapapi.search.poi), which no registry serves; never delivered here.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
