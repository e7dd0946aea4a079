/*
 * Holds one required string, the powered-by logo URL, and rejects null for it at construction.
 * equals, hashCode and toString are based on that string alone.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Sponsoring_ECard extends Sponsoring.ECard {
  private final String poweredByLogoUrl;

  $$AutoValue_Sponsoring_ECard(
      String poweredByLogoUrl) {
    if (poweredByLogoUrl == null) {
      throw new NullPointerException("Null poweredByLogoUrl");
    }
    this.poweredByLogoUrl = poweredByLogoUrl;
  }

  /**
   * Gson maps this value to the JSON key src.
   */
  @SerializedName("src") @Override
  public String poweredByLogoUrl() {
    return poweredByLogoUrl;
  }

  @Override
  public String toString() {
    return "ECard{"
         + "poweredByLogoUrl=" + poweredByLogoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.ECard) {
      Sponsoring.ECard that = (Sponsoring.ECard) o;
      return this.poweredByLogoUrl.equals(that.poweredByLogoUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Because the field is never null, no null test is needed before hashing it.
    h ^= this.poweredByLogoUrl.hashCode();
    return h;
  }

}
