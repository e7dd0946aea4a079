/*
 * Binds an EditText or CheckBox to a value stream in both directions. Values from the observable
 * are written into the widget on the main thread, and user changes to the widget are passed to an
 * action, by default Property.set.
 */
package de.sydatia.babyapp.utils.mvvm;

import android.widget.CheckBox;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class PropertyBindingUtils {

  public static void bindEditText(EditText editText, Property<String> property) {
    bindEditText(editText, property.observe(), property::set);
  }

  public static void bindEditText(
    EditText editText, Observable<String> updateObservable, Action1<String> stateChangeAction) {

    updateObservable.observeOn(RxAndroid.mainThreadImmediate())
      .doOnNext(text -> {
        // Writing only when the text differs keeps the cursor in place and stops the loop: the
        // widget change fed back through the property arrives here as equal text and is not
        // written again.
        if (!editText.getText().toString().equals(text)) {
          editText.setText(text);
        }
      })
      .subscribe(RxObservers.report());

    // pass edits of the field on to the action
    RxTextView.textChanges(editText)
      .skip(1)
      .debounce(100, TimeUnit.MILLISECONDS)
      .doOnNext(charSequence -> {
        String enteredText = charSequence.toString();
        stateChangeAction.call(enteredText);
      })
      .subscribe(RxObservers.report());
  }

  public static void bindCheckBox(CheckBox checkBox, Property<Boolean> property) {
    bindCheckBox(checkBox, property.observe(), property::set);
  }

  public static void bindCheckBox(
    CheckBox checkBox, Observable<Boolean> updateObservable, Action1<Boolean> stateChangeAction) {
      updateObservable.observeOn(RxAndroid.mainThreadImmediate())
          .doOnNext(selected -> {
            // Same guard as the text field: an unchanged state is not written back, so a round
            // trip through the property ends here.
            if (checkBox.isChecked() != selected) {
              checkBox.setChecked(selected);
            }
          })
          .subscribe(RxObservers.report());

    // The initial checked state emitted on subscribe is skipped; each later toggle goes straight
    // to the action with no debounce.
    RxCompoundButton.checkedChanges(checkBox)
        .skip(1)
        .doOnNext(stateChangeAction)
        .subscribe(RxObservers.report());
  }
}
