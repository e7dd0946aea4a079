/*
 * Binds the clinic_list_detail_top layout: a LinearLayout root with a description TextView and an
 * included sub-layout. bind finds the description by id, then finds the included view's root and
 * binds it through ClinicListItemAdBinding.bind. The nested binding is then reachable through
 * homeAdContainerTop. The root is stored both as rootView and as layout, and a missing child
 * throws a NullPointerException naming its id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ClinicListDetailTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clinicListDetailTopDescription;

    /**
     * A nested binding rather than a view. Its root is the view found under
     * R.id.home_ad_container_top.
     */
    @NonNull
    public final ClinicListItemAdBinding homeAdContainerTop;

    /**
     * Same view as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final LinearLayout layout;

    private ClinicListDetailTopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView clinicListDetailTopDescription,
            @NonNull ClinicListItemAdBinding homeAdContainerTop,
            @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.clinicListDetailTopDescription = clinicListDetailTopDescription;
        this.homeAdContainerTop = homeAdContainerTop;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicListDetailTopBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicListDetailTopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, and the flag below adds it by hand; a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.clinic_list_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicListDetailTopBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.clinic_list_detail_top_description;
            TextView clinicListDetailTopDescription = ViewBindings.findChildViewById(rootView, R.id.clinic_list_detail_top_description);
            if (clinicListDetailTopDescription == null) {
                break missingId;
            }

            id = R.id.home_ad_container_top;
            // Looked up as a plain View because only its presence is checked here; the nested bind
            // checks its type.
            View homeAdContainerTop = ViewBindings.findChildViewById(rootView, R.id.home_ad_container_top);
            if (homeAdContainerTop == null) {
                break missingId;
            }
            // The nested bind casts the found view to FrameLayout, so a view of another type here
            // throws ClassCastException. The nested bind raises no missing-view error, so id needs
            // no update before it.
            ClinicListItemAdBinding binding_homeAdContainerTop = ClinicListItemAdBinding.bind(homeAdContainerTop);

            // The cast comes after both lookups, so missing children are reported before a wrong
            // root type.
            LinearLayout layout = (LinearLayout) rootView;

            return new ClinicListDetailTopBinding((LinearLayout) rootView,
                    clinicListDetailTopDescription, binding_homeAdContainerTop, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
