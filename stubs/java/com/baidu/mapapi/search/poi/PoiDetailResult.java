// Stands in for Baidu map search's PoiDetailResult (com.baidu.mapapi.search.poi), which no registry serves; never delivered here.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
