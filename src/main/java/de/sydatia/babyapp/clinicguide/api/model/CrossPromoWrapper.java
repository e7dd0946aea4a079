/*
 * Top-level Gson target; JSON keys cross_promo and shops fill the two fields.
 */
package de.sydatia.babyapp.clinicguide.api.model;

import com.google.gson.annotations.SerializedName;

public class CrossPromoWrapper {

    @SerializedName("cross_promo")
    public CrossPromo crossPromo;

    @SerializedName("shops")
    public PremiumMarketplace premiumMarketplace;
}
