/*
 * Holder for one selectable entry: a title, two color ints and an integer identifier, all set once
 * in the constructor and only read back through getters; nothing here checks or interprets the
 * values.
 */
package de.sydatia.babyapp.model.view_model;

public class ChooserElement {
    private String mTitle;
    private int mBorderColor;
    private int mFontColor;
    private int mIdent;

    public ChooserElement(String mTitle, int mBorderColor, int mFontColor, int pIdent) {
        this.mTitle = mTitle;
        this.mBorderColor = mBorderColor;
        this.mFontColor = mFontColor;
        this.mIdent = pIdent;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public int getIdent() {
        return mIdent;
    }
}
