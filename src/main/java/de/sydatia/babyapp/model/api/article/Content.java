package de.sydatia.babyapp.model.api.article;

/**
 * An element of an article's content list, told apart by its "type".
 */
public abstract class Content {

	public abstract String type();
}
