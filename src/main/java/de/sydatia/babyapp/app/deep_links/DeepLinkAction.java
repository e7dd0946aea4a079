/*
 * Maps each deep link action to the exact lowercase string that the handlers compare incoming
 * actions against with equals.
 */
package de.sydatia.babyapp.app.deep_links;

public enum DeepLinkAction {

    SEARCH("suche"),
    BIRTH_DATE_CORRECTION("korrekturgeburtsdatum"),
    COMMUNITY("community"),
    MILESTONES("meilensteine"),
    GUIDE("ratgeber"),
    CHECKLIST("todo");

    private String mIdentifier;

    DeepLinkAction(String identifier) {
        mIdentifier = identifier;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
