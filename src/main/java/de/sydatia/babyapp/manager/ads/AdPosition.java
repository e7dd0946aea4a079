/*
 * Ad positions, each with an integer code passed to the ad slot config; STICKY uses 10 rather than
 * the next number in sequence.
 */
package de.sydatia.babyapp.manager.ads;

public enum AdPosition
{

    UNDEFINED(0),
    TOP(1),
    MID1(2),
    MID2(3),
    MID3(4),
    MID4(5),
    STICKY(10);

    private int mValue;

    AdPosition(int value)
    {
        mValue = value;
    }

    public int getValue()
    {
        return mValue;
    }

    /**
     * Linear search by code; an unknown code such as 7 returns UNDEFINED.
     */
    public static AdPosition getAdPositionViaValue(int value)
    {
        for (AdPosition ad : AdPosition.values())
        {
            if(ad.getValue() == value)
            {
                return ad;
            }
        }

        return UNDEFINED;
    }
}
