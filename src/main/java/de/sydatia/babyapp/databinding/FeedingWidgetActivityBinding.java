/*
 * Gives typed access to the feeding screen's layout, and links it to two nested holders for the
 * bottle and breast input panels. bind first reuses the root as background. It then finds each
 * panel's root by id and hands it to that panel's own bind before looking up the remaining nine
 * direct views. The first absent id, whether in this layout or inside a panel, ends binding with
 * an exception. A finished instance has every field filled, and the panels can be reached only
 * through their nested holders.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.sydatia.babyapp.R;

public final class FeedingWidgetActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  /**
   * A nested holder rather than a view; its getRoot is the view found under R.id.bottleFeeding.
   */
  @NonNull
  public final FeedingWidgetBottleBinding bottleFeeding;

  @NonNull
  public final FeedingWidgetBreastBinding breastFeeding;

  @NonNull
  public final LinearLayout cardViewTopContainer;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final TextView historyHint;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final LinearLayout historyToggle;

  @NonNull
  public final ImageView historyToggleArrowDown;

  @NonNull
  public final TextView lastEntry;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewFlipper viewflipper;

  private FeedingWidgetActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull FeedingWidgetBottleBinding bottleFeeding,
      @NonNull FeedingWidgetBreastBinding breastFeeding,
      @NonNull LinearLayout cardViewTopContainer, @NonNull FrameLayout historyContainer,
      @NonNull TextView historyHint, @NonNull RecyclerView historyRecyclerView,
      @NonNull LinearLayout historyToggle, @NonNull ImageView historyToggleArrowDown,
      @NonNull TextView lastEntry, @NonNull TabLayout tabLayout,
      @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.background = background;
    this.bottleFeeding = bottleFeeding;
    this.breastFeeding = breastFeeding;
    this.cardViewTopContainer = cardViewTopContainer;
    this.historyContainer = historyContainer;
    this.historyHint = historyHint;
    this.historyRecyclerView = historyRecyclerView;
    this.historyToggle = historyToggle;
    this.historyToggleArrowDown = historyToggleArrowDown;
    this.lastEntry = lastEntry;
    this.tabLayout = tabLayout;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingWidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. A parent affects only layout
    // params, and attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.feeding_widget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingWidgetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so background and getRoot are the same FrameLayout. A root of
      // another type fails here with ClassCastException before any id is checked.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.bottleFeeding;
      // Looked up as a plain View because its typed form is the nested holder built on the next
      // lines.
      View bottleFeeding = ViewBindings.findChildViewById(rootView, id);
      if (bottleFeeding == null) {
        break missingId;
      }
      // Any missing view inside the bottle panel makes this call throw its own exception. That
      // exception leaves this method directly and names the inner id, not R.id.bottleFeeding.
      FeedingWidgetBottleBinding bindingBottleFeeding = FeedingWidgetBottleBinding.bind(bottleFeeding);

      id = R.id.breastFeeding;
      View breastFeeding = ViewBindings.findChildViewById(rootView, id);
      if (breastFeeding == null) {
        break missingId;
      }
      // The breast panel is bound only after the bottle panel succeeds, so when both are faulty
      // the bottle panel's error is the one raised.
      FeedingWidgetBreastBinding bindingBreastFeeding = FeedingWidgetBreastBinding.bind(breastFeeding);

      // From here on only direct lookups follow, each storing its id first so a break reports the
      // exact one. For example, if lastEntry is missing, the seven lookups before it pass and the
      // message names R.id.lastEntry.
      id = R.id.cardViewTopContainer;
      LinearLayout cardViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTopContainer == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyHint;
      TextView historyHint = ViewBindings.findChildViewById(rootView, id);
      if (historyHint == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyToggle;
      LinearLayout historyToggle = ViewBindings.findChildViewById(rootView, id);
      if (historyToggle == null) {
        break missingId;
      }

      id = R.id.historyToggleArrowDown;
      ImageView historyToggleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (historyToggleArrowDown == null) {
        break missingId;
      }

      id = R.id.lastEntry;
      TextView lastEntry = ViewBindings.findChildViewById(rootView, id);
      if (lastEntry == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      return new FeedingWidgetActivityBinding((FrameLayout) rootView, background,
          bindingBottleFeeding, bindingBreastFeeding, cardViewTopContainer, historyContainer,
          historyHint, historyRecyclerView, historyToggle, historyToggleArrowDown, lastEntry,
          tabLayout, viewflipper);
    }
    // Reached only by a break from a top-level lookup. Failures inside the nested holders throw
    // before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
