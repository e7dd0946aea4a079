package de.sydatia.babyapp.app.deep_links;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class DeepLinkHandlerFactory {

    /**
     * Creates a deep link handler instance from the passed DeepLinkType.
     * @param deepLinkType a deep link type representing a deep link handler.
     * @param deepLinkHandlerListener listener where actions will be performed on.
     * @return the new deep link handler instance.
     */
    public static DeepLinkHandlerInterface createDeepLinkHandler(DeepLinkType deepLinkType, @Nonnull DeepLinkHandlerListener deepLinkHandlerListener) {

        // Stays null for NOT_FOUND, which hits the empty default, so callers must handle a null
        // return.
        DeepLinkHandlerInterface deepLinkHandlerInterface = null;

        // A null deepLinkType throws NullPointerException here, because switching on an enum
        // dereferences it.
        switch (deepLinkType) {
            case BABY:
                deepLinkHandlerInterface = new BabyDeepLinkHandler();
                break;
            case PREGNANCY:
                deepLinkHandlerInterface = new PregnancyDeepLinkHandler();
                break;
            case PRIVACY:
                deepLinkHandlerInterface = new PrivacyDeepLinkHandler();
                break;
            default:
        }

        if (deepLinkHandlerInterface != null) {
            // The listener is set only on a created handler. Without it, triggerAction only logs a
            // warning.
            deepLinkHandlerInterface.setDeepLinkHandlerListener(deepLinkHandlerListener);
        } else {
            Timber.w("Could not find a deep link handler for the passed deepLinkType \"%s\"", deepLinkType);
        }

        return deepLinkHandlerInterface;
    }
}
