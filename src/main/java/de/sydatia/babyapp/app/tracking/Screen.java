package de.sydatia.babyapp.app.tracking;

/**
 * A screen to track, built by Screens.
 */
public interface Screen {

    String name();
}
