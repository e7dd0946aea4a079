/*
 * Contract of every handler: set a listener first, then trigger actions.
 */
package de.sydatia.babyapp.app.deep_links;

public interface DeepLinkHandlerInterface {

    void setDeepLinkHandlerListener(DeepLinkHandlerListener deepLinkHandlerListener);

    void triggerAction(String action);
}
