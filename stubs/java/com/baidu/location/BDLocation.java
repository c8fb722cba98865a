// Stand-in for Baidu location's fix (com.baidu.location, not served), made from an Android Location; its city comes from Android's Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private String city;

    BDLocation(Context context, Location location, boolean needAddress) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (needAddress) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
                city = addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
            } catch (IOException | IllegalArgumentException e) {
                // No geocoder on the device or no answer: a fix without its city.
            }
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The city, only when the option asked for the address. */
    public String getCity() {
        return city;
    }
}
