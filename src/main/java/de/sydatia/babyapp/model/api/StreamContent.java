package de.sydatia.babyapp.model.api;

/**
 * A row of the development stream: an Article, or an AdModel placed between them.
 */
public abstract class StreamContent {

    /**
     * Articles keep this default; AdModel overrides it.
     */
    public StreamContentType streamContentType() {
        return StreamContentType.ARTICLE;
    }
}
