/*
 * Prefixes a tracking category with the app derivate's ad zone; NONE returns the category
 * unchanged.
 */
package de.sydatia.babyapp.utils.tracking;

import de.sydatia.babyapp.utils.enums.AppDerivate;

public class IVWUtil
{
    public static String createCategoryString(String categoryString, AppDerivate appDerivate)
    {
        if (appDerivate == AppDerivate.NONE)
        {
            return categoryString;
        }
        // Example: ad zone "z" and category "c" give "z//c".
        return appDerivate.getAdZone() + "//" + categoryString;
    }
}
