package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130903214;

    public static final int cardCornerRadius = 2130903215;

    public static final int cardElevation = 2130903216;

    public static final int cardMaxElevation = 2130903218;

    public static final int cardPreventCornerOverlap = 2130903219;

    public static final int cardUseCompatPadding = 2130903220;

    public static final int cardViewStyle = 2130903221;

    public static final int contentPadding = 2130903390;

    public static final int contentPaddingBottom = 2130903391;

    public static final int contentPaddingLeft = 2130903393;

    public static final int contentPaddingRight = 2130903394;

    public static final int contentPaddingTop = 2130903396;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131034178;

    public static final int cardview_light_background = 2131034179;

    public static final int cardview_shadow_end_color = 2131034180;

    public static final int cardview_shadow_start_color = 2131034181;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131099752;

    public static final int cardview_default_elevation = 2131099753;

    public static final int cardview_default_radius = 2131099754;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131886144;

    public static final int CardView = 2131886418;

    public static final int CardView_Dark = 2131886419;

    public static final int CardView_Light = 2131886420;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0300ae, 0x7f0300af, 0x7f0300b0, 0x7f0300b2, 0x7f0300b3, 0x7f0300b4, 0x7f03015e, 0x7f03015f, 0x7f030161, 0x7f030162, 0x7f030164
    };

    private styleable() {}
  }
}
