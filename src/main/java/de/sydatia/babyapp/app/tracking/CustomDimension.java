package de.sydatia.babyapp.app.tracking;

/** Dimensions for enabling app specific data segmentation. */
public enum CustomDimension {

    /**
     * These values are sent under GTM.CUSTOM_DIMENSION, so changing one changes the reported
     * segment.
     */
    BABY("Baby"), PREGNANCY("Schwangerschaft");

    private String mDimension;

    CustomDimension(String dimension) {
        mDimension = dimension;
    }

    public String getDimension() {
        return mDimension;
    }
}
