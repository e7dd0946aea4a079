/*
 * Binds the clinic_layout_delete_list_item layout: a LinearLayout root with cancel and OK Buttons
 * and a TextView under the id et_input. inflate builds the tree, and bind looks up the three
 * children by id. bind then stores the root as both rootView and layout. If a child is missing,
 * bind stops with a NullPointerException that names its id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ClinicLayoutDeleteListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * Typed as TextView. The lookup by R.id.et_input returns the view cast to this type, so the
     * layout's view under that id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView etInput;

    /**
     * Same view as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final LinearLayout layout;

    private ClinicLayoutDeleteListItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView etInput,
            @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etInput = etInput;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicLayoutDeleteListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicLayoutDeleteListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens below and requires a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.clinic_layout_delete_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicLayoutDeleteListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first miss. If only et_input is absent, both buttons are found first
        // and id ends at R.id.et_input.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_input;
            TextView etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a missing child is reported ahead of a root
            // that is not a LinearLayout.
            LinearLayout layout = (LinearLayout) rootView;

            return new ClinicLayoutDeleteListItemBinding((LinearLayout) rootView, btnCancel,
                    btnOk, etInput, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
