/*
 * One cross-promotion entry read by Gson; JSON key img_url fills imageUrl.
 */
package de.sydatia.babyapp.clinicguide.api.model;

import com.google.gson.annotations.SerializedName;

public class CrossPromoEntry {

    @SerializedName("img_url")
    public String imageUrl;

    public String link;
    public String title;
}
