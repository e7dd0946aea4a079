/*
 * Shared base for clinic guide content fragments. Navigation requests go up the parent chain to
 * the hosting ClinicWorkflowFragment, which swaps its child container. It also holds one reusable
 * progress dialog, builds two-button alert dialogs from a custom layout, opens URLs in external
 * apps after checking that an app can handle them, and recursively installs touch listeners that
 * hide the soft keyboard.
 */
package de.sydatia.babyapp.clinicguide;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.utils.KeyboardUtils;
import de.sydatia.babyapp.ui.base.BaseFragment;

public abstract class ClinicWorkflowBaseFragment extends BaseFragment {

    /**
     * The single progress dialog of this fragment; it is null when nothing is showing, which lets
     * showProgressDialog create a fresh one.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onResume() {
        // Tracking happens before super.onResume and only when the base flag is set and the
        // fragment is visible to the user, so hidden pager pages are not counted.
        if (trackScreenInOnResume) {
            if (getUserVisibleHint()) {
                TrackingUtils.trackContent();
            }
        }
        super.onResume();
    }

    /**
     * Does not replace anything itself: a ClinicWorkflowBaseFragment parent forwards the request
     * up again, and a ClinicWorkflowFragment parent performs the replacement. With no parent, or
     * any other parent type, the call does nothing.
     */
    protected void loadContentFragment(Fragment fragment, boolean clearBackStack) {
        Fragment parentFragment = getParentFragment();

        if (parentFragment != null && parentFragment instanceof ClinicWorkflowBaseFragment) {
            ((ClinicWorkflowBaseFragment) parentFragment).loadContentFragment(fragment, clearBackStack);
        }

        if (parentFragment instanceof ClinicWorkflowFragment) {
            ((ClinicWorkflowFragment) parentFragment).loadContentFragment(fragment, clearBackStack);
        }
    }

    /**
     * One dialog is reused while it is showing. Repeated calls only update its message and cancelable flag.
     */
    public void showProgressDialog(CharSequence title, boolean isCancelable) {
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialog.show(getContext(), null, title);
        }
        mProgressDialog.setCancelable(isCancelable);
        mProgressDialog.setMessage(title);
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog call build a new dialog.
            mProgressDialog = null;
        }
    }

    /**
     * Empty or null texts hide their views; the separator is hidden when either button is missing.
     * Both buttons share one click handler that calls listener with the clicked button view, so
     * callers can tell positive from negative by its id, and then dismisses the dialog.
     */
    public void showAlertDialog(CharSequence title, CharSequence message, CharSequence positiveMessage, CharSequence negativeMessage, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clinic_layout_alert_dialog);
        final View.OnClickListener onDialogButtonClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal happens after the listener call, so the dialog closes even if the
                // listener is null.
                dialog.dismiss();

            }
        };
        TextView header = dialog.findViewById(R.id.header);
        if (title == null || title.length() == 0) {
            header.setVisibility(View.GONE);
        } else {
            header.setText(title);
        }

        TextView messageTextView = dialog.findViewById(R.id.message);
        if (message == null || message.length() == 0) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
        }

        View seperatorView = dialog.findViewById(R.id.seperator);
        TextView positiveButton = dialog.findViewById(R.id.positive);
        if (positiveMessage != null && positiveMessage.length() != 0) {
            positiveButton.setText(positiveMessage);
            positiveButton.setOnClickListener(onDialogButtonClickListener);
        } else {
            positiveButton.setVisibility(View.GONE);
            seperatorView.setVisibility(View.GONE);
        }

        TextView negativeButton = dialog.findViewById(R.id.negative);
        if (negativeMessage == null || negativeMessage.length() == 0) {
            negativeButton.setVisibility(View.GONE);
            seperatorView.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeMessage);
            negativeButton.setOnClickListener(onDialogButtonClickListener);
        }
        dialog.show();
    }

    public void setOnClickListener(View v, View.OnClickListener l) {
        if (v == null || l == null) {
            Log.w("OnClickListener", "View v or listener can not be null");
            return;
        }
        v.setOnClickListener(l);
    }

    public void setOnCheckedChangeListener(View v, CompoundButton.OnCheckedChangeListener l) {
        // A non-CheckBox view is rejected with the same warning as a null argument.
        if (v == null || l == null || !(v instanceof CheckBox)) {
            Log.w("OnCheckedChangeListener", "View v or listener can not be null");
            return;
        }
        CheckBox checkBox = (CheckBox) v;
        checkBox.setOnCheckedChangeListener(l);
    }

    public void startActivityForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without a context, such as after the fragment is detached, the call returns without
        // feedback.
        if (getContext() == null || getContext().getPackageManager() == null) return;
        // Resolving the intent first allows a toast when no app can open the URL, instead of
        // relying only on the exception.
        if (getContext().getPackageManager()
                .queryIntentActivities(intent, 0).size() == 0) {
            Toast.makeText(getContext(), "No Applications Installed to handle this action.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the whole view tree depth-first, so it should be called with the root view after
     * inflation to cover every child.
     */
    public void setupUi(View view) {
        if (view == null) {
            return;
        }
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // reach the view.
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUi(innerView);
            }
        }
    }
}
