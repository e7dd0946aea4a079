/*
 * Presenter for the pregnancy stream, with positions offset by 5: position 0 shows "5" and maps to
 * interval 5. The marked and selected tabs both come from
 * PregnancyCalculationUtil.calculateItemIndex, so they always coincide.
 */
package de.sydatia.babyapp.ui.time_interval;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.calculation.PregnancyCalculationUtil;

import javax.annotation.Nonnull;

public class PregnancyStreamPresenter extends BaseTimeIntervalPresenter {

    @Nonnull
    @Override
    public String getHeaderCellTitle(int position) {
        // Must stay in step with getCurrentTimeInterval and the +5 in
        // TimeIntervalFragment.trackSelectedTab so that titles and tracked intervals agree.
        return String.valueOf(position + 5);
    }

    @Override
    public int getMarkedItemIndex(int currentTimeInterval) {
        return PregnancyCalculationUtil.calculateItemIndex(currentTimeInterval);
    }

    @Override
    public int getSelectedItemIndex(int currentTimeInterval) {
        return PregnancyCalculationUtil.calculateItemIndex(currentTimeInterval);
    }

    @Override
    public int getCurrentTimeInterval(int position) {
        return position + 5;
    }

    @Override
    public int getMenuResource() { return R.menu.main_pregnancy; }

    @Override
    public boolean onShouldShowFloatingActionButton() { return true; }

    @Override
    public boolean onShouldShowMenu() { return true; }

}
