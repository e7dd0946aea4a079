/*
 * Gson target for the shops block: a show flag plus entries.
 */
package de.sydatia.babyapp.clinicguide.api.model;

import java.util.List;

public class PremiumMarketplace {

    public boolean show;

    public List<PremiumMarketplaceEntry> entries;
}
