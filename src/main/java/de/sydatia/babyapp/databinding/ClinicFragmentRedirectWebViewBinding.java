/*
 * Holds typed references to the views of the clinic_fragment_redirect_web_view layout: a
 * LinearLayout root holding a WebView, a back ImageView and a header TextView. Either inflate
 * overload builds the view tree from the layout resource and hands its root to bind. bind looks up
 * the three children by id and returns a binding only when it finds all of them. Otherwise it
 * throws a NullPointerException naming the first id it did not find. The root is exposed twice, as
 * getRoot() and as fragmentRedirectWebView, because bind takes both from the same cast.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
public final class ClinicFragmentRedirectWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final LinearLayout fragmentRedirectWebView;

    @NonNull
    public final WebView redirectWebView;

    @NonNull
    public final ImageView redirectWebViewBackButton;

    @NonNull
    public final TextView tvActionbarHeader;

    private ClinicFragmentRedirectWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentRedirectWebView, @NonNull WebView redirectWebView,
            @NonNull ImageView redirectWebViewBackButton, @NonNull TextView tvActionbarHeader) {
        this.rootView = rootView;
        this.fragmentRedirectWebView = fragmentRedirectWebView;
        this.redirectWebView = redirectWebView;
        this.redirectWebViewBackButton = redirectWebViewBackButton;
        this.tvActionbarHeader = tvActionbarHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicFragmentRedirectWebViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicFragmentRedirectWebViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the root is added by hand below when asked. The parent is
        // still passed so its layout params apply to the root. A true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.clinic_fragment_redirect_web_view, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicFragmentRedirectWebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The root must be a LinearLayout. Any other view type throws ClassCastException here,
            // before any child is looked up.
            LinearLayout fragmentRedirectWebView = (LinearLayout) rootView;

            id = R.id.redirectWebView;
            // The three lookups run in this order, so when several views are absent the exception
            // names the WebView id.
            WebView redirectWebView = ViewBindings.findChildViewById(rootView, R.id.redirectWebView);
            if (redirectWebView == null) {
                break missingId;
            }

            id = R.id.redirectWebView_back_button;
            ImageView redirectWebViewBackButton = ViewBindings.findChildViewById(rootView, R.id.redirectWebView_back_button);
            if (redirectWebViewBackButton == null) {
                break missingId;
            }

            id = R.id.tv_actionbar_header;
            TextView tvActionbarHeader = ViewBindings.findChildViewById(rootView, R.id.tv_actionbar_header);
            if (tvActionbarHeader == null) {
                break missingId;
            }

            return new ClinicFragmentRedirectWebViewBinding((LinearLayout) rootView,
                    fragmentRedirectWebView, redirectWebView, redirectWebViewBackButton,
                    tvActionbarHeader);
        }
        // getResourceName turns the numeric id left in id into its full resource name, so the
        // message points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
