/*
 * Holds a module type string and a list of LinkReference entries, and both are required: the
 * constructor throws NullPointerException naming the field when either is null. equals accepts any
 * EntriesModule and compares both fields. hashCode folds in the same two fields, so it stays
 * consistent with equals.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_EntriesModule extends EntriesModule {
  private final String type;
  private final List<LinkReference> entries;

  $$AutoValue_EntriesModule(
      String type,
      List<LinkReference> entries) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  /**
   * Gson writes this value under the key module and, when reading, accepts either module or type
   * as the key.
   */
  @SerializedName(alternate = "type", value = "module") @Override
  public String type() {
    return type;
  }

  @Override
  public List<LinkReference> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "EntriesModule{"
         + "type=" + type + ", "
         + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntriesModule) {
      EntriesModule that = (EntriesModule) o;
      return (this.type.equals(that.type()))
           && (this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.entries.hashCode();
    // The entries list's hash depends on element order, so lists with the same links in a
    // different order usually hash differently.
    return h;
  }

}
