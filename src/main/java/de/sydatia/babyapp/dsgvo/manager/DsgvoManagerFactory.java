/*
 * Creates the privacy manager, runs its setup and keeps the most recent instance in a static
 * field; getDsgvoManager returns null until createDsgvoManager has run.
 */
package de.sydatia.babyapp.dsgvo.manager;

import android.content.Context;

import javax.annotation.Nonnull;

public class DsgvoManagerFactory
{

    private static DsgvoManagerInterface sDsgvoManagerInterface;

    @Nonnull
    public static DsgvoManagerInterface createDsgvoManager(Context context)
    {
        sDsgvoManagerInterface = new DsgvoManager();
        sDsgvoManagerInterface.setup(context);
        return sDsgvoManagerInterface;
    }

    public static DsgvoManagerInterface getDsgvoManager()
    {
        return sDsgvoManagerInterface;
    }

}
