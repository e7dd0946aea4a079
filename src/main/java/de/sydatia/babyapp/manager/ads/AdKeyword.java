/*
 * Enum of ad targeting keywords, each carrying a fixed string value; the BABY_MONTH value ends in
 * an underscore.
 */
package de.sydatia.babyapp.manager.ads;

public enum AdKeyword
{
    FIRST_PREGNANCY_TRIMESTER ("ssw_5_12"),
    SECOND_PREGNANCY_TRIMESTER ("ssw_13_27"),
    THIRD_PREGNANCY_TRIMESTER ("ssw_28_40"),
    BABY_MONTH ("babymonat_");

    private String mValue;

    AdKeyword(String value)
    {
        mValue = value;
    }

    public String getValue()
    {
        return mValue;
    }
}
