/*
 * Stores a credit's name and gives Credit value equality: equals compares names with null equal to
 * null, and hashCode gives 1000003 for a null name, since 1 * 1000003 XOR 0 leaves that value
 * unchanged.
 */
package de.sydatia.babyapp.model.api.article;

/**
 * Credit line of an article; the name may be null.
 */
abstract class $$AutoValue_Credit extends Credit {
  private final String name;

  $$AutoValue_Credit(
      String name) {
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Credit{"
         + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Credit) {
      Credit that = (Credit) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
