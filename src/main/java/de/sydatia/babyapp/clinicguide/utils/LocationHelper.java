package de.sydatia.babyapp.clinicguide.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

/**
 * Handles all Location based stuff
 */
public class LocationHelper {

    /**
     * Conversion of address to location (longitude and latitude)
     *
     * @param context context
     * @param address Address
     * @return Object of class Address which contains latitude and longitude (Null if not found)
     */
    public static Address getLocationFromAddress(Context context, String address) {
        Geocoder coder = new Geocoder(context);
        List<Address> addresses = null;
        int tryCount = 0;

        try {
            // A null or empty result is asked for again, up to 100 calls in total. An IOException
            // ends the loop at once. Each Geocoder call blocks, so this must not run on the main
            // thread.
            while ((addresses == null || addresses.size() == 0) && tryCount < 100) {
                addresses = coder.getFromLocationName(address, 1);
                tryCount++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when every attempt came back empty or the lookup threw.
        return (addresses != null && !addresses.isEmpty()) ? addresses.get(0) : null;
    }

    /**
     * Fetches the address from latitude and longitude
     *
     * @param context   Context
     * @param latitude  Latitude
     * @param longitude Longitude
     * @return Address Address
     */
    public static String getAddressFromLocation(final Context context, double latitude, double longitude) {
        // Stays null when nothing is found, the coordinates are out of range
        // (IllegalArgumentException), or the lookup fails.
        String address = null;

        try {
            Geocoder gcd = new Geocoder(context);
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() != 0) {
                Address addressObject = addresses.get(0);
                address = addressObject.getAddressLine(0);
                // At most the first two address lines are used, joined by a comma, e.g. "Street 1"
                // + ", " + "12345 Town".
                if (addressObject.getAddressLine(1) != null) {
                    address = address + ", " + addressObject.getAddressLine(1);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return address;
    }

    /**
     * Distance between two points in terms of location of a point on globe (like latitude, longitude)
     *
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @return distanceInMeters float distance between two point in meters
     */
    public static float getDistanceBetweenLocation(double lat1, double lng1, double lat2, double lng2) {

        Location startPoint=new Location("point A");
        startPoint.setLatitude(lat1);
        startPoint.setLongitude(lng1);

        Location endPoint=new Location("point B");
        endPoint.setLatitude(lat2);
        endPoint.setLongitude(lng2);

        // Result in metres. The provider names passed to Location are labels only and do not
        // affect the distance.
        return startPoint.distanceTo(endPoint);
    }
}
