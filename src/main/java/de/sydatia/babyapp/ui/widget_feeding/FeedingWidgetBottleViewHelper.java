/*
 * Keeps the state of the bottle input form. Amount, date and time live in BehaviorRelays seeded
 * with 0, today and now; pickers push new values into them, and each relay also renders its value
 * into the matching view. Getters expose these streams, the trimmed note text and throttled save
 * clicks. reset puts every field back to its starting value.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingWidgetBottleBinding;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Observable;

class FeedingWidgetBottleViewHelper {

    private FeedingWidgetActivity activity;
    private FeedingWidgetBottleBinding binding;
    private BehaviorRelay<Integer> amountRelay = BehaviorRelay.create(0);
    private BehaviorRelay<LocalDate> dateRelay = BehaviorRelay.create(LocalDate.now());
    private BehaviorRelay<LocalTime> timeRelay = BehaviorRelay.create(LocalTime.now());
    private Observable<String> noteObservable;

    FeedingWidgetBottleViewHelper(FeedingWidgetActivity activity, FeedingWidgetBottleBinding binding) {
        this.activity = activity;
        this.binding = binding;
        init();
        bindToRelays();
    }

    private void init() {
        // replay(1).autoConnect() starts listening to the note field on the first subscription and
        // hands the latest trimmed text to any later subscriber.
        noteObservable = RxTextView.textChanges(binding.note)
                .map(charSequence -> charSequence.toString().trim())
                .replay(1).autoConnect();

        binding.amount.setOnClickListener(v -> FeedingInputUtils.showAmountPicker(activity, binding.amount)
                .doOnNext(amountRelay.asAction())
                .subscribe(RxObservers.ignore()));


        binding.date.setOnClickListener(v -> {
            // A BehaviorRelay always holds a value, so first() returns the current date at once
            // rather than blocking.
            LocalDate date = dateRelay.toBlocking().first();
            // DatePickerDialog months run from 0 to 11 and LocalDate months from 1 to 12, hence
            // the -1 going in and the +1 coming back.
            new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                    dateRelay.call(LocalDate.of(year, month + 1, dayOfMonth)),
                    date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()
            ).show();
        });

        binding.time.setOnClickListener(v -> {
            LocalTime time = timeRelay.toBlocking().first();
            new TimePickerDialog(activity, (view, hour, minute) ->
                    timeRelay.call(LocalTime.of(hour, minute)),
                    time.getHour(), time.getMinute(), DateFormat.is24HourFormat(activity)).show();
        });
    }

    private void bindToRelays() {
        // Each relay emits its current value on subscribe, so the views show the seed values as
        // soon as this runs.
        amountRelay
                .doOnNext(amount -> binding.amount.setText(activity.getString(R.string.feeding_widget_history_amount_format, amount)))
                .subscribe(RxObservers.ignore());
        dateRelay
                .doOnNext(date -> binding.date.setText(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date)))
                .subscribe(RxObservers.ignore());
        timeRelay
                .doOnNext(time -> binding.time.setText(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time)))
                .subscribe(RxObservers.ignore());
    }


    Observable<Integer> getAmountObservable() {
        return amountRelay;
    }

    Observable<LocalDate> getDateObservable() {
        return dateRelay;
    }

    Observable<LocalTime> getTimeObservable() {
        return timeRelay;
    }

    Observable<String> getNoteObservable() {
        return noteObservable;
    }

    Observable<Void> onSavedClicked() {
        // Taps within 500 ms of an accepted tap are dropped, so a double tap produces one save
        // event.
        return RxView.clicks(binding.saveBtn).throttleFirst(500, TimeUnit.MILLISECONDS);
    }


    void reset() {
        amountRelay.call(0);
        dateRelay.call(LocalDate.now());
        timeRelay.call(LocalTime.now());
        // Clearing the text also goes through the note observable, which then emits an empty
        // string.
        binding.note.setText("");
    }
}
