/*
 * Two static helpers. One appends a tracking=true or tracking=false query parameter to a URL
 * string. The other reports whether any known network has a Wi-Fi, cellular or Ethernet transport.
 */
package de.sydatia.babyapp.dsgvo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class DsgvoUtil
{

    private static final String QUERY_PARAMETER_QUESTION_MARK = "?";
    private static final String QUERY_PARAMETER_AND = "&";
    private static final String QUERY_PARAMETER_EQUALS = "=";
    private static final String QUERY_PARAMETER_TRACKING = "tracking";
    private static final String QUERY_PARAMETER_TRACKING_VALUE_TRUE = "true";
    private static final String QUERY_PARAMETER_TRACKING_VALUE_FALSE = "false";

    /**
     * Chooses the separator by looking for a question mark anywhere in the string. For example,
     * "page" with false becomes "page?tracking=false", and "page?a=1" with true becomes
     * "page?a=1&tracking=true". An existing tracking parameter is not replaced, so a second call
     * appends another one.
     */
    public static String appendTrackingParamToString(String urlString, boolean hasAllowedTracking)
    {
        if (urlString.contains(QUERY_PARAMETER_QUESTION_MARK))
        {
            // query string contains "?" => just add parameter via "&"
            return urlString.concat(QUERY_PARAMETER_AND + createTrackingQueryParameter(hasAllowedTracking));
        }
        else
        {
            // query string does not contain "?" => add "?"
            return urlString.concat(QUERY_PARAMETER_QUESTION_MARK + createTrackingQueryParameter(hasAllowedTracking));
        }
    }

    /**
     * Scans every network from getAllNetworks and sets the result to true when any of them has a
     * matching transport. Only the transport type is tested, and an empty network list gives
     * false.
     */
    public static boolean isInternetConnectionAvailable(Context context)
    {
        boolean result = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks)
        {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Capabilities can be null for a network that is no longer known, so such entries are
            // skipped.
            if (networkCapabilities != null)
            {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                {
                    result = true;
                }
            }
        }
        return result;
    }

    private static String createTrackingQueryParameter(boolean hasAllowedTracking)
    {
        return QUERY_PARAMETER_TRACKING + QUERY_PARAMETER_EQUALS + (hasAllowedTracking ?
                QUERY_PARAMETER_TRACKING_VALUE_TRUE :
                QUERY_PARAMETER_TRACKING_VALUE_FALSE);
    }

}
