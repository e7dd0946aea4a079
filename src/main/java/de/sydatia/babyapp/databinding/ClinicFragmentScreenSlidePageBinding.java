/*
 * Binds the clinic_fragment_screen_slide_page layout, whose RelativeLayout root holds an ImageView
 * and a ProgressBar. Either inflate overload parses the layout and passes the root to bind. bind
 * resolves both children by id and returns a binding, or throws a NullPointerException naming the
 * id it did not find. The root is kept only as rootView, with no second field for it.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicFragmentScreenSlidePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar1;

    private ClinicFragmentScreenSlidePageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicFragmentScreenSlidePageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload: no parent supplies layout params, and the root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicFragmentScreenSlidePageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.clinic_fragment_screen_slide_page, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicFragmentScreenSlidePageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the missing view.
        // For example, if imageView is found and progressBar1 is not, id stays R.id.progressBar1.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progressBar1);
            if (progressBar1 == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ClinicFragmentScreenSlidePageBinding((RelativeLayout) rootView,
                    imageView, progressBar1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
