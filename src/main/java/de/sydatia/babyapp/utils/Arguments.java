package de.sydatia.babyapp.utils;

import android.os.Bundle;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Base of the Parcelable Args classes of activities and fragments. The whole object travels in a
 * Bundle under one key.
 */
public abstract class Arguments implements Parcelable {

    private static final String KEY_ARGUMENTS = "arguments";

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, this);
        return bundle;
    }

    /**
     * Returns null for a null bundle or one without arguments.
     */
    @Nullable
    public static <T extends Arguments> T fromBundle(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(Arguments.class.getClassLoader());
        return bundle.getParcelable(KEY_ARGUMENTS);
    }
}
