/*
 * Contract between TimeIntervalFragment and its per-screen presenter; initialize must come first.
 * The other methods map positions to titles and intervals, pick the marked and selected tabs,
 * build pages, and control the menu and the floating button.
 */
package de.sydatia.babyapp.ui.time_interval;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.model.api.LinkReference;

import javax.annotation.Nonnull;

public interface TimeIntervalPresenter {
    void initialize(@Nonnull TimeIntervalFragment fragment);

    void updateToolbar();

    boolean onMenuItemClicked(int itemId);

    void onFloatingActionButtonClicked();

    Fragment createFragmentInstance(int position, LinkReference linkReference);

    @Nonnull
    String getHeaderCellTitle(int position);

    int getMarkedItemIndex(int timeInterval);

    int getSelectedItemIndex(int timeInterval);

    int getCurrentTimeInterval(int position);

    boolean onShouldShowMenu();

    int getMenuResource();

    boolean onShouldShowFloatingActionButton();

}
