/*
 * Presenter for the baby stream, with tabs numbered from 1: position 0 shows "1" and maps to
 * interval 1. It shows the baby menu and the floating button. The marked tab index is the interval
 * value unchanged.
 */
package de.sydatia.babyapp.ui.time_interval;

import de.sydatia.babyapp.R;

import javax.annotation.Nonnull;

class BabyStreamPresenter extends BaseTimeIntervalPresenter {

    @Nonnull
    @Override
    public String getHeaderCellTitle(int position) {
        return String.valueOf(position + 1);
    }

    @Override
    public int getCurrentTimeInterval(int position) {
        return position + 1;
    }

    @Override
    public int getMarkedItemIndex(int currentTimeInterval) {
        return currentTimeInterval;
    }

    @Override
    public int getSelectedItemIndex(int currentTimeInterval) {
        // The selection is capped at index 11. Interval 5 selects tab 5, while interval 14 selects
        // tab 11 and tab 14 stays marked.
        if (currentTimeInterval < 12) {
            return currentTimeInterval;
        }

        return 11;
    }

    @Override
    public int getMenuResource() { return R.menu.main_baby; }

    @Override
    public boolean onShouldShowFloatingActionButton() { return true; }

    @Override
    public boolean onShouldShowMenu() { return true; }

}
