/*
 * A full-screen activity that plays a single video from a URL. newIntent packs the URL into an
 * AutoValue Args bundle, and onCreate reads it back and hands the parsed URI to the ExoMedia video
 * view. Playback starts only when onPrepared fires. The system bars are hidden in landscape and
 * shown otherwise, and this is reapplied on every configuration change and whenever the window
 * regains focus.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.auto.value.AutoValue;

import de.sydatia.babyapp.databinding.PlayVideoActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

public class PlayVideoActivity extends BaseActivity implements OnPreparedListener {

  PlayVideoActivityBinding binding;

  /**
   * The URL travels as an Args bundle in the extras and is parsed with Uri.parse only in
   * setupVideoView.
   */
  public static Intent newIntent(@NonNull final Context context, final String videoUrl) {
    Intent intent = new Intent(context, PlayVideoActivity.class);
    PlayVideoActivity.Args args = PlayVideoActivity.Args.create(videoUrl);
    intent.putExtras(args.toBundle());

    return intent;
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = PlayVideoActivityBinding.inflate(getLayoutInflater(), null, false);
    // Restores the arguments that newIntent put into the extras.
    Args args = Args.fromBundle(getIntent().getExtras());
    setContentView(binding.getRoot());

    setupVideoView(args.videoUrl());

    FeedingWidgetViewManager.bind(this);
  }

  private void setupVideoView(final String videoUrl) {
    // The listener is attached before setMedia, so that preparing this media reports to
    // onPrepared.
    binding.videoPlayActivityVideoView.setOnPreparedListener(this);
    binding.videoPlayActivityVideoView.setMedia(Uri.parse(videoUrl));
  }

  /**
   * Playback begins only once the media is prepared, not when the activity is created.
   */
  @Override public void onPrepared() {
    binding.videoPlayActivityVideoView.start();
  }

  private void adjustSystemUi(@NonNull final Configuration newConfiguration) {
    if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      hideSystemUI();
    } else {
      showSystemUI();
    }
  }

  @Override public void onConfigurationChanged(@NonNull final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    adjustSystemUi(newConfig);
  }

  /**
   * Reapplies the bar state for the current orientation each time the activity regains focus, not
   * only when the configuration changes.
   */
  @Override public void onWindowFocusChanged(final boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      adjustSystemUi(this.getResources().getConfiguration());
    }
  }

  /**
   * With IMMERSIVE_STICKY, a swipe from the edge shows the bars briefly, and they hide again on
   * their own.
   */
  private void hideSystemUI() {
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  /**
   * Keeps the stable, full-screen layout flags while showing the bars, so the content's layout
   * bounds stay the same between both states.
   */
  private void showSystemUI() {
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  @Override public void onPointerCaptureChanged(final boolean hasCapture) {
    // intentionally empty
  }

  /**
   * Typed wrapper for the intent extras. AutoValue generates the implementation that create
   * returns.
   */
  @AutoValue
  abstract static class Args extends Arguments {
    public static PlayVideoActivity.Args create(String videoUrl) {
      return new AutoValue_PlayVideoActivity_Args(videoUrl);
    }

    abstract String videoUrl();

  }

}
