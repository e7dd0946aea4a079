/*
 * Shows the detail screen for one clinic passed in as arguments: an image pager, a map with its
 * location, two circle images placed by a matching percentage, contact data, offer lists, the
 * user's notes and a favourite flag. onCreateView reads the arguments, builds every section and
 * wires the section checkboxes to one shared listener that expands or collapses them. Clicks on
 * contact rows and buttons go to onClick. The clinic object is shared state: the favourite
 * checkbox and the notes field write into it, and onPause stores it through DBHelper. onResume
 * rebuilds the list of the user's chosen filters and ticks those the clinic meets.
 */
package de.sydatia.babyapp.clinicguide.clinicdetail;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.viewpagerindicator.CirclePageIndicator;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.ClinicWebViewFragment;
import de.sydatia.babyapp.clinicguide.ClinicWorkflowBaseFragment;
import de.sydatia.babyapp.clinicguide.clincfinder.ClinicFilterEnums;
import de.sydatia.babyapp.clinicguide.clincfinder.FilterDataHandler;
import de.sydatia.babyapp.clinicguide.db.DBHelper;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;
import de.sydatia.babyapp.clinicguide.utils.ClinicFilterUtil;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.clinicguide.utils.Utils;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * Acts as the click listener for contact rows and buttons and as the text watcher of the notes
 * field, while every checkbox uses the separate checkedChangeListener.
 */
public class ClinicDetailFragment extends ClinicWorkflowBaseFragment implements View.OnClickListener , TextWatcher{

    /**
     * Clinic being shown, read from the arguments in onCreateView; the favourite checkbox and the
     * notes field edit it directly, and onPause writes it to the database.
     */
    private Clinic clinic;
    /**
     * Matching percentage, shown as text and used to compute the circle margins; Bundle.getFloat
     * yields 0 when the key is absent.
     */
    private float percent;
    /**
     * Chooses the circle layout: NONE, LEFT or anything else, compared ignoring case; a missing
     * argument becomes NONE.
     */
    private String largeCircle;
    /**
     * Inflater for the sublist rows and filter checkboxes; it is set in onCreateView before any of
     * them are built, and onResume also depends on it.
     */
    private LayoutInflater mInflater;
    /**
     * Root view of this fragment; the listeners and onResume look sections up in it, so they rely
     * on onCreateView having run first.
     */
    private View mView;
    /**
     * Notes field; both listeners clear its focus before acting, so editing ends before any other
     * action runs.
     */
    private EditText mEtNotes;

    /**
     * Packs the three values under the keys that onCreateView reads back. Create the fragment
     * through this method, because onCreateView dereferences the clinic without a null check.
     */
    public static ClinicDetailFragment newInstance(float percent, String largeCircle, Clinic clinic) {
        ClinicDetailFragment fragment = new ClinicDetailFragment();
        Bundle args = new Bundle();
        args.putFloat("KEY_PERCENT", percent);
        args.putString("KEY_LARGE_CIRCLE", largeCircle);
        args.putSerializable("KEY_CLINIC", clinic);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Image options shared by every ScreenSlidePageFragment; the field is static and rebuilt each
     * time onCreateView runs, so page fragments use the most recently built instance.
     */
    private static DisplayImageOptions options;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.clinic_fragment_clinicdetail, container, false);
        // ColorDrawable(0) is a fully transparent color, so nothing shows while an image loads,
        // when its URI is empty or when loading fails; images are cached in memory and on disk and
        // fade in over 100 ms.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(0))
                .showImageForEmptyUri(new ColorDrawable(0))
                .showImageOnFail(new ColorDrawable(0))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        setupUi(mView.findViewById(R.id.scrollview));
        Bundle args = getArguments();
        // The arguments are read before showLocationOnMap and the section setup below, because all
        // of them use clinic.
        if (args != null) {
            clinic = (Clinic) args.getSerializable("KEY_CLINIC");
            percent = args.getFloat("KEY_PERCENT");
            largeCircle = args.getString("KEY_LARGE_CIRCLE");
            if(largeCircle == null){
                largeCircle = "NONE";
            }
        }
        mInflater = getLayoutInflater();
        // Starts the map fragment now; the marker is placed later, once the map reports that it is
        // ready.
        showLocationOnMap();

