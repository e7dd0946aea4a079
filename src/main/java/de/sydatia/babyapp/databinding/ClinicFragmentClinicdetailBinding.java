/*
 * Binds the views of the clinic_fragment_clinicdetail layout to typed final fields, so callers
 * reach each child directly instead of searching the tree again. Control runs from inflate to bind
 * to the private constructor. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind looks up every required descendant by
 * resource ID and builds a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout, and the same
 * object serves as both getRoot() and the clinicFragmentClinicdetail field.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.clinicguide.view.MultilineEditText;
import de.sydatia.babyapp.clinicguide.view.SquareLinearLayout;

/**
 * Instances come only from bind, because the constructor is private and the class is final. Every
 * binding that exists therefore holds a non-null reference in each field. The class keeps no state
 * of its own beyond these view references and never changes the views.
 */
public final class ClinicFragmentClinicdetailBinding implements ViewBinding {
  /**
   * Backs getRoot. bind stores the same LinearLayout object here as in the public
   * clinicFragmentClinicdetail field, so either can be used to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on points at one view in the tree handed to bind. The fields are
   * final, so a binding stays tied to that tree, and a new tree needs a new call to inflate or
   * bind.
   */
  @NonNull
  public final Button btnClinicTeilen;

  @NonNull
  public final Button btnImEltern;

  /**
   * The CheckBox fields are plain references. Checked state lives in the views and is not mirrored
   * here, so read isChecked on the view itself whenever the current value is needed.
   */
  @NonNull
  public final CheckBox cbAusstattung;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final CheckBox cbHilfeInDenWehen;

  @NonNull
  public final CheckBox cbKarte;

  @NonNull
  public final CheckBox cbKontaktdaten;

  @NonNull
  public final CheckBox cbNachDerGeburt;

  @NonNull
  public final CheckBox cbShowKarte;

  @NonNull
  public final CheckBox cbVorDerGeburt;

  @NonNull
  public final CheckBox cbWieKummertMan;

  @NonNull
  public final CheckBox cbWieWirdDie;

  /**
   * Typed as the indicator class from the viewpagerindicator library. The view carrying the
   * circles ID must be that class or a subclass, otherwise the typed lookup in bind fails.
   */
  @NonNull
  public final CirclePageIndicator circles;

  /**
   * Never looked up by ID. bind casts the root view itself into this field, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout clinicFragmentClinicdetail;

  @NonNull
  public final RelativeLayout clinicFragmentClinicdetailAmbulance;

  @NonNull
  public final ImageView clinicFragmentClinicdetailAmbulanceIcon;

  @NonNull
  public final RelativeLayout clinicFragmentClinicdetailEmail;

  @NonNull
  public final ImageView clinicFragmentClinicdetailEmailIcon;

  @NonNull
  public final TextView clinicFragmentClinicdetailHeaderTextView;

  @NonNull
  public final RelativeLayout clinicFragmentClinicdetailHomepage;

  @NonNull
  public final ImageView clinicFragmentClinicdetailHomepageIcon;

  @NonNull
  public final RelativeLayout clinicFragmentClinicdetailPhoneInfo;

  @NonNull
  public final ImageView clinicFragmentClinicdetailPhoneInfoIcon;

  @NonNull
  public final RelativeLayout clinicFragmentClinicdetailPhoneNumber;

  @NonNull
  public final ImageView clinicFragmentClinicdetailPhoneNumberIcon;

  /**
   * A project view class. The layout element with this ID must create a SquareLinearLayout or a
   * subclass for bind's typed assignment to succeed.
   */
  @NonNull
  public final SquareLinearLayout clinicFragmentClinicdetailSquareContainer;

  /**
   * Also a project view class with the same rule as above. bind checks only that the view is
   * present; the text it holds is left to the callers.
   */
  @NonNull
  public final MultilineEditText etNotes;

  @NonNull
  public final ImageView graphLeft;

  @NonNull
  public final ImageView graphRight;

  @NonNull
  public final ViewPager imagesPager;

  @NonNull
  public final LinearLayout layoutAusstattung;

  @NonNull
  public final LinearLayout layoutBtnClinicTeilen;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final LinearLayout layoutHilfeInDenWehen;

  @NonNull
  public final LinearLayout layoutKarte;

  @NonNull
  public final LinearLayout layoutKontaktdaten;

  @NonNull
  public final LinearLayout layoutNachDerGeburt;

