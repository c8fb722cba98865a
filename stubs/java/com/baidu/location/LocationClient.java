// Stand-in for Baidu's LocationClient (com.baidu.location, not served): the fixes come from Android's LocationManager, on the UI thread, and their city (when asked) from Android's Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Hands on the last known fix first, then each new one, from GPS when the option opens it and from the network. */
    public void start() {
        started = true;
        List<String> providers = new ArrayList<>();
        if (option.openGps) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        for (String provider : providers) {
            try {
                if (!locationManager.isProviderEnabled(provider)) continue;
                final Location last = locationManager.getLastKnownLocation(provider);
                locationManager.requestLocationUpdates(provider, 1000, 0, androidListener, Looper.getMainLooper());
                if (last != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(last);
                        }
                    });
                    return;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission, or no such provider on this device: no fix from it.
            }
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(androidListener);
    }

    private void deliver(Location location) {
        if (!started) return;
        BDLocation fix = new BDLocation(context, location, option.isNeedAddress);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
