/*
 * Collects the views of milestones_fragment under a FrameLayout root: an ad container, an
 * empty-state TextView, a FloatingActionButton, a RecyclerView and a timeline view. bind checks
 * each id in turn and builds the binding only once all five are found. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate creates the layout and passes it on to
 * bind.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.sydatia.babyapp.R;

/**
 * Binding for milestones_fragment: the timeline list with its line, the empty hint, the ad
 * container and the add button.
 */
public final class MilestonesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout of its own, separate from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Held alongside recyclerView; which of the two is shown is left to the caller.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The vertical timeline line behind the list. It is typed as plain View.
   */
  @NonNull
  public final View timeline;

  private MilestonesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView emptyView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
      @NonNull View timeline) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestonesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestonesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the inflater
    // returns the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.milestones_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestonesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both adViewContainer and fab reports adViewContainer.
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeline;
      // Any View type passes this lookup, because timeline is typed as plain View.
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or ClassCastException is thrown.
      return new MilestonesFragmentBinding((FrameLayout) rootView, adViewContainer, emptyView,
          fab, recyclerView, timeline);
    }
    // Reached only through break, with id holding the id that failed. For example, it holds
    // R.id.fab when only fab is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
