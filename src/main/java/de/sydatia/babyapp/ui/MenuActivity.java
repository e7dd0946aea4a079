package de.sydatia.babyapp.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MenuActivityBinding;
import de.sydatia.babyapp.features.debugdrawer.DebugDrawerSetupKt;
import de.sydatia.babyapp.manager.consent.ConsentHandler;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.menu.SidebarMenuFragment;
import de.sydatia.babyapp.ui.menu.SidebarMenuItemType;
import de.sydatia.babyapp.ui.menu.listener.SidebarMenuFragmentListener;
import de.sydatia.babyapp.ui.toolbar.ToolbarLayouter;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import timber.log.Timber;

/**
 * Base for screens with a toolbar, a sidebar drawer and a content slot. Subclasses supply the
 * content through getContent() and tune behaviour through showBackButton(), prefersToolbarHidden()
 * and canShowBackButton().
 */
public abstract class MenuActivity extends BaseActivity implements SidebarMenuFragmentListener,
        ToolbarLayouter, FragmentManager.OnBackStackChangedListener {

    private SidebarMenuFragment mSidebarMenuFragment;
    private MenuActivityBinding mMenuActivityBinding;
    /**
     * When true, the toolbar navigation icon pops the fragment back stack instead of opening the
     * drawer. Only adjustBackButton() sets it to true.
     */
    private boolean mIsUpEnabled;
    private ViewGroup mMainViewGroup;
    protected ConsentHandler mConsentHandler = new ConsentHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Back stack changes drive updateBackButton(), which swaps between the burger icon and the
        // up arrow.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        mMenuActivityBinding = MenuActivityBinding.inflate(getLayoutInflater());
        setContentView(mMenuActivityBinding.getRoot());
        // Overlays are added to the window's content frame, not to the binding root, so they cover
        // the toolbar as well.
        mMainViewGroup = findViewById(android.R.id.content);
        
        // Apply window insets for edge-to-edge
        setupWindowInsets();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        mSidebarMenuFragment = new SidebarMenuFragment();
        mSidebarMenuFragment.setSidebarMenuFragmentListener(this);
        fragmentTransaction.replace(R.id.menu_activity_sidebar_menu_container, mSidebarMenuFragment);
        fragmentTransaction.commit();

        // getContent() is called twice, so it should return the same view each time.
        if (getContent() != null) {
            mMenuActivityBinding.menuActivityContent.addView(getContent());
        }

        // Use the toolbar as action bar
        Toolbar toolbar = mMenuActivityBinding.menuActivityToolbar;
        setSupportActionBar(toolbar);
        // get rid of the label since we have a toolbar title
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // With a back button, the drawer stays locked and no burger listener is set. The up arrow
        // then goes to onOptionsItemSelected(), which finishes the activity.
        if (showBackButton()) {
            getSupportActionBar().setHomeButtonEnabled(true);
            // show the up arrow
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // no opening of sidebar menu
            mMenuActivityBinding.menuActivityDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mIsUpEnabled = false;
            // unlock sidebar menu
            mMenuActivityBinding.menuActivityDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mMenuActivityBinding.menuActivityDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                    // Opening the drawer by swiping bypasses the burger click listener, so the
                    // sidebar view is made visible here too.
                    if (mSidebarMenuFragment.getView() != null && mSidebarMenuFragment.getView().getVisibility() != View.VISIBLE) {
                        mSidebarMenuFragment.getView().setVisibility(View.VISIBLE);
                    }
                }
            });
            // set a burger menu icon which opens the sidemenu
            toolbar.setNavigationIcon(R.drawable.ic_navigation);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // if back button should be shown, go back in the fragment stack
                    if (mIsUpEnabled) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        Timber.i("Menu burger button was clicked.");
                        TrackingUtils.trackOpenMenu(DerivateConfigHelper.getCurrentAppDerivate());
                        TrackingUtils.trackScreen(Screens.menu());
                        // Open the menu drawer
                        mMenuActivityBinding.menuActivityDrawerLayout.openDrawer(Gravity.START, true); //true to animate drawer
                        if (mSidebarMenuFragment.getView() != null) {
                            mSidebarMenuFragment.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        DebugDrawerSetupKt.setupDebugDrawer(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity always comes back with the drawer closed and the toolbar visibility
        // re-evaluated.
        mMenuActivityBinding.menuActivityDrawerLayout.closeDrawer(Gravity.START);
        showOrHideToolbar();
    }

    /**
     * Shows an overlay over the whole screen.
     * @param view The view which overlays the whole screen,
     *             all other views and layouts are behind this the view.
     */
    public void showOverlay(View view) {
        // A view that already has a parent is ignored, because addView() throws
        // IllegalStateException for a view that is already attached elsewhere.
        if (view.getParent() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.bringToFront();
            view.requestLayout();
            // addView() appends the view as the last child, so it draws above the existing
            // content.
            mMainViewGroup.addView(view);
        }
    }

    /**
     * Removes an overlay which was shown by <code>showOverlay()</code> from the screen again.
     * @param view The view which should be removed.
     */
    public void removeOverlay(View view) {
        if (view.getParent() != null) {
            mMainViewGroup.removeView(view);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        // These null checks cover callers that run before onCreate() has inflated the binding. In
        // that case showAndGetToolbarImageView() returns null.
        if (mMenuActivityBinding != null) {
            mMenuActivityBinding.title.setText(title);
        }
    }

    @Override
    public ImageView showAndGetToolbarImageView() {
        if (mMenuActivityBinding != null) {
            mMenuActivityBinding.profileImage.setVisibility(View.VISIBLE);
            return mMenuActivityBinding.profileImage;
        } else {
            return null;
        }
    }

    @Override
    public void hideToolbarImageView() {
        if (mMenuActivityBinding != null) {
            mMenuActivityBinding.profileImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideToolbar() {
        if (mMenuActivityBinding != null) {
            mMenuActivityBinding.menuActivityToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToolbar() {
        if (mMenuActivityBinding != null) {
            mMenuActivityBinding.menuActivityToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrHideToolbar() {
        if (prefersToolbarHidden()) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    /**
     * Called during onCreate(). Returning null leaves the content container empty.
     */
    protected abstract View getContent();

    /**
     * True, if the activity needs a back button. Otherwise the opposite is false.
     * @return True if the back button should be shown, false otherwise.
     */
    protected boolean showBackButton() {
        return false;
    }

    /**
     * True, if the activity wants the toolbar to be hidden.
     * @return True if the toolbar should be hidden, false otherwise.
     */
    protected boolean prefersToolbarHidden() {
        return false;
    }

    /**
     * True, if the activity may show a back button when fragments are on the back stack.
     * @return True if the back button may be shown, false otherwise.
     */
    protected boolean canShowBackButton() {
        return false;
    }

    @Override
    public void onSidebarMenuItemSelected(SidebarMenuItemType type) {
        MenuUtils.onSidebarMenuItemClicked(this, type);

        if (type == SidebarMenuItemType.DATA_PRIVACY_SETTINGS) {
            mConsentHandler.loadPrivacyManager();
        }
    }

    @Override
    public void onBackStackChanged() {
        // A root count of 0 means any back stack entry shows the up arrow. With one entry the
        // arrow shows, and with zero entries the burger icon returns.
        updateBackButton(0, getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Updates the back button (icon and interaction)
     * depending on if we are on the root fragment, i.e. we cannot go back
     * in the activity stack and don't show a back button.
     * @param rootCount Fragment count of the root before showing the back button
     * @param currentCount Current fragment count at the moment
     */
    public void updateBackButton(int rootCount, int currentCount) {
        // Subclasses that don't opt in keep the navigation set up in onCreate().
        if (!canShowBackButton()) {
            return;
        }
        // if we are on any other fragment than the first with an empty stack.
        if (currentCount > rootCount) {
            adjustBackButton(true);
        } else {
            adjustBackButton(false);
            // Turning home-as-up off clears the toolbar's navigation icon, so the burger icon has
            // to be set again.
            mMenuActivityBinding.menuActivityToolbar.setNavigationIcon(R.drawable.ic_navigation);
        }
    }

    private void adjustBackButton(boolean up) {
        mIsUpEnabled = up;
        getSupportActionBar().setHomeButtonEnabled(up);
        getSupportActionBar().setDisplayHomeAsUpEnabled(up);
        // The drawer is locked while the up arrow shows, so the menu cannot be swiped open over a
        // nested fragment.
        mMenuActivityBinding.menuActivityDrawerLayout.setDrawerLockMode(up ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Sets up window insets listeners for edge-to-edge display.
     */
    private void setupWindowInsets() {
        // Apply top inset to app bar
        ViewCompat.setOnApplyWindowInsetsListener(mMenuActivityBinding.menuActivityAppBar, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The app bar's layout top padding is replaced, not added to, unlike the content and
            // sidebar paddings.
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
            // Insets are returned unconsumed, so the content and sidebar listeners still receive
            // them.
            return windowInsets;
        });

        // Apply bottom and horizontal insets to content
        final int contentPaddingBottom = mMenuActivityBinding.menuActivityContent.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(mMenuActivityBinding.menuActivityContent, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Horizontal layout padding is overwritten by the side insets.
            view.setPadding(insets.left, view.getPaddingTop(), insets.right, contentPaddingBottom + insets.bottom);
            return windowInsets;
        });

        // Apply top inset to sidebar menu
        final int sidebarPaddingTop = mMenuActivityBinding.menuActivitySidebarMenuContainer.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(mMenuActivityBinding.menuActivitySidebarMenuContainer, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), sidebarPaddingTop + insets.top, view.getPaddingRight(), view.getPaddingBottom());
            return windowInsets;
        });
    }
}
