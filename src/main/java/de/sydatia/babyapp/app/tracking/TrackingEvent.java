package de.sydatia.babyapp.app.tracking;

import javax.annotation.Nullable;

/**
 * An event to track, built by TrackingEvents.
 */
public interface TrackingEvent {

    String category();

    String action();

    @Nullable
    String label();
}
