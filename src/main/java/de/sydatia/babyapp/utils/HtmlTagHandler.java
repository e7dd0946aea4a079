package de.sydatia.babyapp.utils;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

/**
 * Adds list rendering to Html.fromHtml. Open ul, ol and dd tags are tracked on a stack, and each
 * closing li turns the text after the last newline into a bulleted or numbered line, indented by
 * nesting depth.
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * Number of the current ol item; it resets whenever any list tag opens or closes, so numbering
     * restarts after a nested list ends.
     */
    private int index = 0;
    private List<String> parents = new ArrayList<>();

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        switch (tag) {
            case "ul":
            case "ol":
            case "dd":
                if (opening) {
                    parents.add(tag);
                } else if (parents.lastIndexOf(tag) >= 0) {
                    parents.remove(parents.lastIndexOf(tag));
                }
                index = 0;
                break;
            case "li":
                if (!opening) {
                    handleListTag(output);
                }
        }
    }

    private void handleListTag(Editable output) {
        // An li outside any list leaves parents empty, and get(-1) throws; an li directly inside
        // dd gets no formatting.
        if (parents.get(parents.size() - 1).equals("ul")) {
            output.append("\n");
            String[] split = output.toString().split("\n");
            int lastIndex = split.length - 1;
            // Start of the last line: for x\nab plus the appended newline, length is 5 and the
            // last piece is ab, so start is 5 - 2 - 1 = 2.
            int start = output.length() - split[lastIndex].length() - 1;
            // The bullet gap grows by 15 px per nesting level.
            output.setSpan(new BulletSpan(15 * parents.size()), start, output.length(), 0);
        } else if (parents.get(parents.size() - 1).equals("ol")) {
            index++;
            output.append("\n");
            String[] split = output.toString().split("\n");
            int lastIndex = split.length - 1;
            int start = output.length() - split[lastIndex].length() - 1;
            // Inserting "1. " at start moves the line's text right, and output.length() then
            // includes the prefix for the span below.
            output.insert(start, index + ". ");
            output.setSpan(new LeadingMarginSpan.Standard(15 * parents.size()), start, output.length(), 0);
        }
    }
}
