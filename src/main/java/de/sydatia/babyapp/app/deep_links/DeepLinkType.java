/*
 * Kinds of deep link handler; the factory builds one for each kind except NOT_FOUND, which yields
 * null.
 */
package de.sydatia.babyapp.app.deep_links;

public enum DeepLinkType {

    BABY("baby"),
    PREGNANCY("schwanger"),
    PRIVACY("privacy"),
    NOT_FOUND("");

    private String mIdentifier;

    DeepLinkType(String identifier) {
        mIdentifier = identifier;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
