/*
 * Gson target for the cross-promotion block: show flag, entries, version number.
 */
package de.sydatia.babyapp.clinicguide.api.model;

import java.util.List;

public class CrossPromo {

    public boolean show;

    public List<CrossPromoEntry> entries;

    public int version;
}
