/*
 * Binds the clinic_fragment_showmap layout, a LinearLayout holding a FrameLayout container, a
 * header Button and a header TextView. inflate parses the layout and passes its root to bind. bind
 * casts the root, then finds the three children by id and builds the binding. The root appears
 * both as getRoot() and as clinicFragmentShowmap, since both come from the same cast. If any child
 * is not found, bind stops with a NullPointerException naming that child's id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
public final class ClinicFragmentShowmapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same view as rootView, filled from the one root cast in bind.
     */
    @NonNull
    public final LinearLayout clinicFragmentShowmap;

    /**
     * Held here only as a reference; nothing in this binding places views inside it.
     */
    @NonNull
    public final FrameLayout clinicFragmentShowmapFragmentMapContainer;

    @NonNull
    public final Button clinicFragmentShowmapHeaderButton;

    @NonNull
    public final TextView clinicFragmentShowmapHeaderTextView;

    private ClinicFragmentShowmapBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clinicFragmentShowmap,
            @NonNull FrameLayout clinicFragmentShowmapFragmentMapContainer,
            @NonNull Button clinicFragmentShowmapHeaderButton,
            @NonNull TextView clinicFragmentShowmapHeaderTextView) {
        this.rootView = rootView;
        this.clinicFragmentShowmap = clinicFragmentShowmap;
        this.clinicFragmentShowmapFragmentMapContainer = clinicFragmentShowmapFragmentMapContainer;
        this.clinicFragmentShowmapHeaderButton = clinicFragmentShowmapHeaderButton;
        this.clinicFragmentShowmapHeaderTextView = clinicFragmentShowmapHeaderTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicFragmentShowmapBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicFragmentShowmapBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attachment is done by addView below, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.clinic_fragment_showmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicFragmentShowmapBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The cast happens before any lookup. A root of the wrong type therefore throws
            // ClassCastException even when all three children exist.
            LinearLayout clinicFragmentShowmap = (LinearLayout) rootView;

            // The lookup order is container, button, text view. The first one absent is the id
            // named in the exception.
            id = R.id.clinic_fragment_showmap_fragment_map_container;
            FrameLayout clinicFragmentShowmapFragmentMapContainer = ViewBindings.findChildViewById(rootView, R.id.clinic_fragment_showmap_fragment_map_container);
            if (clinicFragmentShowmapFragmentMapContainer == null) {
                break missingId;
            }

            id = R.id.clinic_fragment_showmap_header_button;
            Button clinicFragmentShowmapHeaderButton = ViewBindings.findChildViewById(rootView, R.id.clinic_fragment_showmap_header_button);
            if (clinicFragmentShowmapHeaderButton == null) {
                break missingId;
            }

            id = R.id.clinic_fragment_showmap_header_text_view;
            TextView clinicFragmentShowmapHeaderTextView = ViewBindings.findChildViewById(rootView, R.id.clinic_fragment_showmap_header_text_view);
            if (clinicFragmentShowmapHeaderTextView == null) {
                break missingId;
            }

            // The same root reference is passed twice, once as rootView and once as
            // clinicFragmentShowmap.
            return new ClinicFragmentShowmapBinding((LinearLayout) rootView,
                    clinicFragmentShowmap, clinicFragmentShowmapFragmentMapContainer,
                    clinicFragmentShowmapHeaderButton, clinicFragmentShowmapHeaderTextView);
        }
        // id still holds the last id assigned before the break, which is the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
