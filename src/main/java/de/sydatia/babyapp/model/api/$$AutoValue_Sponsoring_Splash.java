/*
 * Holds a splash screen's show flag and an optional source string, both stored without checks. Two
 * splashes are equal when their flags match and their sources are equal or both null.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_Sponsoring_Splash extends Sponsoring.Splash {
  private final boolean show;
  private final String src;

  $$AutoValue_Sponsoring_Splash(
      boolean show,
      String src) {
    this.show = show;
    this.src = src;
  }

  @Override
  public boolean show() {
    return show;
  }

  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Splash{"
         + "show=" + show + ", "
         + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.Splash) {
      Sponsoring.Splash that = (Sponsoring.Splash) o;
      return (this.show == that.show())
           && ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With show true and src null, the hash is (1000003 ^ 1231) * 1000003, since the null src adds
    // 0.
    h ^= this.show ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.src == null) ? 0 : this.src.hashCode();
    return h;
  }

}
