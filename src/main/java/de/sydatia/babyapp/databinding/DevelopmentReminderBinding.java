/*
 * Collects the views of the development_reminder card: a link, a header frame, a text and three
 * nested photo bindings. bind resolves each child in turn. For each photo slot it hands the found
 * view to DevelopmentReminderPhotoBinding.bind, so the nested bindings wrap views of this card's
 * tree instead of inflating new ones. An instance exists only when all six children are found.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * Reminder card. photo1, photo2 and photo3 are bindings of the included development_reminder_photo,
 * found by the ids the includes give their roots.
 */
public final class DevelopmentReminderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView link;

  @NonNull
  public final FrameLayout milestoneArticleHeader;

  /**
   * Wraps the view found under id photo1; the nested binding's getRoot and photo both return that
   * same view.
   */
  @NonNull
  public final DevelopmentReminderPhotoBinding photo1;

  @NonNull
  public final DevelopmentReminderPhotoBinding photo2;

  @NonNull
  public final DevelopmentReminderPhotoBinding photo3;

  @NonNull
  public final TextView text;

  private DevelopmentReminderBinding(@NonNull CardView rootView, @NonNull TextView link,
      @NonNull FrameLayout milestoneArticleHeader, @NonNull DevelopmentReminderPhotoBinding photo1,
      @NonNull DevelopmentReminderPhotoBinding photo2,
      @NonNull DevelopmentReminderPhotoBinding photo3, @NonNull TextView text) {
    this.rootView = rootView;
    this.link = link;
    this.milestoneArticleHeader = milestoneArticleHeader;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.development_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card root, not the parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static DevelopmentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.milestoneArticleHeader;
      FrameLayout milestoneArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (milestoneArticleHeader == null) {
        break missingId;
      }

      // Photo views are looked up as plain View and null-checked before the nested bind, which
      // casts them to ImageView. A photo slot holding another widget type fails there with
      // ClassCastException.
      id = R.id.photo1;
      View photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }
      // Each nested binding is created right after its lookup. If photo2 is missing, photo1's
      // binding has already been built and is simply discarded when the exception is thrown.
      DevelopmentReminderPhotoBinding binding_photo1 = DevelopmentReminderPhotoBinding.bind(photo1);

      id = R.id.photo2;
      View photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }
      DevelopmentReminderPhotoBinding binding_photo2 = DevelopmentReminderPhotoBinding.bind(photo2);

      id = R.id.photo3;
      View photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }
      DevelopmentReminderPhotoBinding binding_photo3 = DevelopmentReminderPhotoBinding.bind(photo3);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the photo bindings go in as 1, 2,
      // 3, so each field wraps the view with the matching id.
      return new DevelopmentReminderBinding((CardView) rootView, link, milestoneArticleHeader,
          binding_photo1, binding_photo2, binding_photo3, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
