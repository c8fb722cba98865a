/*
 * Converts a BD-09 point to an approximate WGS-84 point in two stages: an inverse rotate-and-scale
 * step gives a GCJ-02 point, then the GCJ offset that delta computes at that point is subtracted.
 * When a Google map key is present, the input comes back unchanged. The two transform helpers are
 * polynomial-plus-sine series in the distance from 105, 35.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

/**
 * 坐标转换: 百度(BD-09) -> 国测局(GCJ-02) -> WGS-84
 */
public class PositionUtil {
    static final double PI = Math.PI;
    static final double X_PI = Math.PI * 3000.0 / 180.0;
    static final double A = 6378245.0;
    static final double EE = 0.00669342162296594323;

    /**
     * 有谷歌地图key时位置来自谷歌(已是WGS-84), 原样返回; 否则把百度坐标转成WGS-84
     */
    public static GpsItem convertLatLongFromBD(boolean hasGoogleMapKey, double lat, double lng) {
        // With the key present, the point is taken as WGS-84 already and only wrapped.
        if (hasGoogleMapKey) {
            return new GpsItem(lat, lng);
        }
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        // The offset is computed at the GCJ point itself, so this one-step inverse lands near the
        // WGS-84 point, not exactly on it.
        double[] d = delta(gcjLat, gcjLng);
        return new GpsItem(gcjLat - d[0], gcjLng - d[1]);
    }

    private static double[] delta(double lat, double lng) {
        // Outside this box no offset is applied; for example, lng 140.0 exceeds 137.8347, so delta
        // returns {0, 0} and the result equals the GCJ point.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{0, 0};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Each raw offset is scaled by 180 / (radius * PI), where the radius is built from A and
        // EE and, for longitude, shrinks with cos(lat); this turns the offset into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
