/*
 * Parses deep links made of the app's scheme, "://" and a content part split on "/". The first
 * segment of the content selects the DeepLinkType and the last segment is the action.
 */
package de.sydatia.babyapp.utils.deep_links;

import de.sydatia.babyapp.app.deep_links.DeepLinkType;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class DeepLinkUtil {
    private static final String DEEP_LINK_SCHEME = "schwangerbaby";
    private static final String DEEP_LINK_SCHEME_ENDING = "://";
    private static final String DEEP_LINK_CONTENT_SEPARATOR = "/";

    public static boolean isDeepLink(String link) {
        // Only the scheme prefix is checked, not the "://" ending.
        boolean isDeepLink = link.startsWith(DEEP_LINK_SCHEME);
        if (isDeepLink) {
            Timber.d("%s is a deep link.", link);
        } else {
            Timber.d("%s is not a deep link.", link);
        }

        return isDeepLink;
    }

    public static String getDeepLinkContent(String link) {
        // For example "<scheme>://a/b" gives "a/b". A link without "://" is returned whole.
        List<String> splitted = Arrays.asList(link.split(DEEP_LINK_SCHEME_ENDING));
        return splitted.get(splitted.size() - 1);
    }

    public static DeepLinkType determineDeepLinkType(String deepLinkContent) {
        String deepLinkTypeIdentifier = Arrays.asList(deepLinkContent.split(DEEP_LINK_CONTENT_SEPARATOR)).get(0);
        DeepLinkType deepLinkType = DeepLinkType.NOT_FOUND;

        // The loop never breaks, so if types share an identifier the last one wins. NOT_FOUND
        // stays when nothing matches.
        for (DeepLinkType type : DeepLinkType.values()) {
            if (deepLinkTypeIdentifier.equals(type.getIdentifier())) {
                deepLinkType = type;
            }
        }

        return deepLinkType;
    }

    public static String determineDeepLinkAction(String deepLinkContent) {
        List<String> splitted = Arrays.asList(deepLinkContent.split(DEEP_LINK_CONTENT_SEPARATOR));
        // "a/b" yields "b". A single segment "a" yields "a", the same as the type identifier.
        return splitted.get(splitted.size() - 1);
    }
}
