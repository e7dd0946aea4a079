/*
 * Maps each TimeIntervalFragmentType to a presenter: baby, pregnancy or my data. Each call creates
 * a new instance, so every fragment gets its own presenter.
 */
package de.sydatia.babyapp.ui.time_interval;

import javax.annotation.Nonnull;

public class TimeIntervalPresenterFactory {

    @Nonnull
    public static TimeIntervalPresenter createTimeIntervalPresenter(TimeIntervalFragmentType type) {
        switch (type) {
            case BABY:
                return new BabyStreamPresenter();

            case PREGNANCY:
                return new PregnancyStreamPresenter();

            case MY_DATA:
                return new MyDataStreamPresenter();

            default:
                return null;
        }
    }
}
