/*
 * Binds the menu_activity layout, whose root is a DrawerLayout, to seven typed child views and
 * also exposes the drawer itself as a field. Instances come from inflate, which builds
 * R.layout.menu_activity and passes the root to bind, or from bind on an existing tree. bind
 * resolves the ids in order and throws for the first one that is absent.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import de.sydatia.babyapp.R;

public final class MenuActivityBinding implements ViewBinding {
  /**
   * The same object as menuActivityDrawerLayout; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout mainActivityModalWindow;

  @NonNull
  public final AppBarLayout menuActivityAppBar;

  @NonNull
  public final FrameLayout menuActivityContent;

  /**
   * Not found through an id lookup: bind fills it by casting the root, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final DrawerLayout menuActivityDrawerLayout;

  @NonNull
  public final FrameLayout menuActivitySidebarMenuContainer;

  @NonNull
  public final Toolbar menuActivityToolbar;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView title;

  private MenuActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout mainActivityModalWindow, @NonNull AppBarLayout menuActivityAppBar,
      @NonNull FrameLayout menuActivityContent, @NonNull DrawerLayout menuActivityDrawerLayout,
      @NonNull FrameLayout menuActivitySidebarMenuContainer,
      @NonNull Toolbar menuActivityToolbar, @NonNull CircleImageView profileImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainActivityModalWindow = mainActivityModalWindow;
    this.menuActivityAppBar = menuActivityAppBar;
    this.menuActivityContent = menuActivityContent;
    this.menuActivityDrawerLayout = menuActivityDrawerLayout;
    this.menuActivitySidebarMenuContainer = menuActivitySidebarMenuContainer;
    this.menuActivityToolbar = menuActivityToolbar;
    this.profileImage = profileImage;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout's own DrawerLayout
    // rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true; the root is appended as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, leaving that miss's id in id.
    missingId: {
      id = R.id.main_activity_modal_window;
      FrameLayout mainActivityModalWindow = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityModalWindow == null) {
        break missingId;
      }

      id = R.id.menu_activity_app_bar;
      AppBarLayout menuActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (menuActivityAppBar == null) {
        break missingId;
      }

      id = R.id.menu_activity_content;
      FrameLayout menuActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (menuActivityContent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException after the first three ids have been found and before the sidebar
      // container is checked.
      DrawerLayout menuActivityDrawerLayout = (DrawerLayout) rootView;

      id = R.id.menu_activity_sidebar_menu_container;
      FrameLayout menuActivitySidebarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuActivitySidebarMenuContainer == null) {
        break missingId;
      }

      id = R.id.menu_activity_toolbar;
      Toolbar menuActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuActivityToolbar == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // R.id.title is also bound by other layouts. Because the search is limited to this tree, a
      // title view elsewhere cannot satisfy it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuActivityBinding((DrawerLayout) rootView, mainActivityModalWindow,
          menuActivityAppBar, menuActivityContent, menuActivityDrawerLayout,
          menuActivitySidebarMenuContainer, menuActivityToolbar, profileImage, title);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception text.
    // For example, a missing toolbar yields the name of R.id.menu_activity_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
