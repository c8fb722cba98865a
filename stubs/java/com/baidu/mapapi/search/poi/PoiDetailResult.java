// Stand-in for Baidu POI search's PoiDetailResult (com.baidu.mapapi, not served); the stand-in's searches never produce one.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