        // KImgUrl holds comma-separated image addresses, so "a.jpg,b.jpg" gives two pages. A null
        // or empty value leaves images null, and the whole pager section is hidden.
        String[] images = null;
        if (clinic.KImgUrl != null && clinic.KImgUrl.length() != 0) {
            images = clinic.KImgUrl.split(",");
        }
        ViewPager mPager = (ViewPager) mView.findViewById(R.id.imagesPager);
        if (images == null || images.length == 0) {
            mView.findViewById(R.id.pager_layout).setVisibility(View.GONE);
        } else {
            // The adapter gets the activity's fragment manager, and the indicator draws one dot
            // per page once it is attached to the pager.
            ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getActivity().getSupportFragmentManager(), images);
            mPager.setAdapter(pagerAdapter);

            CirclePageIndicator circles = (CirclePageIndicator) mView.findViewById(R.id.circles);
            circles.setViewPager(mPager);
        }

        // Each label and value are joined by a newline so the label sits above the value; the
        // address puts the street above the postal code and town.
        UiUtils.setText(mView.findViewById(R.id.tv_KGeburtenProJahr), String.format("GEBURTEN PRO JAHR\n%s", clinic.KGeburtenProJahr));
        
        // The header and the name field both show the clinic's short name.
        UiUtils.setText(mView.findViewById(R.id.clinic_fragment_clinicdetail_header_text_view), clinic.AVeroffentlichungKurz);
        UiUtils.setText(mView.findViewById(R.id.tv_AVeroffentlichungKurz), clinic.AVeroffentlichungKurz);
        UiUtils.setText(mView.findViewById(R.id.tv_AVeroffentlichungStr), String.format("%s\n%s %s", clinic.AVeroffentlichungStr, clinic.AVeroffentlichungPLZ, clinic.AVeroffentlichungOrt));

        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_percent), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_klinik), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_ich), UiFonts.TYPEFACE_LATO_REGULAR);

        ((TextView) mView.findViewById(R.id.tv_percent)).setText(String.format("%.1f%s", percent, "%"));
        final ImageView ivClinicLeft = (ImageView) mView.findViewById(R.id.graph_left);
        final ImageView ivClinicRight = (ImageView) mView.findViewById(R.id.graph_right);
        // The two circles overlap in proportion to the matching percentage, once their width is known
        if (largeCircle.equalsIgnoreCase("NONE")) {
            // Posting with a delay lets the layout pass run first, so getWidth, which is 0 before
            // layout, normally holds the measured width; with 0 every padding and margin would
            // come out 0.
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both circles get a quarter of the left width as padding on their outer
                    // sides. Example: width 200 gives padding 50, and percent 80 gives margin
                    // -(150 * 80 * 0.005) = -60; each circle moves 60 px toward the other, 120 px
                    // in total, which is 80% of the 150 px left after padding.
                    int circlePadding = (int) (ivClinicLeft.getWidth() * 0.25f);
                    ivClinicLeft.setPadding(circlePadding, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, circlePadding, 0);
                    int margin = -(int) ((ivClinicLeft.getWidth() - circlePadding) * percent * 0.005f);

                    // A margin only takes effect after setLayoutParams, which requests a new
                    // layout; the cast requires both images to sit in a RelativeLayout.
                    RelativeLayout.LayoutParams leftLayout = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    leftLayout.rightMargin = margin;
                    ivClinicLeft.setLayoutParams(leftLayout);

                    RelativeLayout.LayoutParams rightLayout = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    rightLayout.leftMargin = margin;
                    ivClinicRight.setLayoutParams(rightLayout);
                }
            }, 10);
        } else if (largeCircle.equalsIgnoreCase("LEFT")) {
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only the right circle is padded, by half the left width, and the margin is
                    // based on the right width. Example: both 200 wide give padding 100, and
                    // percent 50 gives -(100 * 50 * 0.005) = -25 on each side.
                    int circlePadding = (int) (ivClinicLeft.getWidth() * 0.5f);
                    ivClinicLeft.setPadding(0, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, circlePadding, 0);
                    int margin = -(int) (((ivClinicRight.getWidth() - circlePadding) * percent) * 0.005f);

                    RelativeLayout.LayoutParams leftLayout = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    leftLayout.rightMargin = margin;
                    ivClinicLeft.setLayoutParams(leftLayout);

                    RelativeLayout.LayoutParams rightLayout = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    rightLayout.leftMargin = margin;
                    ivClinicRight.setLayoutParams(rightLayout);
                }
            }, 10);
        } else {
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Mirror of the LEFT case, taken for any value other than NONE or LEFT: only
                    // the left circle is padded, by half its width, and this branch waits 100 ms
                    // instead of 10. Example: width 160 gives padding 80, and percent 25 gives
                    // margin -10.
                    int circlePadding = (int) (ivClinicLeft.getWidth() * 0.5f);
                    ivClinicLeft.setPadding(circlePadding, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, 0, 0);
                    int margin = -(int) ((ivClinicLeft.getWidth() - circlePadding) * percent * 0.005f);

                    RelativeLayout.LayoutParams leftLayout = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    leftLayout.rightMargin = margin;
                    ivClinicLeft.setLayoutParams(leftLayout);

                    RelativeLayout.LayoutParams rightLayout = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    rightLayout.leftMargin = margin;
                    ivClinicRight.setLayoutParams(rightLayout);
                }
            }, 100);
        }

        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_KGeburtenProJahr), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_AVeroffentlichungKurz), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_AVeroffentlichungStr), UiFonts.TYPEFACE_LATO_REGULAR);
        
        TypefaceUtils.setTypeface(mView.findViewById(R.id.btn_im_eltern), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_show_karte), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.et_notes), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_matching), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.layout_filters), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.btn_clinic_teilen), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        

        
        // Contact rows and buttons route to onClick, and section checkboxes route to
        // checkedChangeListener, which picks its action by view id.
        setOnClickListener(mView.findViewById(R.id.layout_btn_clinic_teilen), this);
        setOnClickListener(mView.findViewById(R.id.btn_im_eltern), this);
        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Kontaktdaten), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Kontaktdaten), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        View layoutView = mView.findViewById(R.id.layout_Kontaktdaten);
        TypefaceUtils.setTypeface(layoutView, UiFonts.TYPEFACE_LATO_REGULAR);
        UiUtils.setText(layoutView.findViewById(R.id.tv_telefone_number), String.format("Telefon-Nr.\n%s", clinic.KTelefonKlinikbesichtigung));
        UiUtils.setText(layoutView.findViewById(R.id.tv_KTelefonInfoabend), String.format("Infonummer für werdende Eltern\n%s", clinic.KTelefonInfoabend));
        UiUtils.setText(layoutView.findViewById(R.id.tv_KTelefonSchwangerenambulanz), String.format("Schwangerenambulanz\n%s", clinic.KTelefonSchwangerenambulanz));
        UiUtils.setText(layoutView.findViewById(R.id.tv_AEmail), String.format("E-Mail\n%s", clinic.AEmail));
        UiUtils.setText(layoutView.findViewById(R.id.tv_AHomepage), String.format("Homepage\n%s", clinic.AHomepage));
        setOnClickListener(layoutView.findViewById(R.id.clinic_fragment_clinicdetail_phone_number), this);
        setOnClickListener(layoutView.findViewById(R.id.clinic_fragment_clinicdetail_phone_info), this);
        setOnClickListener(layoutView.findViewById(R.id.clinic_fragment_clinicdetail_ambulance), this);
        setOnClickListener(layoutView.findViewById(R.id.clinic_fragment_clinicdetail_email), this);
        setOnClickListener(layoutView.findViewById(R.id.clinic_fragment_clinicdetail_homepage), this);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_filter), checkedChangeListener);
        setOnCheckedChangeListener(mView.findViewById(R.id.cb_show_karte), checkedChangeListener);
        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Karte), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Karte), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_ANGEBOTE_DER_KLINIK), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Hilfe_in_den_Wehen), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Hilfe_in_den_Wehen), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        // Each offer section lists only the filter items of its category that the clinic has with
        // value "2", one inflated row per item.
        LinearLayout parentView = (LinearLayout) mView.findViewById(R.id.layout_Hilfe_in_den_Wehen);
        inflateFilterLayout(parentView, ClinicFilterUtil.FilterCategory.HELP_DURING_LABOUR);
        TypefaceUtils.setTypeface(parentView, UiFonts.TYPEFACE_LATO_REGULAR);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Wie_wird_die_), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Wie_wird_die_), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        parentView = (LinearLayout) mView.findViewById(R.id.layout_Wie_wird_die_);
        inflateFilterLayout(parentView, ClinicFilterUtil.FilterCategory.EASY_AND_SAVE_BIRTH);
        // Rows are added with an invisible separator; the last row's separator is set GONE so it
        // gives up its space too. The guard skips this when the clinic has no item in the
        // category.
        if (parentView.getChildCount() > 0) {
            parentView.getChildAt(parentView.getChildCount() - 1).findViewById(R.id.seperator).setVisibility(View.GONE);
        }
        TypefaceUtils.setTypeface(parentView, UiFonts.TYPEFACE_LATO_REGULAR);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Ausstattung), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Ausstattung), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        parentView = (LinearLayout) mView.findViewById(R.id.layout_Ausstattung);
        inflateFilterLayout(parentView, ClinicFilterUtil.FilterCategory.INVENTORY);
        if (parentView.getChildCount() > 0) {
            parentView.getChildAt(parentView.getChildCount() - 1).findViewById(R.id.seperator).setVisibility(View.GONE);
        }
        TypefaceUtils.setTypeface(parentView, UiFonts.TYPEFACE_LATO_REGULAR);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_Wie_kummert_man_), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_Wie_kummert_man_), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        parentView = (LinearLayout) mView.findViewById(R.id.layout_Wie_kummert_man_);
        inflateFilterLayout(parentView, ClinicFilterUtil.FilterCategory.CARE_FOR_MOTHER_BABY);
        if (parentView.getChildCount() > 0) {
            parentView.getChildAt(parentView.getChildCount() - 1).findViewById(R.id.seperator).setVisibility(View.GONE);
        }
        TypefaceUtils.setTypeface(parentView, UiFonts.TYPEFACE_LATO_REGULAR);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_vor_der_geburt), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_vor_der_geburt), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        layoutView = mView.findViewById(R.id.layout_vor_der_geburt);
        TypefaceUtils.setTypeface(layoutView, UiFonts.TYPEFACE_LATO_REGULAR);
        Log.d("Clinin Detail", "Vor Der Geburt : " + clinic.KAngeboteSchwangerschaft);
        UiUtils.setText(layoutView.findViewById(R.id.tv_KAngeboteSchwangerschaft), clinic.KAngeboteSchwangerschaft);

        setOnCheckedChangeListener(mView.findViewById(R.id.cb_nach_der_geburt), checkedChangeListener);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.cb_nach_der_geburt), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        layoutView = mView.findViewById(R.id.layout_nach_der_geburt);
        TypefaceUtils.setTypeface(layoutView, UiFonts.TYPEFACE_LATO_REGULAR);
        UiUtils.setText(layoutView.findViewById(R.id.tv_KAngebotedanach), clinic.KAngebotedanach);
        Log.d("Clinin Detail", "Nach Der Geburt : " + clinic.KAngebotedanach);
        
        CheckBox cb_favourite = (CheckBox) mView.findViewById(R.id.cb_favourite);
        cb_favourite.setOnCheckedChangeListener(checkedChangeListener);
        cb_favourite.setChecked(clinic.isFavourite);
        // The stored notes are set before the watcher is attached, so loading them does not pass
        // through onTextChanged.
        mEtNotes = (EditText) mView.findViewById(R.id.et_notes);
        mEtNotes.setText(clinic.notes);
        mEtNotes.addTextChangedListener(this);

        return mView;
    }

    /**
     * Asks ClinicFilterUtil for the category's filters and keeps those whose string key for this
     * clinic equals "2". Each kept filter becomes a row with an INVISIBLE separator, which hides
     * the line but keeps its height.
     */
    private void inflateFilterLayout(LinearLayout parentView, ClinicFilterUtil.FilterCategory filterCategory) {
        for (ClinicFilterEnums filterItem : ClinicFilterUtil.getFiltersForCategory(filterCategory)) {
            if (ClinicFilterUtil.getStringKey(clinic, filterItem).equals("2")) {
                inflateAndAddView(parentView, filterItem.getText(), View.INVISIBLE);
            }
        }
    }

    /**
     * Overload that adds a row with its separator visible.
     */
    private void inflateAndAddView(LinearLayout parent, String text) {
        inflateAndAddView(parent, text, View.VISIBLE);
    }

    /**
     * Inflates against the parent so the row gets fitting layout parameters, but with attachToRoot
     * false; it then adds the row itself at full width and content height.
     */
    private void inflateAndAddView(LinearLayout parent, String text, int separatorVisibility) {
        View view = mInflater.inflate(R.layout.clinic_detail_sublist_item, parent, false);
        view.findViewById(R.id.seperator).setVisibility(separatorVisibility);
        UiUtils.setText(view.findViewById(R.id.textview), text);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Feeds the image pager with one page per URL, in array order, each built by getItem.
     * FragmentStatePagerAdapter may destroy pages far from the current one and recreate them later
     * through getItem.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        private String[] urls;

        public ScreenSlidePagerAdapter(FragmentManager fm, String[] urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public Fragment getItem(int position) {
            return ScreenSlidePageFragment.getFragment(urls[position]);
        }

        @Override
        public int getCount() {
            return urls.length;
        }
    }

    /**
     * One pager page that loads a single image URL from its arguments into an ImageView and shows
     * a progress bar while it loads. It is a static nested class, so it can be recreated without
     * an outer instance, and it reads the outer class's static options.
     */
    public static class ScreenSlidePageFragment extends Fragment {
        public static String URL = "url";

        public static Fragment getFragment(String url) {
            Fragment fragment = new ScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putString(URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.clinic_fragment_screen_slide_page, container, false);
            ImageView view = (ImageView) rootView.findViewById(R.id.imageView);
            final ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progressBar1);
            String url = getArguments().getString(URL);
            // Each end state (complete, failed or cancelled) hides the progress bar; a failure is
            // also logged with its reason.
            ImageLoader.getInstance().displayImage(url, view, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progress.setVisibility(View.GONE);
                    Log.e("ImageLoading", failReason.toString());
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progress.setVisibility(View.GONE);
                }
            });

            return rootView;
        }
    }

    /**
     * Shared by all section checkboxes and the favourite checkbox. It first ends editing of the
     * notes, then acts on the view id; most cases show the matching layout when checked and set it
     * GONE when unchecked.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(mEtNotes != null && mEtNotes.hasFocus()) {
                mEtNotes.clearFocus();
            }
            switch (buttonView.getId()) {
                case R.id.cb_Kontaktdaten:
                    mView.findViewById(R.id.layout_Kontaktdaten).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_filter:
                    mView.findViewById(R.id.layout_filters).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_Karte:
                case R.id.cb_show_karte:
                    // Keep both map checkboxes in sync without re-triggering this listener
                    ((CheckBox)mView.findViewById(R.id.cb_show_karte)).setOnCheckedChangeListener(null);
                    ((CheckBox)mView.findViewById(R.id.cb_Karte)).setOnCheckedChangeListener(null);
                    // Both map checkboxes control the same map container, and each is set to the
                    // new state so that they always agree.
                    mView.findViewById(R.id.clinic_fragment_clinicdetail_square_container).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    ((CheckBox)mView.findViewById(R.id.cb_show_karte)).setChecked(isChecked);
                    ((CheckBox)mView.findViewById(R.id.cb_Karte)).setChecked(isChecked);
                    // Here this is the listener itself, so reattaching it restores the wiring that
                    // was removed above.
                    setOnCheckedChangeListener(mView.findViewById(R.id.cb_show_karte), this);
                    setOnCheckedChangeListener(mView.findViewById(R.id.cb_Karte), this);
                    
                    // Only cb_show_karte scrolls, and only when it turns the map on; getTop is the
                    // map section's offset within its parent.
                    if(buttonView.getId() == R.id.cb_show_karte && isChecked) {
                        ((ScrollView) mView.findViewById(R.id.scrollview)).smoothScrollTo(0, mView.findViewById(R.id.layout_karte).getTop());
                    }
                    break;
                case R.id.cb_Wie_kummert_man_:
                    mView.findViewById(R.id.layout_Wie_kummert_man_).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_Wie_wird_die_:
                    mView.findViewById(R.id.layout_Wie_wird_die_).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_Hilfe_in_den_Wehen:
                    mView.findViewById(R.id.layout_Hilfe_in_den_Wehen).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_Ausstattung:
                    mView.findViewById(R.id.layout_Ausstattung).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_vor_der_geburt:
                    mView.findViewById(R.id.layout_vor_der_geburt).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case R.id.cb_nach_der_geburt:
                    mView.findViewById(R.id.layout_nach_der_geburt).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                // Writes the new state straight into clinic, which onPause persists; only adding a
                // favourite sends a tracking event, removing one does not.
                case R.id.cb_favourite:
                    clinic.isFavourite = isChecked;
                    if(clinic.isFavourite) {
                        TrackingUtils.trackEvent(TrackingEvents.clinicAddedToFavorites(clinic.AVeroffentlichungKurz));
                    }
                    break;
            }
        }
    };

    /**
     * Ends editing of the notes first, then acts on the view id. The phone, e-mail and homepage
     * rows return early when the clinic's value is blank after trim, so nothing opens for an empty
     * entry.
     */
    @Override
    public void onClick(View v) {
        if (mEtNotes != null && mEtNotes.hasFocus()) {
            mEtNotes.clearFocus();
        }
        switch (v.getId()) {
            case R.id.clinic_fragment_clinicdetail_phone_number:
                if (clinic.KTelefonKlinikbesichtigung.trim().length() == 0) {
                    return;
                }
                Utils.makeCall(getActivity(), clinic.KTelefonKlinikbesichtigung);
                break;
            case R.id.clinic_fragment_clinicdetail_phone_info:
                if (clinic.KTelefonInfoabend.trim().length() == 0) {
                    return;
                }
                Utils.makeCall(getActivity(), clinic.KTelefonInfoabend);
                break;
            case R.id.clinic_fragment_clinicdetail_ambulance:
                if (clinic.KTelefonSchwangerenambulanz.trim().length() == 0) {
                    return;
                }
                Utils.makeCall(getActivity(), clinic.KTelefonSchwangerenambulanz);
                break;
            // Tracks the forum visit and then opens a fixed forum address that carries campaign
            // parameters.
            case R.id.btn_im_eltern: {
                String url = "https://www.publisher.example/foren/?utm_source=klinikfuehrerapp_android&utm_medium=forum&utm_campaign=klinikfuehrerapp";
                TrackingUtils.trackEvent(TrackingEvents.clinicForum(url));
                startActivityForUrl(url);
                break;
            }
            case R.id.clinic_fragment_clinicdetail_email:
                if (clinic.AEmail.trim().length() == 0) {
                    return;
                }
                // Only the recipient is filled in; subject and body are passed as null.
                Utils.openEmail(getContext(), null, null, new String[]{clinic.AEmail});
                break;
            case R.id.clinic_fragment_clinicdetail_homepage:
                if (clinic.AHomepage.trim().length() == 0) {
                    return;
                }
                loadContentFragment(ClinicWebViewFragment.newInstance(clinic.AHomepage.startsWith("www.") ? "https://" + clinic.AHomepage : clinic.AHomepage, "Klinik"), false);
                break;
            // Builds a plain-text mail with the name, births per year, street, postal code and
            // town and the homepage. The info number and the user's notes follow only when they
            // are non-blank, then a download hint; no recipient is set.
            case R.id.layout_btn_clinic_teilen: {
                TrackingUtils.trackEvent(TrackingEvents.clinicShareMail(clinic.AVeroffentlichungKurz));
                String emailBody =
                        "Diese Klinik habe ich in der " +
                                "Klinikführer-App von Eltern gefunden:\n\n" + clinic.AVeroffentlichungKurz + "\n";
                emailBody += "Geburten pro Jahr " + clinic.KGeburtenProJahr + "\n";
                emailBody += clinic.AVeroffentlichungStr + "\n";
                emailBody += clinic.AVeroffentlichungPLZ + " " + clinic.AVeroffentlichungOrt + "\n";
                emailBody += clinic.AHomepage + "\n\n";
                if (clinic.KTelefonInfoabend.trim().length() > 0) {
                    emailBody += "Infonummer für werdende Eltern\n";
                    emailBody += clinic.KTelefonInfoabend + "\n\n";
                }

                if (clinic.notes.trim().length() > 0) {
                    emailBody += "Meine Notizen\n";
                    emailBody += clinic.notes + "\n\n";
                }

                emailBody += "Die App kannst du hier herunterladen:\nhttp://www.publisher.example/klinikfuehrer";
                Utils.openEmail(getContext(), "Klinik gefunden", emailBody, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Rebuilds the filter overview each time the fragment resumes, so changes made elsewhere to
     * the filter selection show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        LinearLayout parentLayout = (LinearLayout) mView.findViewById(R.id.layout_filters);
        // The layout holds only these checkboxes, so a resume rebuilds them from scratch.
        parentLayout.removeAllViews();
        ArrayList<FilterDataHandler.FilterItem> items = FilterDataHandler.getInstance(getContext()).getItems();
        for (ClinicFilterEnums enm : ClinicFilterEnums.values()) {
            // items is indexed by enum ordinal, so getItems must return one entry per
            // ClinicFilterEnums constant in declaration order. Only filters the user has checked
            // are listed, and each box is ticked when the clinic's value for that filter is "2".
            if (items.get(enm.ordinal()).isChecked) {
                createAndAddCheckListItem(parentLayout, items.get(enm.ordinal()), ClinicFilterUtil.getStringKey(clinic, enm).equalsIgnoreCase("2"));
            }
        }
        TypefaceUtils.setTypeface(parentLayout, UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
    }
    
    /**
     * Inflated with a null parent, so layout attributes on the checkbox root are ignored; the
     * parameters passed to addView set its width and height instead.
     */
    private void createAndAddCheckListItem(LinearLayout parent, FilterDataHandler.FilterItem item, boolean isChecked) {
        CheckBox checkBox = (CheckBox) mInflater.inflate(R.layout.clinic_checkbox_filter_mapping, null);
        checkBox.setChecked(isChecked);
        checkBox.setText(item.title);
        parent.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Places a new SupportMapFragment into the map container through the activity's fragment
     * manager. The commit runs asynchronously, and getMapAsync calls back once the map is ready.
     */
    private void showLocationOnMap() {
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.clinic_fragment_clinicdetail_square_container, fragment);
        fragmentTransaction.commit();
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Puts a red default marker at the clinic's coordinates, centres the camera on it
                // at zoom 14 and turns off every gesture, so the map only shows the spot.
                MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(clinic.ALatitude, clinic.ALongitude));
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(clinic.ALatitude, clinic.ALongitude), 14.0f));
                googleMap.getUiSettings().setAllGesturesEnabled(false);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Copies each edit into clinic.notes; the text reaches the database only when onPause runs.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        clinic.notes = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Saves the clinic, with its favourite flag and notes, each time the fragment pauses: a record
     * that isClincFavourite reports as present is updated, otherwise addToFavourite inserts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        DBHelper dbHelper = new DBHelper(getContext());
        if(dbHelper.isClincFavourite(clinic)) {
            dbHelper.updateFavourite(clinic);
        } else {
            dbHelper.addToFavourite(clinic);
        }
    }

    /**
     * Runs the base tracking first, then records this screen as the clinic details screen.
     */
    @Override public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackScreen(Screens.clinicDetails());
    }
}
