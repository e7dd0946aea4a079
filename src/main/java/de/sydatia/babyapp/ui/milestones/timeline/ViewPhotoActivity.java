/*
 * Shows one milestone photo full screen with pinch zoom, as the target of a shared-element
 * transition from a timeline row. The URL travels in the intent extras as Args; onCreate reads it
 * back and setPhoto loads it. The enter transition is postponed until loading ends, so the shared
 * view animates to the final image, and success, error and an empty URL all resume it.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Callback;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.ViewPhotoActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

public class ViewPhotoActivity extends BaseActivity {
    String imageUri = "";
    private ViewPhotoActivityBinding binding;
    private PhotoViewAttacher photoViewAttacher;

    /**
     * imageUrl becomes Args.imageUrl. A null value throws NullPointerException when Args is
     * created.
     */
    public static Intent newIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ViewPhotoActivity.class);
        intent.putExtras(Args.create(imageUrl).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ViewPhotoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast relies on the extras holding the Args written by newIntent.
        Args args = (Args) Args.fromBundle(getIntent().getExtras());

        setPhoto(args.imageUrl());
        FeedingWidgetViewManager.bind(this);
    }

    private void setPhoto(String imageUrl) {
        // The postpone must come before loading, and every path below must resume the transition
        // or the entry animation never runs.
        ActivityCompat.postponeEnterTransition(this);
        // Adds zoom to the image view; update after a successful load lets it recalculate for the
        // new drawable.
        photoViewAttacher = new PhotoViewAttacher(binding.image);

        if (!TextUtils.isEmpty(imageUrl)) {
            // fit sizes to the view bounds, centerInside keeps the whole image visible, and noFade
            // avoids a fade on top of the transition.
            App.component().picasso().load(imageUrl).noFade().fit().centerInside()
                    .into(binding.image, new Callback() {
                        @Override
                        public void onSuccess() {
                            photoViewAttacher.update();
                            ActivityCompat.startPostponedEnterTransition(ViewPhotoActivity.this);
                        }

                        @Override
                        public void onError(Exception e) {
                            ActivityCompat.startPostponedEnterTransition(ViewPhotoActivity.this);
                        }
                    });
        } else {
            // No URL means nothing to wait for, so the transition resumes at once.
            ActivityCompat.startPostponedEnterTransition(this);
        }

        // Closing reverses the shared-element transition back to the timeline row.
        binding.icFullscreen.setOnClickListener(v -> supportFinishAfterTransition());
    }

    @Override
    public void supportFinishAfterTransition() {
        super.supportFinishAfterTransition();
    }

    /**
     * create is the only factory shown; the concrete class rejects a null URL.
     */
    protected static abstract class Args extends Arguments{
        abstract String imageUrl();
        public static Args create(String imageUrl){
            return new AutoValue_ViewPhotoActivity_Args(imageUrl);
        }
    }
}
