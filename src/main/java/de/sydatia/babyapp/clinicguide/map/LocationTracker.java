package de.sydatia.babyapp.clinicguide.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import de.sydatia.babyapp.clinicguide.HomeFragment;

/**
 * Finds the current position with the platform LocationManager, from GPS or the network
 * provider. Callers check the location permissions before asking for a position.
 */
public class LocationTracker {

    public interface OnLocationListener {
        void onLocationFound(Location location);
    }

    private final LocationManager locationManager;

    public LocationTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when GPS or the network provider is switched on.
     */
    public boolean canGetLocation() {
        return getEnabledProvider() != null;
    }

    /**
     * Hands a known position to the listener at once; otherwise waits for one fix from the
     * enabled provider, delivered on the main thread.
     */
    @SuppressLint("MissingPermission")
    public void getLocation(final OnLocationListener listener, Context context) {
        String provider = getEnabledProvider();
        if (provider == null) {
            return;
        }
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        if (lastKnownLocation != null) {
            listener.onLocationFound(lastKnownLocation);
            return;
        }
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationFound(location);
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
        }, Looper.getMainLooper());
    }

    /**
     * Asks the user to switch on location and opens the location settings, with
     * {@link HomeFragment#REQUEST_CODE_LOCATION} as request code.
     */
    public void showSettingsAlert(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Standort ist deaktiviert")
                .setMessage("Bitte schalten Sie die Standortbestimmung in den Einstellungen ein.")
                .setPositiveButton("Einstellungen", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                HomeFragment.REQUEST_CODE_LOCATION);
                    }
                })
                .setNegativeButton("Abbrechen", null)
                .show();
    }

    /**
     * GPS first, as it is the more precise provider.
     */
    private String getEnabledProvider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }
}
