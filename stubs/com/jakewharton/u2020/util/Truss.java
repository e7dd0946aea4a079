// Stand-in for the u2020 sample's com.jakewharton.u2020.util.Truss (a SpannableStringBuilder
// wrapper with a stack of open spans): only the members this app calls.
package com.jakewharton.u2020.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public class Truss {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Open spans with the text offset where each one starts. */
    private final Deque<Object[]> openSpans = new ArrayDeque<>();

    public Truss append(CharSequence text) {
        builder.append(text);
        return this;
    }

    /**
     * The span covers everything appended until the matching popSpan.
     */
    public Truss pushSpan(Object span) {
        openSpans.push(new Object[]{span, builder.length()});
        return this;
    }

    public Truss popSpan() {
        Object[] open = openSpans.pop();
        builder.setSpan(open[0], (Integer) open[1], builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Closes any spans still open and returns the text.
     */
    public CharSequence build() {
        while (!openSpans.isEmpty()) {
            popSpan();
        }
        return builder;
    }
}
