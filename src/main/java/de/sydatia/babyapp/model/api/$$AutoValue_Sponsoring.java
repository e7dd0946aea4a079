/*
 * Holds sponsoring settings: a primitive stickyBanner flag, required Button and Splash parts, and
 * an optional ECard. The constructor rejects a null button before a null splash, so when both are
 * null the message names button. equals and hashCode use all four fields, and eCard is compared
 * and hashed with a null test.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Sponsoring extends Sponsoring {
  private final boolean stickyBanner;
  private final Sponsoring.Button button;
  private final Sponsoring.Splash splash;
  private final Sponsoring.ECard eCard;

  $$AutoValue_Sponsoring(
      boolean stickyBanner,
      Sponsoring.Button button,
      Sponsoring.Splash splash,
      Sponsoring.ECard eCard) {
    // stickyBanner is a primitive, so it has no null state and defaults to whatever value the
    // caller passes.
    this.stickyBanner = stickyBanner;
    if (button == null) {
      throw new NullPointerException("Null button");
    }
    this.button = button;
    if (splash == null) {
      throw new NullPointerException("Null splash");
    }
    this.splash = splash;
    this.eCard = eCard;
  }

  @Override
  public boolean stickyBanner() {
    return stickyBanner;
  }

  @Override
  public Sponsoring.Button button() {
    return button;
  }

  @Override
  public Sponsoring.Splash splash() {
    return splash;
  }

  /**
   * Gson uses the JSON key ecard for this value.
   */
  @SerializedName("ecard") @Override
  public Sponsoring.ECard eCard() {
    return eCard;
  }

  @Override
  public String toString() {
    return "Sponsoring{"
         + "stickyBanner=" + stickyBanner + ", "
         + "button=" + button + ", "
         + "splash=" + splash + ", "
         + "eCard=" + eCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring) {
      Sponsoring that = (Sponsoring) o;
      // The boolean is compared with == before any object field is touched.
      return (this.stickyBanner == that.stickyBanner())
           && (this.button.equals(that.button()))
           && (this.splash.equals(that.splash()))
           && ((this.eCard == null) ? (that.eCard() == null) : this.eCard.equals(that.eCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A boolean is hashed as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.stickyBanner ? 1231 : 1237;
    h *= 1000003;
    h ^= this.button.hashCode();
    h *= 1000003;
    h ^= this.splash.hashCode();
    h *= 1000003;
    h ^= (this.eCard == null) ? 0 : this.eCard.hashCode();
    return h;
  }

}
