/*
 * Stores the five values of a Base as final fields and derives toString, equals and hashCode from
 * all of them. No field is checked in the constructor, so every field may be null and each
 * comparison and hash step tests for null first. loadFromBehavior holds a BabyAppApi.ApiBehavior
 * value next to the parsed content. The subclass copies all five fields into a new instance when
 * only that value changes.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.api.BabyAppApi;

abstract class $$$AutoValue_Base extends Base {
  private final Stream stream;
  private final String milestones;
  private final EntriesModule guide;
  private final Sponsoring sponsoring;
  private final BabyAppApi.ApiBehavior loadFromBehavior;

  $$$AutoValue_Base(
      Stream stream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    // Nothing is checked here: a missing stream, milestones, guide, sponsoring or behavior is
    // stored as null, so callers must check what the accessors return.
    this.stream = stream;
    this.milestones = milestones;
    this.guide = guide;
    this.sponsoring = sponsoring;
    this.loadFromBehavior = loadFromBehavior;
  }

  @Override
  public Stream stream() {
    return stream;
  }

  @Override
  public String milestones() {
    return milestones;
  }

  @Override
  public EntriesModule guide() {
    return guide;
  }

  @Override
  public Sponsoring sponsoring() {
    return sponsoring;
  }

  @Override
  public BabyAppApi.ApiBehavior loadFromBehavior() {
    return loadFromBehavior;
  }

  @Override
  public String toString() {
    return "Base{"
         + "stream=" + stream + ", "
         + "milestones=" + milestones + ", "
         + "guide=" + guide + ", "
         + "sponsoring=" + sponsoring + ", "
         + "loadFromBehavior=" + loadFromBehavior
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Base matches, and two fields that are both null count as equal.
    if (o instanceof Base) {
      Base that = (Base) o;
      return ((this.stream == null) ? (that.stream() == null) : this.stream.equals(that.stream()))
           && ((this.milestones == null) ? (that.milestones() == null) : this.milestones.equals(that.milestones()))
           && ((this.guide == null) ? (that.guide() == null) : this.guide.equals(that.guide()))
           && ((this.sponsoring == null) ? (that.sponsoring() == null) : this.sponsoring.equals(that.sponsoring()))
           && ((this.loadFromBehavior == null) ? (that.loadFromBehavior() == null) : this.loadFromBehavior.equals(that.loadFromBehavior()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 1000003 and XORs in its hash, or
    // 0 for null; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (this.stream == null) ? 0 : this.stream.hashCode();
    h *= 1000003;
    h ^= (this.milestones == null) ? 0 : this.milestones.hashCode();
    h *= 1000003;
    h ^= (this.guide == null) ? 0 : this.guide.hashCode();
    h *= 1000003;
    h ^= (this.sponsoring == null) ? 0 : this.sponsoring.hashCode();
    h *= 1000003;
    h ^= (this.loadFromBehavior == null) ? 0 : this.loadFromBehavior.hashCode();
    return h;
  }

}
