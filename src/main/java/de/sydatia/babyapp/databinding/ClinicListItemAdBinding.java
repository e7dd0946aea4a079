/*
 * Binds the clinic_list_item_ad layout, whose FrameLayout root is the only view kept. That root is
 * exposed both through getRoot() and as adViewContainer. ClinicListDetailTopBinding also uses bind
 * to wrap an included copy of this layout.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicListItemAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind fills both from the root cast.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    private ClinicListItemAdBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adViewContainer) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicListItemAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when asked; a true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.clinic_list_item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicListItemAdBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself. A null root fails
        // here with the message rootView rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, or ClassCastException is thrown.
        FrameLayout adViewContainer = (FrameLayout) rootView;

        return new ClinicListItemAdBinding((FrameLayout) rootView, adViewContainer);
    }
}
