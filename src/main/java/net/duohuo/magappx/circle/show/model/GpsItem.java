package net.duohuo.magappx.circle.show.model;

/**
 * A converted coordinate pair (WGS-84 latitude and longitude).
 */
public class GpsItem {
    private double wgLat;
    private double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
