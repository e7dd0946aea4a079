/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data-binding runtime. A view arrives with a layout resource id, and
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal id from 1 to 62. getDataBinder then
 * picks one of two switch methods by that id, and the matching case checks the view's string tag
 * before it constructs the binding. getLayoutId runs the other way, from such a tag string back to
 * the resource id, and convertBrIdToString names a handful of Br ids. All tables are static and
 * filled in static initializers, and the class has no instance fields.
 */
package de.sydatia.babyapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.sydatia.babyapp.databinding.ActivityMyDataBindingImpl;
import de.sydatia.babyapp.databinding.ActivityWebviewBindingImpl;
import de.sydatia.babyapp.databinding.ArticleViewActivityBindingImpl;
import de.sydatia.babyapp.databinding.CellMenuBindingImpl;
import de.sydatia.babyapp.databinding.ClinicCrossPromoEntryBindingImpl;
import de.sydatia.babyapp.databinding.ClinicPremiumMarketplaceEntryBindingImpl;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserActivityBindingImpl;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserViewBindingImpl;
import de.sydatia.babyapp.databinding.DataProtectionActivityBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentAdBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentAppointmentBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentArticleBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentCounterBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentDayBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentDevelopmentBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentForumBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentFragmentBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentHintBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentImageCardBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentMilestoneArticleHeaderBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentMonthFragmentBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentQuestionBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentQuoteBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentReminderBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentReminderPhotoBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentTabbarCustomViewBindingImpl;
import de.sydatia.babyapp.databinding.DevelopmentVideoBindingImpl;
import de.sydatia.babyapp.databinding.EcardLandscapeBindingImpl;
import de.sydatia.babyapp.databinding.EcardPortraitBindingImpl;
import de.sydatia.babyapp.databinding.EcardPreviewActivityBindingImpl;
import de.sydatia.babyapp.databinding.FeedingHistoryHeaderBindingImpl;
import de.sydatia.babyapp.databinding.FeedingHistoryItemBindingImpl;
import de.sydatia.babyapp.databinding.FeedingWidgetActivityBindingImpl;
import de.sydatia.babyapp.databinding.FeedingWidgetBottleBindingImpl;
import de.sydatia.babyapp.databinding.FeedingWidgetBreastBindingImpl;
import de.sydatia.babyapp.databinding.FeedingWidgetViewBindingImpl;
import de.sydatia.babyapp.databinding.FragmentChartBindingImpl;
import de.sydatia.babyapp.databinding.FragmentImageDialogBindingImpl;
import de.sydatia.babyapp.databinding.FragmentMenuBindingImpl;
import de.sydatia.babyapp.databinding.FragmentMyDataBindingImpl;
import de.sydatia.babyapp.databinding.FragmentStartConfigurationBindingImpl;
import de.sydatia.babyapp.databinding.FragmentWebviewBindingImpl;
import de.sydatia.babyapp.databinding.FragmentWelcomeBindingImpl;
import de.sydatia.babyapp.databinding.GuideArticleBindingImpl;
import de.sydatia.babyapp.databinding.GuideArticleViewActivityBindingImpl;
import de.sydatia.babyapp.databinding.GuideContentFragmentBindingImpl;
import de.sydatia.babyapp.databinding.GuideFragmentBindingImpl;
import de.sydatia.babyapp.databinding.GuideTabbarCustomViewBindingImpl;
import de.sydatia.babyapp.databinding.ListItemAdBindingImpl;
import de.sydatia.babyapp.databinding.MainActivityBindingImpl;
import de.sydatia.babyapp.databinding.MenuActivityBindingImpl;
import de.sydatia.babyapp.databinding.MilestoneCreateEntryActivityBindingImpl;
import de.sydatia.babyapp.databinding.MilestoneItemBindingImpl;
import de.sydatia.babyapp.databinding.MilestoneMonthItemBindingImpl;
import de.sydatia.babyapp.databinding.MilestonesFragmentBindingImpl;
import de.sydatia.babyapp.databinding.PlayVideoActivityBindingImpl;
import de.sydatia.babyapp.databinding.ProfileActivityBindingImpl;
import de.sydatia.babyapp.databinding.ProfileFragmentBindingImpl;
import de.sydatia.babyapp.databinding.ShareMilestoneDialogBindingImpl;
import de.sydatia.babyapp.databinding.SplashScreenActivityBindingImpl;
import de.sydatia.babyapp.databinding.StartupActivityBindingImpl;
import de.sydatia.babyapp.databinding.ViewPhotoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for a binding by
 * layout id, or for a layout id by tag. Every answer comes from the static tables below. A null
 * result from either getDataBinder overload means this mapper built no binding for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 62, one per layout, in alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats an id that is not above 0 as an unknown layout. Adding a layout means a
   * new constant here, an entry in both lookup tables, and a case in the switch method that its id
   * falls into.
   */
  private static final int LAYOUT_ACTIVITYMYDATA = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_ARTICLEVIEWACTIVITY = 3;

  private static final int LAYOUT_CELLMENU = 4;

  private static final int LAYOUT_CLINICCROSSPROMOENTRY = 5;

  private static final int LAYOUT_CLINICPREMIUMMARKETPLACEENTRY = 6;

  private static final int LAYOUT_CREATEMILESTONECHOOSERACTIVITY = 7;

  private static final int LAYOUT_CREATEMILESTONECHOOSERVIEW = 8;

  private static final int LAYOUT_DATAPROTECTIONACTIVITY = 9;

  /**
   * Ids 10 to 27 cover the eighteen development_ layouts, all of which fall in the first switch
   * method.
   */
  private static final int LAYOUT_DEVELOPMENTAD = 10;

  private static final int LAYOUT_DEVELOPMENTAPPOINTMENT = 11;

  private static final int LAYOUT_DEVELOPMENTARTICLE = 12;

  private static final int LAYOUT_DEVELOPMENTCOUNTER = 13;

  private static final int LAYOUT_DEVELOPMENTDAY = 14;

  private static final int LAYOUT_DEVELOPMENTDEVELOPMENT = 15;

  private static final int LAYOUT_DEVELOPMENTFORUM = 16;

  private static final int LAYOUT_DEVELOPMENTFRAGMENT = 17;

  private static final int LAYOUT_DEVELOPMENTHINT = 18;

  private static final int LAYOUT_DEVELOPMENTIMAGECARD = 19;

  private static final int LAYOUT_DEVELOPMENTMILESTONEARTICLEHEADER = 20;

  private static final int LAYOUT_DEVELOPMENTMONTHFRAGMENT = 21;

  private static final int LAYOUT_DEVELOPMENTQUESTION = 22;

  private static final int LAYOUT_DEVELOPMENTQUOTE = 23;

  private static final int LAYOUT_DEVELOPMENTREMINDER = 24;

  private static final int LAYOUT_DEVELOPMENTREMINDERPHOTO = 25;

  private static final int LAYOUT_DEVELOPMENTTABBARCUSTOMVIEW = 26;

  private static final int LAYOUT_DEVELOPMENTVIDEO = 27;

  private static final int LAYOUT_ECARDLANDSCAPE = 28;

  private static final int LAYOUT_ECARDPORTRAIT = 29;

  private static final int LAYOUT_ECARDPREVIEWACTIVITY = 30;

  private static final int LAYOUT_FEEDINGHISTORYHEADER = 31;

  private static final int LAYOUT_FEEDINGHISTORYITEM = 32;

  private static final int LAYOUT_FEEDINGWIDGETACTIVITY = 33;

  private static final int LAYOUT_FEEDINGWIDGETBOTTLE = 34;

  private static final int LAYOUT_FEEDINGWIDGETBREAST = 35;

  private static final int LAYOUT_FEEDINGWIDGETVIEW = 36;

  private static final int LAYOUT_FRAGMENTCHART = 37;

  private static final int LAYOUT_FRAGMENTIMAGEDIALOG = 38;

  private static final int LAYOUT_FRAGMENTMENU = 39;

  private static final int LAYOUT_FRAGMENTMYDATA = 40;

  private static final int LAYOUT_FRAGMENTSTARTCONFIGURATION = 41;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 42;

  private static final int LAYOUT_FRAGMENTWELCOME = 43;

  private static final int LAYOUT_GUIDEARTICLE = 44;

  private static final int LAYOUT_GUIDEARTICLEVIEWACTIVITY = 45;

  private static final int LAYOUT_GUIDECONTENTFRAGMENT = 46;

  private static final int LAYOUT_GUIDEFRAGMENT = 47;

  private static final int LAYOUT_GUIDETABBARCUSTOMVIEW = 48;

  private static final int LAYOUT_LISTITEMAD = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_MAINACTIVITY = 50;

  /**
   * Id 51 is the first routed to internalGetViewDataBinding1, because (51 - 1) / 50 is 1. Every id
   * from here up to 62 has its case in that second switch.
   */
  private static final int LAYOUT_MENUACTIVITY = 51;

  private static final int LAYOUT_MILESTONECREATEENTRYACTIVITY = 52;

  private static final int LAYOUT_MILESTONEITEM = 53;

  private static final int LAYOUT_MILESTONEMONTHITEM = 54;

  private static final int LAYOUT_MILESTONESFRAGMENT = 55;

  private static final int LAYOUT_PLAYVIDEOACTIVITY = 56;

  private static final int LAYOUT_PROFILEACTIVITY = 57;

  private static final int LAYOUT_PROFILEFRAGMENT = 58;

  private static final int LAYOUT_SHAREMILESTONEDIALOG = 59;

  private static final int LAYOUT_SPLASHSCREENACTIVITY = 60;

  private static final int LAYOUT_STARTUPACTIVITY = 61;

  /**
   * The highest id, 62, equals the number of layouts and the capacity given to both lookup tables.
   * A 63rd layout would give (63 - 1) / 50 = 1 and so belong in the second switch method. Ids from
   * 101 up would give 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWPHOTOACTIVITY = 62;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The constructor argument
   * only presizes storage for the 62 entries. For an absent key this SparseIntArray returns 0,
   * which is the signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each layout is registered once, so no put here overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_data, LAYOUT_ACTIVITYMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_view_activity, LAYOUT_ARTICLEVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_menu, LAYOUT_CELLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_cross_promo_entry, LAYOUT_CLINICCROSSPROMOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_premium_marketplace_entry, LAYOUT_CLINICPREMIUMMARKETPLACEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_milestone_chooser_activity, LAYOUT_CREATEMILESTONECHOOSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_milestone_chooser_view, LAYOUT_CREATEMILESTONECHOOSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_protection_activity, LAYOUT_DATAPROTECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_ad, LAYOUT_DEVELOPMENTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_appointment, LAYOUT_DEVELOPMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_article, LAYOUT_DEVELOPMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_counter, LAYOUT_DEVELOPMENTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_day, LAYOUT_DEVELOPMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_development, LAYOUT_DEVELOPMENTDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_forum, LAYOUT_DEVELOPMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_fragment, LAYOUT_DEVELOPMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_hint, LAYOUT_DEVELOPMENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_image_card, LAYOUT_DEVELOPMENTIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_milestone_article_header, LAYOUT_DEVELOPMENTMILESTONEARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_month_fragment, LAYOUT_DEVELOPMENTMONTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_question, LAYOUT_DEVELOPMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_quote, LAYOUT_DEVELOPMENTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_reminder, LAYOUT_DEVELOPMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_reminder_photo, LAYOUT_DEVELOPMENTREMINDERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_tabbar_custom_view, LAYOUT_DEVELOPMENTTABBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.development_video, LAYOUT_DEVELOPMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecard_landscape, LAYOUT_ECARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecard_portrait, LAYOUT_ECARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecard_preview_activity, LAYOUT_ECARDPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_history_header, LAYOUT_FEEDINGHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_history_item, LAYOUT_FEEDINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_widget_activity, LAYOUT_FEEDINGWIDGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_widget_bottle, LAYOUT_FEEDINGWIDGETBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_widget_breast, LAYOUT_FEEDINGWIDGETBREAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeding_widget_view, LAYOUT_FEEDINGWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_dialog, LAYOUT_FRAGMENTIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_configuration, LAYOUT_FRAGMENTSTARTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_article, LAYOUT_GUIDEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_article_view_activity, LAYOUT_GUIDEARTICLEVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_content_fragment, LAYOUT_GUIDECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_fragment, LAYOUT_GUIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_tabbar_custom_view, LAYOUT_GUIDETABBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad, LAYOUT_LISTITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity, LAYOUT_MENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestone_create_entry_activity, LAYOUT_MILESTONECREATEENTRYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestone_item, LAYOUT_MILESTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestone_month_item, LAYOUT_MILESTONEMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestones_fragment, LAYOUT_MILESTONESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_video_activity, LAYOUT_PLAYVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_milestone_dialog, LAYOUT_SHAREMILESTONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_activity, LAYOUT_SPLASHSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startup_activity, LAYOUT_STARTUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photo_activity, LAYOUT_VIEWPHOTOACTIVITY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the exact
   * string that layout's root view must carry, then constructs the matching binding class from the
   * given component and view. A mismatched tag throws rather than building a binding for a view
   * whose tag names some other layout. An id outside 1 to 50 falls through the switch to the null
   * return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The LAYOUT_ constants are static final ints, which lets them serve as case labels here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMYDATA: {
        // The literal sits on the left of equals, so no method is ever called on tag, and a
        // non-String tag such as an Integer simply fails to match and reaches the throw. For
        // example, the tag "layout/activity_my_data_0" builds ActivityMyDataBindingImpl, while
        // "layout/activity_webview_0" arriving under this id throws.
        if ("layout/activity_my_data_0".equals(tag)) {
          return new ActivityMyDataBindingImpl(component, view);
        }
        // The message includes the tag actually received, which shows which layout's tag a
        // mismatched view carried.
        throw new IllegalArgumentException("The tag for activity_my_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEVIEWACTIVITY: {
        if ("layout/article_view_activity_0".equals(tag)) {
          return new ArticleViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMENU: {
        if ("layout/cell_menu_0".equals(tag)) {
          return new CellMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICCROSSPROMOENTRY: {
        if ("layout/clinic_cross_promo_entry_0".equals(tag)) {
          return new ClinicCrossPromoEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinic_cross_promo_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICPREMIUMMARKETPLACEENTRY: {
        if ("layout/clinic_premium_marketplace_entry_0".equals(tag)) {
          return new ClinicPremiumMarketplaceEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinic_premium_marketplace_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEMILESTONECHOOSERACTIVITY: {
        if ("layout/create_milestone_chooser_activity_0".equals(tag)) {
          return new CreateMilestoneChooserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_milestone_chooser_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEMILESTONECHOOSERVIEW: {
        if ("layout/create_milestone_chooser_view_0".equals(tag)) {
          return new CreateMilestoneChooserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_milestone_chooser_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAPROTECTIONACTIVITY: {
        if ("layout/data_protection_activity_0".equals(tag)) {
          return new DataProtectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_protection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTAD: {
        if ("layout/development_ad_0".equals(tag)) {
          return new DevelopmentAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTAPPOINTMENT: {
        if ("layout/development_appointment_0".equals(tag)) {
          return new DevelopmentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTARTICLE: {
        if ("layout/development_article_0".equals(tag)) {
          return new DevelopmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_article is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTCOUNTER: {
        if ("layout/development_counter_0".equals(tag)) {
          return new DevelopmentCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTDAY: {
        if ("layout/development_day_0".equals(tag)) {
          return new DevelopmentDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_day is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTDEVELOPMENT: {
        if ("layout/development_development_0".equals(tag)) {
          return new DevelopmentDevelopmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_development is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTFORUM: {
        if ("layout/development_forum_0".equals(tag)) {
          return new DevelopmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTFRAGMENT: {
        if ("layout/development_fragment_0".equals(tag)) {
          return new DevelopmentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTHINT: {
        if ("layout/development_hint_0".equals(tag)) {
          return new DevelopmentHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTIMAGECARD: {
        if ("layout/development_image_card_0".equals(tag)) {
          return new DevelopmentImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_image_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTMILESTONEARTICLEHEADER: {
        if ("layout/development_milestone_article_header_0".equals(tag)) {
          return new DevelopmentMilestoneArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_milestone_article_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTMONTHFRAGMENT: {
        if ("layout/development_month_fragment_0".equals(tag)) {
          return new DevelopmentMonthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_month_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTQUESTION: {
        if ("layout/development_question_0".equals(tag)) {
          return new DevelopmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTQUOTE: {
        if ("layout/development_quote_0".equals(tag)) {
          return new DevelopmentQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTREMINDER: {
        if ("layout/development_reminder_0".equals(tag)) {
          return new DevelopmentReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_reminder is invalid. Received: " + tag);
      }
      // Tags are matched as whole strings. So the development_reminder tag
      // "layout/development_reminder_0" does not satisfy this case, even though that layout's name
      // is a prefix of this one.
      case  LAYOUT_DEVELOPMENTREMINDERPHOTO: {
        if ("layout/development_reminder_photo_0".equals(tag)) {
          return new DevelopmentReminderPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_reminder_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTTABBARCUSTOMVIEW: {
        if ("layout/development_tabbar_custom_view_0".equals(tag)) {
          return new DevelopmentTabbarCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_tabbar_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPMENTVIDEO: {
        if ("layout/development_video_0".equals(tag)) {
          return new DevelopmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_video is invalid. Received: " + tag);
      }
      // Landscape and portrait are separate layouts with ids 28 and 29, and each has its own tag
      // string and binding class. A portrait view passed in under the landscape resource id fails
      // this check and throws.
      case  LAYOUT_ECARDLANDSCAPE: {
        if ("layout/ecard_landscape_0".equals(tag)) {
          return new EcardLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ecard_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ECARDPORTRAIT: {
        if ("layout/ecard_portrait_0".equals(tag)) {
          return new EcardPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ecard_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ECARDPREVIEWACTIVITY: {
        if ("layout/ecard_preview_activity_0".equals(tag)) {
          return new EcardPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ecard_preview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGHISTORYHEADER: {
        if ("layout/feeding_history_header_0".equals(tag)) {
          return new FeedingHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGHISTORYITEM: {
        if ("layout/feeding_history_item_0".equals(tag)) {
          return new FeedingHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGWIDGETACTIVITY: {
        if ("layout/feeding_widget_activity_0".equals(tag)) {
          return new FeedingWidgetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_widget_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGWIDGETBOTTLE: {
        if ("layout/feeding_widget_bottle_0".equals(tag)) {
          return new FeedingWidgetBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_widget_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGWIDGETBREAST: {
        if ("layout/feeding_widget_breast_0".equals(tag)) {
          return new FeedingWidgetBreastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_widget_breast is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDINGWIDGETVIEW: {
        if ("layout/feeding_widget_view_0".equals(tag)) {
          return new FeedingWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeding_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHART: {
        if ("layout/fragment_chart_0".equals(tag)) {
          return new FragmentChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEDIALOG: {
        if ("layout/fragment_image_dialog_0".equals(tag)) {
          return new FragmentImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // fragment_my_data (id 40) and activity_my_data (id 1) are distinct layouts with distinct
      // tags and binding classes. Each must be requested under its own resource id.
      case  LAYOUT_FRAGMENTMYDATA: {
        if ("layout/fragment_my_data_0".equals(tag)) {
          return new FragmentMyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCONFIGURATION: {
        if ("layout/fragment_start_configuration_0".equals(tag)) {
          return new FragmentStartConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEARTICLE: {
        if ("layout/guide_article_0".equals(tag)) {
          return new GuideArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_article is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEARTICLEVIEWACTIVITY: {
        if ("layout/guide_article_view_activity_0".equals(tag)) {
          return new GuideArticleViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_article_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDECONTENTFRAGMENT: {
        if ("layout/guide_content_fragment_0".equals(tag)) {
          return new GuideContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEFRAGMENT: {
        if ("layout/guide_fragment_0".equals(tag)) {
          return new GuideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDETABBARCUSTOMVIEW: {
        if ("layout/guide_tabbar_custom_view_0".equals(tag)) {
          return new GuideTabbarCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_tabbar_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAD: {
        if ("layout/list_item_ad_0".equals(tag)) {
          return new ListItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad is invalid. Received: " + tag);
      }
      // Last case of this method. main_activity has id 50, and (50 - 1) / 50 = 0 routes it here.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch. getDataBinder sends only ids 1 to 50
    // here, and each of those has a case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 62, using the same exact-tag check as
   * internalGetViewDataBinding0. The split keeps each switch at 50 cases or fewer, and (internalId
   * - 1) / 50 in getDataBinder decides which of the two runs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_MENUACTIVITY: {
        // Only the exact string "layout/menu_activity_0" is accepted here. The tags of
        // fragment_menu (id 39) and cell_menu (id 4) are different strings and would throw.
        if ("layout/menu_activity_0".equals(tag)) {
          return new MenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MILESTONECREATEENTRYACTIVITY: {
        if ("layout/milestone_create_entry_activity_0".equals(tag)) {
          return new MilestoneCreateEntryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milestone_create_entry_activity is invalid. Received: " + tag);
      }
      // milestone_item, milestone_month_item and milestones_fragment have ids 53, 54 and 55. All
      // three land in this method because each id minus 1, divided by 50, gives 1.
      case  LAYOUT_MILESTONEITEM: {
        if ("layout/milestone_item_0".equals(tag)) {
          return new MilestoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milestone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MILESTONEMONTHITEM: {
        if ("layout/milestone_month_item_0".equals(tag)) {
          return new MilestoneMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milestone_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MILESTONESFRAGMENT: {
        if ("layout/milestones_fragment_0".equals(tag)) {
          return new MilestonesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milestones_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYVIDEOACTIVITY: {
        if ("layout/play_video_activity_0".equals(tag)) {
          return new PlayVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREMILESTONEDIALOG: {
        if ("layout/share_milestone_dialog_0".equals(tag)) {
          return new ShareMilestoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_milestone_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREENACTIVITY: {
        if ("layout/splash_screen_activity_0".equals(tag)) {
          return new SplashScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTUPACTIVITY: {
        if ("layout/startup_activity_0".equals(tag)) {
          return new StartupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_activity is invalid. Received: " + tag);
      }
      // Case for the highest id, 62.
      case  LAYOUT_VIEWPHOTOACTIVITY: {
        if ("layout/view_photo_activity_0".equals(tag)) {
          return new ViewPhotoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_photo_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Through getDataBinder every id routed here lies
    // in 51 to 62 and has a case.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layout layoutId, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. A known layout needs a non-null tag, otherwise a RuntimeException
   * is thrown. The tag must also equal that layout's tag string, otherwise the switch method
   * throws IllegalArgumentException. Example: R.layout.profile_activity gives internal id 57, and
   * (57 - 1) / 50 = 1. So internalGetViewDataBinding1 checks for "layout/profile_activity_0" and
   * builds ProfileActivityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 here, which the check below treats as a
    // layout this mapper does not handle.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known, so views of other layouts are not required
      // to carry one.
      Object tag = view.getTag();
      // A missing tag fails before dispatch with a RuntimeException that names no layout. A tag
      // that is present but wrong gets the more specific IllegalArgumentException from the switch
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: 1 to 50 give 0, and 51 to 100 give 1.
      // With ids ending at 62 only the two cases below are needed. A block index of 2 or more
      // would match neither case and end in the null return.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for layouts not in the lookup, so an unknown layout yields null rather than an
    // exception.
    return null;
  }

  /**
   * Variant for a binding spread over several root views, using views[0] for the tag. A null or
   * empty array returns null at once, and a known layout whose first view has no tag throws. Every
   * other path returns null, because this method constructs no binding for any layout in the
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown, and then no tag is
    // read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // the first view carries the layout tag
      Object tag = views[0].getTag();
      // For a known layout only the presence of the tag is checked. Its value is never compared
      // with a tag string in this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts once the tag check passes.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of the check in the switch
   * methods. A null tag, or one not in the table, gives 0. Example: "layout/startup_activity_0"
   * gives R.layout.startup_activity, while "layout/startup_activity" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits before the map lookup. HashMap.get would accept a null key too, and since no
    // null key is stored it would miss and also end in 0.
    if (tag == null) {
      return 0;
    }
    // Held as Integer so that a missing key comes back as null instead of being unboxed, which
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxed only after the null check. 0 can stand for "no such layout" because Android never
    // assigns 0 as a valid resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a Br id in InnerBrLookup. Ids 0 to 4 give their names, and any other id
   * gives null because SparseArray.get returns null for an absent key. Example: 3 gives
   * "twinsButtonTitle", and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one further mapper, the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. The runtime can consult that mapper for layouts and
   * ids this class does not list. The list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names returned by convertBrIdToString. As a nested static class it is initialised on
   * the first access to its sKeys, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all". Ids 1 to 4 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "firstBabyHint");
      sKeys.put(2, "secondBabyHint");
      sKeys.put(3, "twinsButtonTitle");
      sKeys.put(4, "welcomeProfileViewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id, with one entry for each layout
   * in INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is filled on the first use of its sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 62 is only a sizing hint. HashMap rounds it up to 64 buckets and, at the default load
     * factor of 0.75, resizes once the size passes 48, so the 62 puts below grow the table once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is the same literal that the matching case in the switch methods compares
      // against. A tag accepted there therefore resolves here to the same layout's resource id.
      // Renaming a layout means changing its string in both places.
      sKeys.put("layout/activity_my_data_0", R.layout.activity_my_data);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/article_view_activity_0", R.layout.article_view_activity);
      sKeys.put("layout/cell_menu_0", R.layout.cell_menu);
      sKeys.put("layout/clinic_cross_promo_entry_0", R.layout.clinic_cross_promo_entry);
      sKeys.put("layout/clinic_premium_marketplace_entry_0", R.layout.clinic_premium_marketplace_entry);
      sKeys.put("layout/create_milestone_chooser_activity_0", R.layout.create_milestone_chooser_activity);
      sKeys.put("layout/create_milestone_chooser_view_0", R.layout.create_milestone_chooser_view);
      sKeys.put("layout/data_protection_activity_0", R.layout.data_protection_activity);
      sKeys.put("layout/development_ad_0", R.layout.development_ad);
      sKeys.put("layout/development_appointment_0", R.layout.development_appointment);
      sKeys.put("layout/development_article_0", R.layout.development_article);
      sKeys.put("layout/development_counter_0", R.layout.development_counter);
      sKeys.put("layout/development_day_0", R.layout.development_day);
      sKeys.put("layout/development_development_0", R.layout.development_development);
      sKeys.put("layout/development_forum_0", R.layout.development_forum);
      sKeys.put("layout/development_fragment_0", R.layout.development_fragment);
      sKeys.put("layout/development_hint_0", R.layout.development_hint);
      sKeys.put("layout/development_image_card_0", R.layout.development_image_card);
      sKeys.put("layout/development_milestone_article_header_0", R.layout.development_milestone_article_header);
      sKeys.put("layout/development_month_fragment_0", R.layout.development_month_fragment);
      sKeys.put("layout/development_question_0", R.layout.development_question);
      sKeys.put("layout/development_quote_0", R.layout.development_quote);
      sKeys.put("layout/development_reminder_0", R.layout.development_reminder);
      sKeys.put("layout/development_reminder_photo_0", R.layout.development_reminder_photo);
      sKeys.put("layout/development_tabbar_custom_view_0", R.layout.development_tabbar_custom_view);
      sKeys.put("layout/development_video_0", R.layout.development_video);
      sKeys.put("layout/ecard_landscape_0", R.layout.ecard_landscape);
      sKeys.put("layout/ecard_portrait_0", R.layout.ecard_portrait);
      sKeys.put("layout/ecard_preview_activity_0", R.layout.ecard_preview_activity);
      sKeys.put("layout/feeding_history_header_0", R.layout.feeding_history_header);
      sKeys.put("layout/feeding_history_item_0", R.layout.feeding_history_item);
      sKeys.put("layout/feeding_widget_activity_0", R.layout.feeding_widget_activity);
      sKeys.put("layout/feeding_widget_bottle_0", R.layout.feeding_widget_bottle);
      sKeys.put("layout/feeding_widget_breast_0", R.layout.feeding_widget_breast);
      sKeys.put("layout/feeding_widget_view_0", R.layout.feeding_widget_view);
      sKeys.put("layout/fragment_chart_0", R.layout.fragment_chart);
      sKeys.put("layout/fragment_image_dialog_0", R.layout.fragment_image_dialog);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_data_0", R.layout.fragment_my_data);
      sKeys.put("layout/fragment_start_configuration_0", R.layout.fragment_start_configuration);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/guide_article_0", R.layout.guide_article);
      sKeys.put("layout/guide_article_view_activity_0", R.layout.guide_article_view_activity);
      sKeys.put("layout/guide_content_fragment_0", R.layout.guide_content_fragment);
      sKeys.put("layout/guide_fragment_0", R.layout.guide_fragment);
      sKeys.put("layout/guide_tabbar_custom_view_0", R.layout.guide_tabbar_custom_view);
      sKeys.put("layout/list_item_ad_0", R.layout.list_item_ad);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/menu_activity_0", R.layout.menu_activity);
      sKeys.put("layout/milestone_create_entry_activity_0", R.layout.milestone_create_entry_activity);
      sKeys.put("layout/milestone_item_0", R.layout.milestone_item);
      sKeys.put("layout/milestone_month_item_0", R.layout.milestone_month_item);
      sKeys.put("layout/milestones_fragment_0", R.layout.milestones_fragment);
      sKeys.put("layout/play_video_activity_0", R.layout.play_video_activity);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/share_milestone_dialog_0", R.layout.share_milestone_dialog);
      sKeys.put("layout/splash_screen_activity_0", R.layout.splash_screen_activity);
      sKeys.put("layout/startup_activity_0", R.layout.startup_activity);
      // Last of the 62 entries. For a HashMap the order of the puts does not matter, only that
      // each layout is present once.
      sKeys.put("layout/view_photo_activity_0", R.layout.view_photo_activity);
    }
  }
}
