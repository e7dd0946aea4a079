/*
 * Binds the views of the clinic_premium_marketplace_entry layout. inflate creates the layout
 * unattached, adds it to a parent only on request, and passes the root to bind. bind looks up
 * image, lineView and title by id in that order, and on the first one not found it throws a
 * NullPointerException naming that id. The returned object keeps the LinearLayout root and the
 * three children in final fields, so callers reach them without further lookups.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicPremiumMarketplaceEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Declared as a plain View, so any view type the layout uses for this id is accepted without a
     * cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView title;

    private ClinicPremiumMarketplaceEntryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull View lineView, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.lineView = lineView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes from XML are not turned into layout params, and
     * the root stays detached.
     */
    @NonNull
    public static ClinicPremiumMarketplaceEntryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicPremiumMarketplaceEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. The root is added once, below, if requested.
        View root = inflater.inflate(R.layout.clinic_premium_marketplace_entry, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicPremiumMarketplaceEntryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The lookups run in this order, so with image and title both missing the exception
            // names image.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ClinicPremiumMarketplaceEntryBinding((LinearLayout) rootView, image,
                    lineView, title);
        }
        // getResourceName gives the full resource name, with package and type, instead of the bare
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
