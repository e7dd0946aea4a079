package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;

import de.sydatia.babyapp.app.App;

import javax.annotation.Nullable;

import timber.log.Timber;

public class WebViewUtil {
    public static String createUserAgentString(@Nullable String existingUserAgentString) {
        // A null value becomes empty, so the result then starts with a space.
        if (existingUserAgentString == null) {
            existingUserAgentString = "";
        }

        String versionName = "2.18.0";
        String applicationId = Constants.Webview.USER_AGENT_STRING_APP_INFO;
        String headerString = Constants.Webview.USER_AGENT_STRING_NO_HEADER;

        // Appends three space-separated tokens, the app id and version name joined by a slash, to
        // whatever the WebView already sends.
        return String.format("%s %s/%s %s", existingUserAgentString, applicationId, versionName, headerString);
    }

    /**
     * Launch mail app for mail hyper link click
     */
    public static void performMailToAction(String url, Context context) {
        MailTo mailTo = MailTo.parse(url);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // EXTRA_EMAIL expects a String array, so the single To value is wrapped in one.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
        i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
        i.putExtra(Intent.EXTRA_CC, new String[]{mailTo.getCc()});
        i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
        context.startActivity(i);
    }

    /**
     * Returns true if url domain is part of Constants.Webview.MAIN_DOMAINS
     */
    public static boolean isMainDomain(String url) {
        if (url == null) {
            return false;
        }
        for (String mainDomain : Constants.Webview.MAIN_DOMAINS) {
            // Plain prefix match on the whole URL string, not on a parsed host.
            if (url.startsWith(mainDomain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the consent auth ID to the given URL
     *
     * @param url The original URL
     * @return The URL with the consent auth ID appended, or the original URL if something fails
     */
    public static String appendConsentAuthId(@Nullable String url) {
        // Null or empty input is returned unchanged without reading prefs.
        if (url == null || url.isEmpty()) {
            return url;
        }

        try {
            // Any failure here, including a lookup failure, falls back to the original URL.
            String authId = App.component().prefs().consentAuthId().get();

            // appendQueryParameter encodes the value and adds to existing parameters, so calling
            // this twice adds the id twice.
            return Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("_sp_pass_authid", authId)
                    .build()
                    .toString();
        } catch (Exception e) {
            Timber.e(e, "Failed to append consent auth ID to URL: %s", url);
            return url;
        }
    }
}
