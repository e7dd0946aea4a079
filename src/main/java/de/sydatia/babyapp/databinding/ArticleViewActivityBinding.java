/*
 * Binds the article_view_activity layout to eight typed views under a LinearLayout root: an ad
 * container, a content container, the article image, title, content and "show more" texts, and a
 * toolbar with its title. bind checks the views by id in declaration order and builds the binding
 * only when all are present; otherwise it throws with the first missing id's name. inflate only
 * creates the view tree and passes it to bind.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ArticleViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewTopContainer;

  /**
   * A TextView named content, not a container; contentContainer is the LinearLayout.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ArticleViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewTopContainer, @NonNull TextView content,
      @NonNull LinearLayout contentContainer, @NonNull ImageView image,
      @NonNull TextView showMore, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adViewTopContainer = adViewTopContainer;
    this.content = content;
    this.contentContainer = contentContainer;
    this.image = image;
    this.showMore = showMore;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params resolve against parent, then adds the view by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so with both image and title absent only R.id.image is
    // reported, because it is checked first.
    missingId: {
      id = R.id.adViewTopContainer;
      LinearLayout adViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewTopContainer == null) {
        break missingId;
      }

      // The lookup searches below the root; the cast to TextView comes from the generic return
      // type, so a view under this id of another type fails with ClassCastException.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // only after all eight lookups succeed.
      return new ArticleViewActivityBinding((LinearLayout) rootView, adViewTopContainer, content,
          contentContainer, image, showMore, title, toolbar, toolbarTitle);
    }
    // Produces a name such as de.sydatia.babyapp:id/show_more, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
