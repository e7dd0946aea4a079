/*
 * Shows the small pickers used to edit feeding values: a time dialog and list popups for amount (0
 * to 1000 in steps of 10), duration (0 to 60 minutes) and breast side. The amount and duration
 * pickers are Observables that build and show their popup on subscribe, emit the chosen value once
 * and complete. The overloads taking a FeedingEntry subscribe to them, write the value into the
 * entry and save it. The type and time pickers write and save directly from their listeners, and
 * every picker uses the same light theme overlay.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.utils.RxObservers;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import rx.Emitter;
import rx.Observable;

class FeedingInputUtils {

    static void showTimePicker(Context context, FeedingEntry entry) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
        // Only hour and minute change; the entry keeps its date, and seconds become zero because
        // LocalTime.of(hour, minute) sets none.
        new TimePickerDialog(ctw, (view1, hour, minute) -> {
            entry.setDateTime(LocalDateTime.of(entry.getDateTime().toLocalDate(), LocalTime.of(hour, minute)));
            entry.save();
        }, entry.getDateTime().getHour(), entry.getDateTime().getMinute(), DateFormat.is24HourFormat(ctw)).show();
    }

    static void showDurationPicker(Context context, FeedingEntry entry, View anchor) {
        showDurationPicker(context, anchor)
                .doOnNext(i -> {
                    // The popup yields whole minutes while the entry stores seconds, e.g. picking
                    // 5 stores 300.
                    entry.setDuration(Duration.ofMinutes(i).getSeconds());
                    entry.save();
                })
                .subscribe(RxObservers.ignore());
    }

    static void showAmountPicker(Context context, FeedingEntry entry, View anchor) {
        showAmountPicker(context, anchor)
                .doOnNext(i -> {
                    entry.setAmount(i);
                    entry.save();
                })
                .subscribe(RxObservers.ignore());
    }

    static Observable<Integer> showAmountPicker(Context context, View anchor) {
        // Nothing is shown until something subscribes, and each subscription builds its own popup.
        return Observable.create(emitter -> {
            Context ctw = new ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
            ListPopupWindow popupWindow = new ListPopupWindow(ctw);
            // 101 rows cover 0 to 1000 in steps of 10. Row i's label and emitted value are both
            // i*10, e.g. row 12 gives 120.
            String[] items = new String[101];
            for (int i = 0; i < items.length; ++i) {
                items[i] = ctw.getString(R.string.feeding_widget_history_amount_format, i * 10);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ctw, android.R.layout.simple_list_item_1, items);
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener((parent, view, position, id) -> {
                popupWindow.dismiss();
                emitter.onNext(position * 10);
                emitter.onCompleted();
            });
            popupWindow.setModal(true);
            popupWindow.setAnchorView(anchor);
            int minWidth = ctw.getResources().getDimensionPixelSize(R.dimen.feeding_widget_amount_picker_min_width);
            // The popup takes the anchor's width by default, so an anchor narrower than the
            // minimum dimension widens the popup to that minimum.
            if (anchor.getWidth() < minWidth) {
                popupWindow.setWidth(minWidth);
            }
            // Unsubscribing before a choice is made dismisses the popup, so it does not outlive
            // its subscriber.
            emitter.setCancellation(popupWindow::dismiss);
            popupWindow.show();
        }, Emitter.BackpressureMode.LATEST);
    }

    static Observable<Integer> showDurationPicker(Context context, View anchor) {
        return Observable.create(emitter -> {
            Context ctw = new ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
            ListPopupWindow popupWindow = new ListPopupWindow(ctw);
            // 61 rows cover 0 to 60 minutes, and the row position is the minute count emitted.
            String[] items = new String[61];
            for (int i = 0; i < items.length; ++i) {
                items[i] = ctw.getString(R.string.feeding_widget_history_duration_minutes, i);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ctw, android.R.layout.simple_list_item_1, items);
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener((parent, view, position, id) -> {
                popupWindow.dismiss();
                emitter.onNext(position);
                emitter.onCompleted();
            });
            popupWindow.setModal(true);
            popupWindow.setAnchorView(anchor);
            // Uses the amount picker's minimum width dimension.
            int minWidth = ctw.getResources().getDimensionPixelSize(R.dimen.feeding_widget_amount_picker_min_width);
            if (anchor.getWidth() < minWidth) {
                popupWindow.setWidth(minWidth);
            }
            emitter.setCancellation(popupWindow::dismiss);
            popupWindow.show();
        }, Emitter.BackpressureMode.LATEST);
    }

    static void showTypePicker(Context context, FeedingEntry entry, View anchor) {
        Context ctw = new ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
        ListPopupWindow popupWindow = new ListPopupWindow(ctw);
        // Only the two breast sides are offered; the adapter shows this picker only for non-bottle
        // entries.
        FeedingEntry.Type[] values = {FeedingEntry.Type.BREAST_LEFT, FeedingEntry.Type.BREAST_RIGHT};
        String[] items = new String[values.length];
        for (int i = 0; i < items.length; ++i) {
            items[i] = ctw.getString(values[i].getStringRes());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctw, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        // This picker saves from the click listener itself, with no Observable and no cancellation
        // hook.
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            entry.setType(values[position]);
            entry.save();
        });
        popupWindow.setModal(true);
        popupWindow.setAnchorView(anchor);
        int minWidth = ctw.getResources().getDimensionPixelSize(R.dimen.feeding_widget_type_picker_min_width);
        if (anchor.getWidth() < minWidth) {
            popupWindow.setWidth(minWidth);
        }
        popupWindow.show();
    }
}
