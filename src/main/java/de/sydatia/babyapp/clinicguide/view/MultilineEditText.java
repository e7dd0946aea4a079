package de.sydatia.babyapp.clinicguide.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for longer text such as notes: the text wraps over several lines.
 */
public class MultilineEditText extends AppCompatEditText {

    public MultilineEditText(Context context) {
        this(context, null);
    }

    public MultilineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }
}
