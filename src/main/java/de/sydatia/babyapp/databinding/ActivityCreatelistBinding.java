/*
 * Binds the activity_createlist layout to typed fields: the root LinearLayout, a submit button,
 * title and description text fields and a switch. inflate builds the view tree and hands it to
 * bind, which looks up each child by id. A binding object exists only when every required view was
 * found; otherwise bind throws and names the first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ActivityCreatelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into both fields instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout activityCreateList;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Switch switchCheckbox;

  private ActivityCreatelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateList, @NonNull Button buttonSubmit,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull Switch switchCheckbox) {
    this.rootView = rootView;
    this.activityCreateList = activityCreateList;
    this.buttonSubmit = buttonSubmit;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.switchCheckbox = switchCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params while the view is added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_createlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // set to the view that was not found. The lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout activityCreateList = (LinearLayout) rootView;

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.switch_checkbox;
      Switch switchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckbox == null) {
        break missingId;
      }

      return new ActivityCreatelistBinding((LinearLayout) rootView, activityCreateList,
          buttonSubmit, etDescription, etTitle, switchCheckbox);
    }
    // getResourceName returns the full package:type/entry form, for example
    // de.sydatia.babyapp:id/et_title, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
