/*
 * Represents one stream article read from JSON: a header, a module kind, push data and a raw list
 * of content maps. After Gson reads an article through ArticleTypeAdapter, the raw maps are turned
 * into typed Content objects based on each map's "type" key. The accessors that need content
 * rebuild the list lazily when it is missing, for example on an article restored from a Parcel.
 * Helpers then pick out the first usable image, the text HTML with the baby-name placeholders
 * filled in, the first teaser link, or the first credit name.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.article.Content;
import de.sydatia.babyapp.model.api.article.Credit;
import de.sydatia.babyapp.model.api.article.Head;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.model.api.article.TeaserListElement;
import de.sydatia.babyapp.model.api.article.TextElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Article extends StreamContent implements Parcelable {

    /**
     * getHtmlContent replaces both spellings: the capitalized one with babyName and the lowercase
     * one with lcBabyName.
     */
    public static final String BABY_NAME_PLACEHOLDER = "[Dein Baby]";
    public static final String BABY_NAME_PLACEHOLDER_2 = "[dein Baby]";

    public enum Module {
        @SerializedName("counter") COUNTER,
        @SerializedName("imageCard") IMAGE_CARD,
        @SerializedName("appointment") APPOINTMENT,
        @SerializedName("standardArticle") STANDARD_ARTICLE,
        @SerializedName("standardArticlePush") STANDARD_ARTICLE_PUSH,
        @SerializedName("video") VIDEO,
        /**
         * Either "webPage" or "weblink" in JSON maps to WEB_PAGE. Writing always uses "webPage".
         */
        @SerializedName(value = "webPage", alternate = "weblink") WEB_PAGE,
        @SerializedName("webPagePush") WEB_PAGE_PUSH,
        @SerializedName("quote") QUOTE,
        @SerializedName("question") QUESTION,
        @SerializedName("reminder") REMINDER,
        @SerializedName("hint") HINT,
        @SerializedName("development") DEVELOPMENT,
        @SerializedName("forum") FORUM
    }

    public abstract Head head();


    public abstract Module module();

    public abstract Push push();

    /**
     * Kept as untyped maps so content elements of any type can be read. initContent later turns
     * them into Content objects.
     */
    @SerializedName("content")
    abstract List<Map<String, Object>> rawContent();

    public abstract Article withHead(Head head);

    /**
     * Not written by writeToParcel, so it is null on a parcelled copy until initContent runs.
     */
    private List<Content> contentList;

    /**
     * Can return null if the article was not read through ArticleTypeAdapter and neither
     * getHtmlContent nor getLinks has run yet.
     */
    public List<Content> content() {
        return contentList;
    }

    /**
     * Each map is serialized back to JSON and read again as the class matching its "type":
     * "textElement" or "teaserListElement". Maps with no String type, or with any other type, are
     * dropped. The kept elements stay in rawContent order. Calling this again replaces the whole
     * list.
     */
    private void initContent(Gson gson) {
        contentList = new ArrayList<>();
        if (rawContent() != null) {
            for (Map<String, Object> element : rawContent()) {
                if (element.get("type") instanceof String) {
                    String data = gson.toJson(element);
                    Content content = null;
                    switch ((String) element.get("type")) {
                        case "textElement":
                            content = gson.fromJson(data, TextElement.class);
                            break;
                        case "teaserListElement":
                            content = gson.fromJson(data, TeaserListElement.class);
                            break;
                    }

                    if (content != null) {
                        contentList.add(content);
                    }
                }
            }
        }
    }

    /**
     * Returns an adapter that wraps the field-level adapter and fills the content list after each
     * read.
     */
    public static TypeAdapter<Article> typeAdapter(Gson gson) {
        return new ArticleTypeAdapter(gson);
    }

    private static class ArticleTypeAdapter extends TypeAdapter<Article> {

        private Gson gson;
        /**
         * Does the field-by-field JSON work. This wrapper only adds the content step after
         * reading.
         */
        private TypeAdapter<Article> adapter;

        ArticleTypeAdapter(Gson gson) {
            this.gson = gson;
            adapter = new $AutoValue_Article.GsonTypeAdapter(gson);
        }

        @Override
        public void write(JsonWriter out, Article value) throws IOException {
            // Writing needs no extra step, because content is derived from rawContent.
            adapter.write(out, value);
        }

        @Override
        public Article read(JsonReader in) throws IOException {
            Article article = adapter.read(in);
            if (article != null) {
                article.initContent(gson);
            }
            return article;
        }
    }

    /**
     * Returns the first image with a non-empty src, or null if the header has no images or none of
     * them has a src.
     */
    public Image getImage() {
        if (head().images() == null)
            return null;

        for (Image image : head().images()) {
            if (!TextUtils.isEmpty(image.src()))
                return image;
        }
        return null;
    }

    /**
     * Uses only the first TextElement that has HTML; later ones are ignored. If no baby name is
     * stored, two default strings from resources stand in for the capitalized and lowercase
     * placeholders. Example: with the name "Mia", "[Dein Baby] lacht" becomes "Mia lacht".
     */
    public String getHtmlContent() {

        if (contentList == null) {
            initContent(App.component().gson());
        }

        for (Content content : contentList) {
            if (content instanceof TextElement) {
                TextElement element = (TextElement) content;
                if (!TextUtils.isEmpty(element.contentHtml())) {
                    String babyName = App.component().prefs().babyName().get();
                    String lcBabyName;
                    if (TextUtils.isEmpty(babyName)) {
                        babyName = App.instance().getString(R.string.babyname_default);
                        lcBabyName = App.instance().getString(R.string.babyname_default_2);
                    } else {
                        lcBabyName = babyName;
                    }
                    String html = element.contentHtml();
                    if (!TextUtils.isEmpty(html))
                        return html.replace(BABY_NAME_PLACEHOLDER, babyName).replace(BABY_NAME_PLACEHOLDER_2, lcBabyName);
                    return html;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first teaser list element in content order, or null if there is none.
     */
    public TeaserListElement getLinks() {

        if (contentList == null) {
            initContent(App.component().gson());
        }

        for (Content content : contentList) {
            if (content instanceof TeaserListElement) {
                return (TeaserListElement) content;
            }
        }
        return null;
    }


    /**
     * Returns the link of the first entry of the first teaser list, or null if any step is
     * missing. A later entry that does have a link is not used.
     */
    public String getLink() {
        TeaserListElement teaser = getLinks();
        if (teaser != null
                && teaser.entries() != null
                && !teaser.entries().isEmpty()
                && teaser.entries().get(0).linkUrl() != null)
            return teaser.entries().get(0).linkUrl();
        return null;
    }

    /**
     * Returns the first credit with a non-empty name, or null.
     */
    public String getCredit() {
        if (head().credits() == null)
            return null;

        for (Credit credit : head().credits()) {
            if (!TextUtils.isEmpty(credit.name())) {
                return credit.name();
            }
        }
        return null;
    }

}
