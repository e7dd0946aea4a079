/*
 * Builds the list a stream view shows by mixing StreamContent items with LocalDate header items.
 * For the baby derivate each article whose date differs from the previous article's gets a header;
 * for the other derivates one header goes before the first article.
 */
package de.sydatia.babyapp.utils.stream;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.StreamContent;
import de.sydatia.babyapp.utils.StreamUtil;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class StreamItemFactory {
    public static List<Object> createStreamItems(AppDerivate derivate, List<StreamContent> streamContents) {
        List<Object> streamItems = new ArrayList<>();
        if (derivate == AppDerivate.BABY) {
            LocalDate lastDate = null;

            for (StreamContent sc : streamContents) {
                if (sc instanceof Article) {
                    // Dates are compared with the last header, so articles a, a, b dated d1, d1,
                    // d2 give d1, a, a, d2, b; non-articles never change lastDate.
                    if (!((Article) sc).head().date().equals(lastDate)) {
                        lastDate = ((Article) sc).head().date();
                        streamItems.add(lastDate);
                    }
                }
                streamItems.add(sc);
            }
        } else if (streamContents.size() > 0) {
            int index = StreamUtil.determineFirstArticlePosition(streamContents);
            StreamContent item = streamContents.get(index);
            // If the item at the chosen position is not an Article, the result stays empty.
            if (item instanceof Article) {
                streamItems.addAll(streamContents);
                streamItems.add(index, ((Article) item).head().date());
            }
        }
        return streamItems;
    }
}