  @NonNull
  public final LinearLayout layoutVorDerGeburt;

  @NonNull
  public final LinearLayout layoutWieKummertMan;

  @NonNull
  public final LinearLayout layoutWieWirdDie;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAEmail;

  @NonNull
  public final TextView tvAHomepage;

  @NonNull
  public final TextView tvANGEBOTEDERKLINIK;

  @NonNull
  public final TextView tvAVeroffentlichungKurz;

  @NonNull
  public final TextView tvAVeroffentlichungStr;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvIch;

  @NonNull
  public final TextView tvKAngeboteSchwangerschaft;

  @NonNull
  public final TextView tvKAngebotedanach;

  @NonNull
  public final TextView tvKGeburtenProJahr;

  @NonNull
  public final TextView tvKTelefonInfoabend;

  @NonNull
  public final TextView tvKTelefonSchwangerenambulanz;

  @NonNull
  public final TextView tvKlinik;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTelefoneNumber;

  /**
   * Only copies references and checks nothing, relying on bind to have rejected every null first.
   * Many parameters share a type, so the argument order in bind's return statement must match this
   * list exactly. A swap would still compile and silently bind the wrong views.
   */
  private ClinicFragmentClinicdetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClinicTeilen, @NonNull Button btnImEltern, @NonNull CheckBox cbAusstattung,
      @NonNull CheckBox cbFavourite, @NonNull CheckBox cbFilter, @NonNull CheckBox cbHilfeInDenWehen,
      @NonNull CheckBox cbKarte, @NonNull CheckBox cbKontaktdaten, @NonNull CheckBox cbNachDerGeburt,
      @NonNull CheckBox cbShowKarte, @NonNull CheckBox cbVorDerGeburt,
      @NonNull CheckBox cbWieKummertMan, @NonNull CheckBox cbWieWirdDie,
      @NonNull CirclePageIndicator circles, @NonNull LinearLayout clinicFragmentClinicdetail,
      @NonNull RelativeLayout clinicFragmentClinicdetailAmbulance,
      @NonNull ImageView clinicFragmentClinicdetailAmbulanceIcon,
      @NonNull RelativeLayout clinicFragmentClinicdetailEmail,
      @NonNull ImageView clinicFragmentClinicdetailEmailIcon,
      @NonNull TextView clinicFragmentClinicdetailHeaderTextView,
      @NonNull RelativeLayout clinicFragmentClinicdetailHomepage,
      @NonNull ImageView clinicFragmentClinicdetailHomepageIcon,
      @NonNull RelativeLayout clinicFragmentClinicdetailPhoneInfo,
      @NonNull ImageView clinicFragmentClinicdetailPhoneInfoIcon,
      @NonNull RelativeLayout clinicFragmentClinicdetailPhoneNumber,
      @NonNull ImageView clinicFragmentClinicdetailPhoneNumberIcon,
      @NonNull SquareLinearLayout clinicFragmentClinicdetailSquareContainer,
      @NonNull MultilineEditText etNotes, @NonNull ImageView graphLeft,
      @NonNull ImageView graphRight, @NonNull ViewPager imagesPager,
      @NonNull LinearLayout layoutAusstattung, @NonNull LinearLayout layoutBtnClinicTeilen,
      @NonNull LinearLayout layoutFilters, @NonNull LinearLayout layoutHilfeInDenWehen,
      @NonNull LinearLayout layoutKarte, @NonNull LinearLayout layoutKontaktdaten,
      @NonNull LinearLayout layoutNachDerGeburt, @NonNull LinearLayout layoutVorDerGeburt,
      @NonNull LinearLayout layoutWieKummertMan, @NonNull LinearLayout layoutWieWirdDie,
      @NonNull RelativeLayout pagerLayout, @NonNull ScrollView scrollview,
      @NonNull TextView tvAEmail, @NonNull TextView tvAHomepage,
      @NonNull TextView tvANGEBOTEDERKLINIK, @NonNull TextView tvAVeroffentlichungKurz,
      @NonNull TextView tvAVeroffentlichungStr, @NonNull TextView tvCenter, @NonNull TextView tvIch,
      @NonNull TextView tvKAngeboteSchwangerschaft, @NonNull TextView tvKAngebotedanach,
      @NonNull TextView tvKGeburtenProJahr, @NonNull TextView tvKTelefonInfoabend,
      @NonNull TextView tvKTelefonSchwangerenambulanz, @NonNull TextView tvKlinik,
      @NonNull TextView tvMatching, @NonNull TextView tvPercent,
      @NonNull TextView tvTelefoneNumber) {
    this.rootView = rootView;
    this.btnClinicTeilen = btnClinicTeilen;
    this.btnImEltern = btnImEltern;
    this.cbAusstattung = cbAusstattung;
    this.cbFavourite = cbFavourite;
    this.cbFilter = cbFilter;
    this.cbHilfeInDenWehen = cbHilfeInDenWehen;
    this.cbKarte = cbKarte;
    this.cbKontaktdaten = cbKontaktdaten;
    this.cbNachDerGeburt = cbNachDerGeburt;
    this.cbShowKarte = cbShowKarte;
    this.cbVorDerGeburt = cbVorDerGeburt;
    this.cbWieKummertMan = cbWieKummertMan;
    this.cbWieWirdDie = cbWieWirdDie;
    this.circles = circles;
    this.clinicFragmentClinicdetail = clinicFragmentClinicdetail;
    this.clinicFragmentClinicdetailAmbulance = clinicFragmentClinicdetailAmbulance;
    this.clinicFragmentClinicdetailAmbulanceIcon = clinicFragmentClinicdetailAmbulanceIcon;
    this.clinicFragmentClinicdetailEmail = clinicFragmentClinicdetailEmail;
    this.clinicFragmentClinicdetailEmailIcon = clinicFragmentClinicdetailEmailIcon;
    this.clinicFragmentClinicdetailHeaderTextView = clinicFragmentClinicdetailHeaderTextView;
    this.clinicFragmentClinicdetailHomepage = clinicFragmentClinicdetailHomepage;
    this.clinicFragmentClinicdetailHomepageIcon = clinicFragmentClinicdetailHomepageIcon;
    this.clinicFragmentClinicdetailPhoneInfo = clinicFragmentClinicdetailPhoneInfo;
    this.clinicFragmentClinicdetailPhoneInfoIcon = clinicFragmentClinicdetailPhoneInfoIcon;
    this.clinicFragmentClinicdetailPhoneNumber = clinicFragmentClinicdetailPhoneNumber;
    this.clinicFragmentClinicdetailPhoneNumberIcon = clinicFragmentClinicdetailPhoneNumberIcon;
    this.clinicFragmentClinicdetailSquareContainer = clinicFragmentClinicdetailSquareContainer;
    this.etNotes = etNotes;
    this.graphLeft = graphLeft;
    this.graphRight = graphRight;
    this.imagesPager = imagesPager;
    this.layoutAusstattung = layoutAusstattung;
    this.layoutBtnClinicTeilen = layoutBtnClinicTeilen;
    this.layoutFilters = layoutFilters;
    this.layoutHilfeInDenWehen = layoutHilfeInDenWehen;
    this.layoutKarte = layoutKarte;
    this.layoutKontaktdaten = layoutKontaktdaten;
    this.layoutNachDerGeburt = layoutNachDerGeburt;
    this.layoutVorDerGeburt = layoutVorDerGeburt;
    this.layoutWieKummertMan = layoutWieKummertMan;
    this.layoutWieWirdDie = layoutWieWirdDie;
    this.pagerLayout = pagerLayout;
    this.scrollview = scrollview;
    this.tvAEmail = tvAEmail;
    this.tvAHomepage = tvAHomepage;
    this.tvANGEBOTEDERKLINIK = tvANGEBOTEDERKLINIK;
    this.tvAVeroffentlichungKurz = tvAVeroffentlichungKurz;
    this.tvAVeroffentlichungStr = tvAVeroffentlichungStr;
    this.tvCenter = tvCenter;
    this.tvIch = tvIch;
    this.tvKAngeboteSchwangerschaft = tvKAngeboteSchwangerschaft;
    this.tvKAngebotedanach = tvKAngebotedanach;
    this.tvKGeburtenProJahr = tvKGeburtenProJahr;
    this.tvKTelefonInfoabend = tvKTelefonInfoabend;
    this.tvKTelefonSchwangerenambulanz = tvKTelefonSchwangerenambulanz;
    this.tvKlinik = tvKlinik;
    this.tvMatching = tvMatching;
    this.tvPercent = tvPercent;
    this.tvTelefoneNumber = tvTelefoneNumber;
  }

  /**
   * Returns the exact LinearLayout given to bind, never a copy and never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater cannot build layout
   * parameters for the root, so the root element's layout_ attributes from the XML are not applied
   * until the caller adds the view somewhere with its own parameters.
   */
  @NonNull
  public static ClinicFragmentClinicdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, so both overloads share one inflation and binding path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException before bind ever runs.
   */
  @NonNull
  public static ClinicFragmentClinicdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment turned off, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the LinearLayout it expects. Passing parent here
    // still lets the inflater generate layout parameters for the root from the parent's type.
    View root = inflater.inflate(R.layout.clinic_fragment_clinicdetail, parent, false);
    // Attaches by hand after inflation, using the layout parameters made above. Because addView
    // runs before bind, a bind failure still leaves the new view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and the missing-view check happen in bind, so inflate fails in exactly the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. The root must be a LinearLayout, and its
   * descendants must carry every required ID, each with a view of the declared class.
   */
  @NonNull
  public static ClinicFragmentClinicdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Labeled block. Every break jumps to the code after the block, with id still holding the ID
    // just searched. The success path leaves the block only through its return, so the lines after
    // the block run only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but skips the root itself.
      // That is why the root is obtained by a cast further down instead of a lookup.
      id = R.id.btn_clinic_teilen;
      Button btnClinicTeilen = ViewBindings.findChildViewById(rootView, id);
      // The same pattern repeats for every view below: id is set before the lookup, so on null the
      // break carries this view's ID out. For example, if btn_clinic_teilen is absent, id equals
      // R.id.btn_clinic_teilen at the break and the exception message ends in
      // id/btn_clinic_teilen.
      if (btnClinicTeilen == null) {
        break missingId;
      }

      id = R.id.btn_im_eltern;
      Button btnImEltern = ViewBindings.findChildViewById(rootView, id);
      if (btnImEltern == null) {
        break missingId;
      }

      id = R.id.cb_Ausstattung;
      CheckBox cbAusstattung = ViewBindings.findChildViewById(rootView, id);
      if (cbAusstattung == null) {
        break missingId;
      }

      id = R.id.cb_favourite;
      CheckBox cbFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavourite == null) {
        break missingId;
      }

      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.cb_Hilfe_in_den_Wehen;
      CheckBox cbHilfeInDenWehen = ViewBindings.findChildViewById(rootView, id);
      if (cbHilfeInDenWehen == null) {
        break missingId;
      }

      id = R.id.cb_Karte;
      CheckBox cbKarte = ViewBindings.findChildViewById(rootView, id);
      if (cbKarte == null) {
        break missingId;
      }

      id = R.id.cb_Kontaktdaten;
      CheckBox cbKontaktdaten = ViewBindings.findChildViewById(rootView, id);
      if (cbKontaktdaten == null) {
        break missingId;
      }

      id = R.id.cb_nach_der_geburt;
      CheckBox cbNachDerGeburt = ViewBindings.findChildViewById(rootView, id);
      if (cbNachDerGeburt == null) {
        break missingId;
      }

      id = R.id.cb_show_karte;
      CheckBox cbShowKarte = ViewBindings.findChildViewById(rootView, id);
      if (cbShowKarte == null) {
        break missingId;
      }

      id = R.id.cb_vor_der_geburt;
      CheckBox cbVorDerGeburt = ViewBindings.findChildViewById(rootView, id);
      if (cbVorDerGeburt == null) {
        break missingId;
      }

      id = R.id.cb_Wie_kummert_man_;
      CheckBox cbWieKummertMan = ViewBindings.findChildViewById(rootView, id);
      if (cbWieKummertMan == null) {
        break missingId;
      }

      id = R.id.cb_Wie_wird_die_;
      CheckBox cbWieWirdDie = ViewBindings.findChildViewById(rootView, id);
      if (cbWieWirdDie == null) {
        break missingId;
      }

      // Only the first view found with this ID in the search is bound; if the layout reused an ID,
      // any later view with it would not be reachable through this binding.
      id = R.id.circles;
      CirclePageIndicator circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      // An unchecked cast. A root that is not a LinearLayout throws ClassCastException here rather
      // than the missing-ID exception. Lookups above this line run first, so a missing view among
      // them is reported before a wrong root type would be.
      LinearLayout clinicFragmentClinicdetail = (LinearLayout) rootView;

      // Lookups resume in the same pattern. The order of checks decides which ID is reported when
      // several are missing. For example, with both cb_filter and tv_percent absent, the message
      // names cb_filter because it is checked first.
      id = R.id.clinic_fragment_clinicdetail_ambulance;
      RelativeLayout clinicFragmentClinicdetailAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailAmbulance == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_ambulance_icon;
      ImageView clinicFragmentClinicdetailAmbulanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailAmbulanceIcon == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_email;
      RelativeLayout clinicFragmentClinicdetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailEmail == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_email_icon;
      ImageView clinicFragmentClinicdetailEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailEmailIcon == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_header_text_view;
      TextView clinicFragmentClinicdetailHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailHeaderTextView == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_homepage;
      RelativeLayout clinicFragmentClinicdetailHomepage = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailHomepage == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_homepage_icon;
      ImageView clinicFragmentClinicdetailHomepageIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailHomepageIcon == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_phone_info;
      RelativeLayout clinicFragmentClinicdetailPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailPhoneInfo == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_phone_info_icon;
      ImageView clinicFragmentClinicdetailPhoneInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailPhoneInfoIcon == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_phone_number;
      RelativeLayout clinicFragmentClinicdetailPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinicdetail_phone_number_icon;
      ImageView clinicFragmentClinicdetailPhoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailPhoneNumberIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with this ID but of another class therefore throws ClassCastException
      // here instead of taking the missing-ID path.
      id = R.id.clinic_fragment_clinicdetail_square_container;
      SquareLinearLayout clinicFragmentClinicdetailSquareContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicdetailSquareContainer == null) {
        break missingId;
      }

      // Presence is the only condition checked for this view as for all others. Visibility,
      // enabled state and contents are not inspected, so a hidden view still counts as found.
      id = R.id.et_notes;
      MultilineEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.graph_left;
      ImageView graphLeft = ViewBindings.findChildViewById(rootView, id);
      if (graphLeft == null) {
        break missingId;
      }

      id = R.id.graph_right;
      ImageView graphRight = ViewBindings.findChildViewById(rootView, id);
      if (graphRight == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      ViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.layout_Ausstattung;
      LinearLayout layoutAusstattung = ViewBindings.findChildViewById(rootView, id);
      if (layoutAusstattung == null) {
        break missingId;
      }

      id = R.id.layout_btn_clinic_teilen;
      LinearLayout layoutBtnClinicTeilen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClinicTeilen == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      LinearLayout layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.layout_Hilfe_in_den_Wehen;
      LinearLayout layoutHilfeInDenWehen = ViewBindings.findChildViewById(rootView, id);
      if (layoutHilfeInDenWehen == null) {
        break missingId;
      }

      id = R.id.layout_karte;
      LinearLayout layoutKarte = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarte == null) {
        break missingId;
      }

      id = R.id.layout_Kontaktdaten;
      LinearLayout layoutKontaktdaten = ViewBindings.findChildViewById(rootView, id);
      if (layoutKontaktdaten == null) {
        break missingId;
      }

      id = R.id.layout_nach_der_geburt;
      LinearLayout layoutNachDerGeburt = ViewBindings.findChildViewById(rootView, id);
      if (layoutNachDerGeburt == null) {
        break missingId;
      }

      id = R.id.layout_vor_der_geburt;
      LinearLayout layoutVorDerGeburt = ViewBindings.findChildViewById(rootView, id);
      if (layoutVorDerGeburt == null) {
        break missingId;
      }

      id = R.id.layout_Wie_kummert_man_;
      LinearLayout layoutWieKummertMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutWieKummertMan == null) {
        break missingId;
      }

      id = R.id.layout_Wie_wird_die_;
      LinearLayout layoutWieWirdDie = ViewBindings.findChildViewById(rootView, id);
      if (layoutWieWirdDie == null) {
        break missingId;
      }

      id = R.id.pager_layout;
      RelativeLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      // Found among the root's descendants like the others, so the root LinearLayout contains this
      // ScrollView rather than being it.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_AEmail;
      TextView tvAEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAEmail == null) {
        break missingId;
      }

      id = R.id.tv_AHomepage;
      TextView tvAHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvAHomepage == null) {
        break missingId;
      }

      id = R.id.tv_ANGEBOTE_DER_KLINIK;
      TextView tvANGEBOTEDERKLINIK = ViewBindings.findChildViewById(rootView, id);
      if (tvANGEBOTEDERKLINIK == null) {
        break missingId;
      }

      id = R.id.tv_AVeroffentlichungKurz;
      TextView tvAVeroffentlichungKurz = ViewBindings.findChildViewById(rootView, id);
      if (tvAVeroffentlichungKurz == null) {
        break missingId;
      }

      id = R.id.tv_AVeroffentlichungStr;
      TextView tvAVeroffentlichungStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAVeroffentlichungStr == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_ich;
      TextView tvIch = ViewBindings.findChildViewById(rootView, id);
      if (tvIch == null) {
        break missingId;
      }

      id = R.id.tv_KAngeboteSchwangerschaft;
      TextView tvKAngeboteSchwangerschaft = ViewBindings.findChildViewById(rootView, id);
      if (tvKAngeboteSchwangerschaft == null) {
        break missingId;
      }

      id = R.id.tv_KAngebotedanach;
      TextView tvKAngebotedanach = ViewBindings.findChildViewById(rootView, id);
      if (tvKAngebotedanach == null) {
        break missingId;
      }

      id = R.id.tv_KGeburtenProJahr;
      TextView tvKGeburtenProJahr = ViewBindings.findChildViewById(rootView, id);
      if (tvKGeburtenProJahr == null) {
        break missingId;
      }

      id = R.id.tv_KTelefonInfoabend;
      TextView tvKTelefonInfoabend = ViewBindings.findChildViewById(rootView, id);
      if (tvKTelefonInfoabend == null) {
        break missingId;
      }

      id = R.id.tv_KTelefonSchwangerenambulanz;
      TextView tvKTelefonSchwangerenambulanz = ViewBindings.findChildViewById(rootView, id);
      if (tvKTelefonSchwangerenambulanz == null) {
        break missingId;
      }

      id = R.id.tv_klinik;
      TextView tvKlinik = ViewBindings.findChildViewById(rootView, id);
      if (tvKlinik == null) {
        break missingId;
      }

      id = R.id.tv_matching;
      TextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every required view exists with
      // its declared type.
      id = R.id.tv_telefone_number;
      TextView tvTelefoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefoneNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and clinicFragmentClinicdetail is
      // passed for the field of that name, so both end up holding the same object. The argument
      // order here must line up one for one with the constructor's parameter list.
      return new ClinicFragmentClinicdetailBinding((LinearLayout) rootView, btnClinicTeilen,
          btnImEltern, cbAusstattung, cbFavourite, cbFilter, cbHilfeInDenWehen, cbKarte,
          cbKontaktdaten, cbNachDerGeburt, cbShowKarte, cbVorDerGeburt, cbWieKummertMan,
          cbWieWirdDie, circles, clinicFragmentClinicdetail, clinicFragmentClinicdetailAmbulance,
          clinicFragmentClinicdetailAmbulanceIcon, clinicFragmentClinicdetailEmail,
          clinicFragmentClinicdetailEmailIcon, clinicFragmentClinicdetailHeaderTextView,
          clinicFragmentClinicdetailHomepage, clinicFragmentClinicdetailHomepageIcon,
          clinicFragmentClinicdetailPhoneInfo, clinicFragmentClinicdetailPhoneInfoIcon,
          clinicFragmentClinicdetailPhoneNumber, clinicFragmentClinicdetailPhoneNumberIcon,
          clinicFragmentClinicdetailSquareContainer, etNotes, graphLeft, graphRight, imagesPager,
          layoutAusstattung, layoutBtnClinicTeilen, layoutFilters, layoutHilfeInDenWehen,
          layoutKarte, layoutKontaktdaten, layoutNachDerGeburt, layoutVorDerGeburt,
          layoutWieKummertMan, layoutWieWirdDie, pagerLayout, scrollview, tvAEmail, tvAHomepage,
          tvANGEBOTEDERKLINIK, tvAVeroffentlichungKurz, tvAVeroffentlichungStr, tvCenter, tvIch,
          tvKAngeboteSchwangerschaft, tvKAngebotedanach, tvKGeburtenProJahr, tvKTelefonInfoabend,
          tvKTelefonSchwangerenambulanz, tvKlinik, tvMatching, tvPercent, tvTelefoneNumber);
    }
    // Runs only after a break, with id holding the first ID that was not found. getResourceName
    // turns the number into its package:type/entry form for a readable message; with et_notes
    // missing, the name ends in id/et_notes.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, which also propagates out of both
    // inflate overloads. Callers that want to recover from a layout without a required view must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
