/*
 * Keeps typed references to the views of the fragment_start_configuration layout, whose root is a
 * ScrollView. These are two buttons, a header, the date, height and weight label and button text
 * views, height and weight containers, two ChooserView instances and the scroll content. inflate
 * creates the view tree and hands its root to bind. bind looks up the fourteen children by id in a
 * fixed order and either builds the binding through the private constructor or throws for the
 * first missing id. The fields are final and set once, so the references stay tied to that one
 * view tree for the binding's lifetime.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.registration.ChooserView;

/**
 * Binding for fragment_start_configuration, shared by the pregnancy and the baby configuration
 * screens. Every view is required.
 */
public final class FragmentStartConfigurationBinding implements ViewBinding {
  /**
   * Not public; getRoot exposes it, already typed as ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView configurationHeader;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ChooserView firstGenderChooserView;

  @NonNull
  public final TextView heightButton;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final LinearLayout scrollBarContent;

  @NonNull
  public final ChooserView secondGenderChooserView;

  @NonNull
  public final TextView weightButton;

  @NonNull
  public final LinearLayout weightContainer;

  @NonNull
  public final TextView weightLabel;

  /**
   * Stores each argument unchanged. bind is its sole caller and passes views only after none of
   * the fourteen lookups returned null.
   */
  private FragmentStartConfigurationBinding(@NonNull ScrollView rootView,
      @NonNull Button cancelButton, @NonNull TextView configurationHeader,
      @NonNull Button confirmButton, @NonNull TextView dateButton, @NonNull TextView dateLabel,
      @NonNull ChooserView firstGenderChooserView, @NonNull TextView heightButton,
      @NonNull LinearLayout heightContainer, @NonNull TextView heightLabel,
      @NonNull LinearLayout scrollBarContent, @NonNull ChooserView secondGenderChooserView,
      @NonNull TextView weightButton, @NonNull LinearLayout weightContainer,
      @NonNull TextView weightLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.configurationHeader = configurationHeader;
    this.confirmButton = confirmButton;
    this.dateButton = dateButton;
    this.dateLabel = dateLabel;
    this.firstGenderChooserView = firstGenderChooserView;
    this.heightButton = heightButton;
    this.heightContainer = heightContainer;
    this.heightLabel = heightLabel;
    this.scrollBarContent = scrollBarContent;
    this.secondGenderChooserView = secondGenderChooserView;
    this.weightButton = weightButton;
    this.weightContainer = weightContainer;
    this.weightLabel = weightLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentStartConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root's own layout width and height
    // attributes are not turned into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so inflate returns the layout root that bind expects; the root is
    // added to parent by hand. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_start_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: with dateLabel and weightLabel both absent, the block is left
      // at dateLabel and weightLabel is never searched for.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.configurationHeader;
      TextView configurationHeader = ViewBindings.findChildViewById(rootView, id);
      if (configurationHeader == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateButton;
      TextView dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.firstGenderChooserView;
      // The lookup is generic, so its result is cast to ChooserView on assignment. A view with
      // this id but of another class throws ClassCastException instead of breaking out with the
      // missing-id message.
      ChooserView firstGenderChooserView = ViewBindings.findChildViewById(rootView, id);
      if (firstGenderChooserView == null) {
        break missingId;
      }

      id = R.id.heightButton;
      TextView heightButton = ViewBindings.findChildViewById(rootView, id);
      if (heightButton == null) {
        break missingId;
      }

      id = R.id.heightContainer;
      LinearLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.heightLabel;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.scrollBarContent;
      LinearLayout scrollBarContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarContent == null) {
        break missingId;
      }

      id = R.id.secondGenderChooserView;
      ChooserView secondGenderChooserView = ViewBindings.findChildViewById(rootView, id);
      if (secondGenderChooserView == null) {
        break missingId;
      }

      id = R.id.weightButton;
      TextView weightButton = ViewBindings.findChildViewById(rootView, id);
      if (weightButton == null) {
        break missingId;
      }

      id = R.id.weightContainer;
      LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      id = R.id.weightLabel;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentStartConfigurationBinding((ScrollView) rootView, cancelButton,
          configurationHeader, confirmButton, dateButton, dateLabel, firstGenderChooserView,
          heightButton, heightContainer, heightLabel, scrollBarContent, secondGenderChooserView,
          weightButton, weightContainer, weightLabel);
    }
    // getResourceName turns the numeric id left by the failed lookup into a name of the form
    // package:id/entry. For example, the name ends in id/heightContainer when that container is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
