/*
 * Contract for the privacy manager: tracking consent, the two legal page URLs, and cached, fetched
 * and offline HTML for each page. DsgvoManager needs setup before its cache and fetch methods.
 */
package de.sydatia.babyapp.dsgvo.manager;

import android.content.Context;

import javax.annotation.Nonnull;

public interface DsgvoManagerInterface
{

    void setup(Context context);

    boolean userHasAllowedTracking();

    void setUserHasAllowedTracking(boolean hasAllowedTracking);

    void setDataPrivacyUrlString(@Nonnull String dataPrivacyUrlString);

    void setImprintUrlString(@Nonnull String imprintUrlString);

    String getCachedDataPrivacyHtml();

    String getCachedImprintHtml();

    void fetchDataPrivacyHtml();

    void fetchImprintHtml();

    String getDataPrivacyOfflineHtml(Context context);

    String getImprintOfflineHtml(Context context);

}
