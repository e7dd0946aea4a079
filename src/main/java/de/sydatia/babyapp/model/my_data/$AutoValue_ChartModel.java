/*
 * Holds the immutable state behind ChartModel. The constructor stores six properties, the
 * accessors return them unchanged, and equals, hashCode and toString cover all six. The nested
 * Builder gathers the same properties through chained setters. Its build passes them to the
 * Parcelable subclass AutoValue_ChartModel, so every built model can be parceled. Only
 * showDecimals is checked in build; the three hex strings, the unit and the value list may stay
 * null.
 */
package de.sydatia.babyapp.model.my_data;

import java.util.List;

abstract class $AutoValue_ChartModel extends ChartModel {

  private final String unit;
  private final List<Double> values;
  private final String colorStartHexString;
  private final String colorEndHexString;
  private final String fontColorHexString;
  private final boolean showDecimals;

  /**
   * Stores references as given: the values list is not copied, so later changes made through the
   * caller's list show through values().
   */
  $AutoValue_ChartModel(
      String unit,
      List<Double> values,
      String colorStartHexString,
      String colorEndHexString,
      String fontColorHexString,
      boolean showDecimals) {
    this.unit = unit;
    this.values = values;
    this.colorStartHexString = colorStartHexString;
    this.colorEndHexString = colorEndHexString;
    this.fontColorHexString = fontColorHexString;
    this.showDecimals = showDecimals;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public List<Double> values() {
    return values;
  }

  @Override
  public String colorStartHexString() {
    return colorStartHexString;
  }

  @Override
  public String colorEndHexString() {
    return colorEndHexString;
  }

  @Override
  public String fontColorHexString() {
    return fontColorHexString;
  }

  @Override
  public boolean showDecimals() {
    return showDecimals;
  }

  @Override
  public String toString() {
    return "ChartModel{"
        + "unit=" + unit + ", "
        + "values=" + values + ", "
        + "colorStartHexString=" + colorStartHexString + ", "
        + "colorEndHexString=" + colorEndHexString + ", "
        + "fontColorHexString=" + fontColorHexString + ", "
        + "showDecimals=" + showDecimals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChartModel, not only this class, and compares through the other side's
    // accessors; a null field matches only a null field on the other side.
    if (o instanceof ChartModel) {
      ChartModel that = (ChartModel) o;
      return ((this.unit == null) ? (that.unit() == null) : this.unit.equals(that.unit()))
           && ((this.values == null) ? (that.values() == null) : this.values.equals(that.values()))
           && ((this.colorStartHexString == null) ? (that.colorStartHexString() == null) : this.colorStartHexString.equals(that.colorStartHexString()))
           && ((this.colorEndHexString == null) ? (that.colorEndHexString() == null) : this.colorEndHexString.equals(that.colorEndHexString()))
           && ((this.fontColorHexString == null) ? (that.fontColorHexString() == null) : this.fontColorHexString.equals(that.fontColorHexString()))
           && this.showDecimals == that.showDecimals();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, with null contributing 0, so both
    // field order and content affect the result, consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (unit == null) ? 0 : unit.hashCode();
    h *= 1000003;
    h ^= (values == null) ? 0 : values.hashCode();
    h *= 1000003;
    h ^= (colorStartHexString == null) ? 0 : colorStartHexString.hashCode();
    h *= 1000003;
    h ^= (colorEndHexString == null) ? 0 : colorEndHexString.hashCode();
    h *= 1000003;
    h ^= (fontColorHexString == null) ? 0 : fontColorHexString.hashCode();
    h *= 1000003;
    // True contributes 1231 and false 1237, the same values Boolean.hashCode uses.
    h ^= showDecimals ? 1231 : 1237;
    return h;
  }

  static final class Builder extends ChartModel.Builder {
    private String unit;
    private List<Double> values;
    private String colorStartHexString;
    private String colorEndHexString;
    private String fontColorHexString;
    /**
     * Boxed so that build can tell an unset flag (null) from an explicit false.
     */
    private Boolean showDecimals;
    Builder() {
    }
    @Override
    public ChartModel.Builder setUnit(String unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public ChartModel.Builder setValues(List<Double> values) {
      this.values = values;
      return this;
    }
    @Override
    public ChartModel.Builder setColorStartHexString(String colorStartHexString) {
      this.colorStartHexString = colorStartHexString;
      return this;
    }
    @Override
    public ChartModel.Builder setColorEndHexString(String colorEndHexString) {
      this.colorEndHexString = colorEndHexString;
      return this;
    }
    @Override
    public ChartModel.Builder setFontColorHexString(String fontColorHexString) {
      this.fontColorHexString = fontColorHexString;
      return this;
    }
    @Override
    public ChartModel.Builder setShowDecimals(boolean showDecimals) {
      this.showDecimals = showDecimals;
      return this;
    }
    @Override
    public ChartModel build() {
      // Collects the names of unset required properties. Only showDecimals is required, so a
      // builder that never had setShowDecimals called fails with "Missing required properties:
      // showDecimals".
      String missing = "";
      if (this.showDecimals == null) {
        missing += " showDecimals";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes showDecimals, which the check above guarantees is non-null at this point.
      return new AutoValue_ChartModel(
          this.unit,
          this.values,
          this.colorStartHexString,
          this.colorEndHexString,
          this.fontColorHexString,
          this.showDecimals);
    }
  }

}
