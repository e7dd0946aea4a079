/*
 * Binds one milestone entry into a timeline row: title, optional note and image, day of month, and
 * click handlers for editing, sharing and opening the photo full screen. Holders come only from
 * inflate, since the constructor is private, and the adapter calls bindItem for every position it
 * shows. Rows are recycled, so each visibility set here is set on both branches rather than only
 * when content exists. The photo opens in ViewPhotoActivity with a shared-element transition from
 * this row's image view.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.MilestoneItemBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.ecard.ECardPreviewActivity;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;

class MilestoneEntryViewHolder extends BindingViewHolder<MilestoneItemBinding> {

  public static MilestoneEntryViewHolder inflate(LayoutInflater li, ViewGroup parent) {
    MilestoneItemBinding binding = MilestoneItemBinding.inflate(li, parent, false);
    return new MilestoneEntryViewHolder(binding);
  }

  private MilestoneEntryViewHolder(MilestoneItemBinding binding) {
    super(binding);
  }

  public void bindItem(MilestoneEntry milestoneEntry) {
    MilestoneItemBinding binding = getBinding();

    binding.title.setText(milestoneEntry.getTitle());
    binding.text.setVisibility(milestoneEntry.getNote().isEmpty() ? View.GONE : View.VISIBLE);

    // TextUtils.isEmpty treats null and "" alike, so the image block is hidden for either.
    binding.imageLayout.setVisibility(
        TextUtils.isEmpty(milestoneEntry.getImageUrl()) ? View.GONE : View.VISIBLE);

    if (!TextUtils.isEmpty(milestoneEntry.getNote())) {
      binding.text.setText(milestoneEntry.getNote());
    }

    if (!TextUtils.isEmpty(milestoneEntry.getImageUrl())) {
      // Loads at the display width with height 0, which lets Picasso keep the aspect ratio; on a
      // 1080px-wide display the image is scaled to 1080px wide.
      DisplayMetrics displaymetrics = new DisplayMetrics();
      // The cast requires the row to be inflated with an Activity context; any other context
      // throws ClassCastException here and in startViewPhotoActivity.
      Activity context = ((Activity) binding.getRoot().getContext());
      context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
      App.component()
          .picasso()
          .load(milestoneEntry.getImageUrl())
          .resize(displaymetrics.widthPixels, 0)
          .into(binding.image);
    }

    // day date
    String date = milestoneEntry.getDate().getDayOfMonth() + ".";
    // Only the day is shown, e.g. the 7th gives "7."; month and year come from the header row the
    // adapter places above.
    binding.day.setText(date);

    Context context = binding.getRoot().getContext();

    // The listeners capture this entry and are replaced on every bind, so a recycled row acts on
    // its current entry.
    if (context != null) {
      // edit
      binding.icEdit.setOnClickListener(
          v ->
              context.startActivity(
                  CreateMilestoneEntryActivity.newIntent(
                      context, milestoneEntry.getMilestoneIdentifier(), milestoneEntry.getTitle())));

      // share
      binding.icShare.setOnClickListener(v -> shareMilestoneEntry(context, milestoneEntry));

      // fullscreen
      binding
          .icFullscreen
          .setOnClickListener(v -> startViewPhotoActivity(binding, milestoneEntry.getImageUrl()));
    }

    if (TextUtils.isEmpty(milestoneEntry.getImageUrl())) {
      binding.icShare.setVisibility(View.GONE);
    } else {
      binding.icShare.setVisibility(View.VISIBLE);
    }

    // sharing of milestones is currently disabled
    binding.icShare.setVisibility(View.GONE);
  }

  private void startViewPhotoActivity(MilestoneItemBinding binding, String imageUrl) {
    // Pairs binding.image with the name from R.string.transition_name_image, so the target view
    // needs the same transition name for the shared animation to connect.
    Activity context = ((Activity) binding.getRoot().getContext());
    context.startActivity(
        ViewPhotoActivity.newIntent(context, imageUrl),
        ActivityOptionsCompat.makeSceneTransitionAnimation(
                context, Pair.create(binding.image, context.getString(R.string.transition_name_image)))
            .toBundle());
  }

  private void shareMilestoneEntry(Context context, MilestoneEntry milestoneEntry) {
    // Hands the whole entry to the e-card preview, not only its image.
    context.startActivity(ECardPreviewActivity.newIntent(context, milestoneEntry));
  }
}
