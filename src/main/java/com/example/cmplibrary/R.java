package com.example.cmplibrary;

public final class R {
  private R() {}

  public static final class id {
    public static final int accept_all_btn = 2131230735;

    public static final int cancel_btn = 2131230869;

    public static final int description_scrollview = 2131230948;

    public static final int msg_body_tv = 2131231224;

    public static final int native_message_v6 = 2131231249;

    public static final int reject_all_btn = 2131231338;

    public static final int show_options_btn = 2131231391;

    public static final int title_tv = 2131231477;

    private id() {}
  }

  public static final class layout {
    public static final int sample_native_message_v6 = 2131427547;

    private layout() {}
  }

  public static final class string {
    public static final int agree_label = 2131820573;

    public static final int cancel_label = 2131820599;

    public static final int default_message_body = 2131820636;

    public static final int default_title = 2131820638;

    public static final int reject_all_label = 2131821005;

    public static final int show_options_label = 2131821026;

    private string() {}
  }
}
