package de.sydatia.babyapp.model.api;

/**
 * Kind of a row in the development stream.
 */
public enum StreamContentType {
    ARTICLE, AD
}
