/*
 * Coordinates privacy consent and the legal pages. Tracking consent is read and written through
 * DsgvoSharedPreferences. The data privacy and imprint pages are fetched into an HTTP cache by
 * DsgvoRequestHandler and read back from it. setup must run first, because it creates the handler
 * that every cache and fetch method uses, and the two URL setters supply the strings those methods
 * parse into URLs. The usual flow is to fetch while online, read the cached HTML later, and fall
 * back to the offline HTML built from a shared template.
 */
package de.sydatia.babyapp.dsgvo.manager;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.dsgvo.request.DsgvoRequestHandler;
import de.sydatia.babyapp.dsgvo.shared_preferences.DsgvoSharedPreferences;
import de.sydatia.babyapp.utils.FileUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.annotation.Nonnull;

public class DsgvoManager implements DsgvoManagerInterface
{

    /**
     * Marker strings in the offline template; getOfflineHtml replaces every occurrence of each, in
     * the order declared here.
     */
    private static final String HTML_TEXT_PLACEHOLDER = "textPlaceholder";
    private static final String HTML_URL_PARAM_PLACEHOLDER = "urlParamPlaceholder";
    private static final String HTML_RELOAD_TEXT_PLACEHOLDER = "reloadTextPlaceholder";

    /**
     * Stays null until setup runs, so the cache and fetch methods depend on setup having been
     * called.
     */
    private DsgvoRequestHandler mDsgvoRequestHandler;
    private String mDataPrivacyUrlString;
    private String mImprintUrlString;

    @Override
    public void setup(Context context)
    {
        mDsgvoRequestHandler = new DsgvoRequestHandler(context);
    }

    @Override
    public boolean userHasAllowedTracking()
    {
        return DsgvoSharedPreferences.isTrackingAllowed();
    }

    @Override
    public void setUserHasAllowedTracking(boolean trackingAllowed)
    {
        Log.i(getClass().getName(), "Setting tracking permission to " + (trackingAllowed ? "true" : "false"));
        DsgvoSharedPreferences.setTrackingAllowed(trackingAllowed);

        // Only the withdrawing branch clears cookies. Switching tracking on leaves existing WebView
        // cookies in place.
        if (!trackingAllowed)
        {
            // A null callback means the completion of the removal is not reported back.
            CookieManager.getInstance().removeAllCookies(null);
        }
    }

    @Override
    public void setDataPrivacyUrlString(@Nonnull String dataPrivacyUrlString)
    {
        Log.i(getClass().getName(), "Setting data privacy url string: " + dataPrivacyUrlString);
        mDataPrivacyUrlString = dataPrivacyUrlString;
    }

    @Override
    public void setImprintUrlString(@Nonnull String imprintUrlString)
    {
        Log.i(getClass().getName(), "Setting imprint url string: " + imprintUrlString);
        mImprintUrlString = imprintUrlString;
    }

    @Override
    public String getCachedDataPrivacyHtml()
    {
        Log.i(getClass().getName(), "Trying to get cached version of data privacy html.");
        return getCachedHtmlString(mDataPrivacyUrlString);
    }

    @Override
    public String getCachedImprintHtml()
    {
        Log.i(getClass().getName(), "Trying to get cached version of imprint html.");
        return getCachedHtmlString(mImprintUrlString);
    }

    @Override
    public void fetchDataPrivacyHtml()
    {
        Log.i(getClass().getName(), "Fetching data privacy html.");
        fetchData(mDataPrivacyUrlString);
    }

    @Override
    public void fetchImprintHtml()
    {
        Log.i(getClass().getName(), "Fetching imprint html.");
        fetchData(mImprintUrlString);
    }

    @Override
    public String getDataPrivacyOfflineHtml(Context context)
    {
        // Both offline pages use the same template resource and differ only in the description
        // text and the URL put in place of the URL placeholder.
        return getOfflineHtml(context,
                context.getString(R.string.url_offline),
                context.getString(R.string.data_privacy_offline_description),
                mDataPrivacyUrlString);
    }

    @Override
    public String getImprintOfflineHtml(Context context)
    {
        return getOfflineHtml(context,
                context.getString(R.string.url_offline),
                context.getString(R.string.imprint_offline_description),
                mImprintUrlString);
    }

    /**
     * Parses the string and asks the handler for a cache-only copy. A string that cannot be parsed
     * gives null, which is also what the handler returns on an I/O error, so callers see a single
     * failure value.
     */
    private String getCachedHtmlString(String urlString)
    {
        try
        {
            return mDsgvoRequestHandler.getCachedHtmlString(new URL(urlString));
        }
        catch (MalformedURLException e)
        {
            Log.e(getClass().getName(), "Cannot fetch cached html string since url is malformed!");
            return null;
        }
    }

    /**
     * Starts a background network fetch whose response lands in the cache; a malformed string is
     * only logged and nothing is requested.
     */
    private void fetchData(String urlString)
    {
        try
        {
            mDsgvoRequestHandler.fetchData(new URL(urlString));
        }
        catch (MalformedURLException e)
        {
            Log.e(getClass().getName(), "Cannot fetch data since url is malformed!");
        }
    }

    private String getOfflineHtml(Context context,
                                  String offlineHtmlPath,
                                  String htmlDescription,
                                  String urlParam)
    {
        try
        {
            // The template text passes through three literal replacements: the page description,
            // the page URL and the localized retry label.
            String offlineHtml = FileUtils.getStringFromFile(offlineHtmlPath, context)
                    .replace(HTML_TEXT_PLACEHOLDER, htmlDescription)
                    .replace(HTML_URL_PARAM_PLACEHOLDER, urlParam)
                    .replace(HTML_RELOAD_TEXT_PLACEHOLDER, context.getString(R.string.offline_retry));

            Log.i(getClass().getName(), "Successfully read offline html.");

            return offlineHtml;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "Error while trying to read offline html.");
            return null;
        }
    }

}
