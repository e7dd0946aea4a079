/*
 * Binds the clinic_layout_filter_detail_pager layout, a LinearLayout root holding a single
 * MultiViewPager. inflate parses the layout and passes its root to bind, which looks up the pager
 * by id. With only one child, bind checks it directly instead of tracking the id through a labeled
 * block. It throws a NullPointerException naming the pager id if the pager is absent.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.clinicguide.view.MultiViewPager;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicLayoutFilterDetailPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is cast to MultiViewPager, so the view under R.id.pager_filter_details
     * must be that class.
     */
    @NonNull
    public final MultiViewPager pagerFilterDetails;

    private ClinicLayoutFilterDetailPagerBinding(@NonNull LinearLayout rootView,
            @NonNull MultiViewPager pagerFilterDetails) {
        this.rootView = rootView;
        this.pagerFilterDetails = pagerFilterDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicLayoutFilterDetailPagerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicLayoutFilterDetailPagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.clinic_layout_filter_detail_pager, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicLayoutFilterDetailPagerBinding bind(@NonNull View rootView) {
        MultiViewPager pagerFilterDetails = ViewBindings.findChildViewById(rootView, R.id.pager_filter_details);
        if (pagerFilterDetails == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pager_filter_details);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast after the pager is found, so a missing pager is reported before a wrong
        // root type.
        return new ClinicLayoutFilterDetailPagerBinding((LinearLayout) rootView,
                pagerFilterDetails);
    }
}
