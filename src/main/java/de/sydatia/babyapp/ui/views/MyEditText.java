/*
 * An edit text that tells the keyboard to show the Done action and an enter key.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputEditText;

public class MyEditText extends TextInputEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection conn = super.onCreateInputConnection(editorInfo);
        // The low byte of imeOptions holds the editor action.
        int imeActions = editorInfo.imeOptions & 0x000000FF;

        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // An action that shares any bit with IME_ACTION_DONE (6) is replaced by DONE. For NEXT
            // (5), 5 & 6 = 4, so the XOR clears the action and the OR sets 6.
            editorInfo.imeOptions ^= imeActions;
            editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }

        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // Removing IME_FLAG_NO_ENTER_ACTION lets the keyboard show its action key.
            editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return conn;
    }
}
