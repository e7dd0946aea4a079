/*
 * Binds the play_video_activity layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up the video view by id and pairs it with the FrameLayout root that
 * getRoot returns. Both inflate overloads end in bind, so every instance holds a non-null
 * VideoView.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import de.sydatia.babyapp.R;

public final class PlayVideoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoPlayActivityVideoView;

  private PlayVideoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView videoPlayActivityVideoView) {
    this.rootView = rootView;
    this.videoPlayActivityVideoView = videoPlayActivityVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets parent supply the layout params while still
    // returning the layout root itself, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.play_video_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the shared
    // throw below can name it.
    missingId: {
      id = R.id.video_play_activity_video_view;
      VideoView videoPlayActivityVideoView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayActivityVideoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new PlayVideoActivityBinding((FrameLayout) rootView, videoPlayActivityVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
