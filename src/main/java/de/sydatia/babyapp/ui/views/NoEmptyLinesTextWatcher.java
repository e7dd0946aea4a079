/*
 * Stops an EditText from holding more than one empty line in a row by collapsing each run of three
 * or more line breaks into two after every edit. The static init registers the watcher on the
 * given field, and the field then holds the watcher, so callers need not keep the returned object.
 */
package de.sydatia.babyapp.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NoEmptyLinesTextWatcher implements TextWatcher {

    private EditText editText;

    public static NoEmptyLinesTextWatcher init(EditText editText) {
        return new NoEmptyLinesTextWatcher(editText);
    }

    private NoEmptyLinesTextWatcher(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String currentText = editable.toString();
        String preparedText = prepareText(currentText);
        // The field is rewritten only when the text actually changed.
        if(!preparedText.equals(editable.toString())) {
            int cursorPositionBeforeTextChanged = editText.getSelectionStart();
            // setText starts afterTextChanged again. That second pass finds no run of three
            // breaks, so it changes nothing and the nesting stops.
            editText.setText(preparedText);
            if(cursorPositionBeforeTextChanged > 0) {
                if(cursorPositionBeforeTextChanged < preparedText.length()) {
                    // The cursor moves back by one for the removed break. "ab\n\n\ncd" with the
                    // cursor at 5 becomes "ab\n\ncd" (length 6), and since 5 < 6 the cursor is set
                    // to 4. A cursor at or past the new length goes to the end, and a cursor at 0
                    // stays where setText leaves it.
                    editText.setSelection(cursorPositionBeforeTextChanged - 1);
                } else {
                    editText.setSelection(editText.length());
                }
            }
        }
    }

    /**
     * Prepares the input before displaying it.
     *
     * Replaces every combination of multiple "\n" (at least three "\n") with two "\n"
     *
     * @param currentText current text of EditText
     * @return prepared text for display
     */
    private String prepareText(String currentText) {
        String finalText = currentText;
        // replace does not match overlapping runs, so it repeats until none is left. Four breaks
        // become three after one pass and two after the next.
        while(finalText.contains("\n\n\n")) {
            finalText = finalText.replace("\n\n\n", "\n\n");
        }
        return finalText;
    }
}
