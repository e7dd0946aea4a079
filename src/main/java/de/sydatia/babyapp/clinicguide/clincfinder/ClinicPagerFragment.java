/*
 * Renders one clinic card inside the finder pager: address, births per year, distance, a
 * favourites checkbox, and a match score against the user's checked filters. onCreateView reads
 * the clinic from the arguments and fills the static texts. onResume syncs favourite state from
 * the database, computes the matched filters, formats the summary and percentage, and after a
 * short delay sizes two graph images by comparing how many filters the clinic meets with how many
 * the user checked. A tap opens the detail screen with the same percentage and a LEFT, RIGHT or
 * NONE flag, while the map container opens the map only once location permission is granted.
 * onClick reads fields set in onResume, so it depends on onResume having run first.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.ClinicWorkflowBaseFragment;
import de.sydatia.babyapp.clinicguide.clinicdetail.ClinicDetailFragment;
import de.sydatia.babyapp.clinicguide.db.DBHelper;
import de.sydatia.babyapp.clinicguide.map.ShowmapFragment;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;
import de.sydatia.babyapp.clinicguide.utils.ClinicFilterUtil;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.utils.DialogUtil;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class ClinicPagerFragment extends ClinicWorkflowBaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public static final String KEY_INDEX = "KEY_INDEX";
    public static final String KEY_CLINIC = "KEY_CLINIC";
    public static final String KEY_PERCENT = "KEY_PERCENT";
    public static final String KEY_LARGE_CIRCLE = "KEY_LARGE_CIRCLE";

    /**
     * Position flags passed to ClinicDetailFragment; onClick picks one by comparing available and
     * checked filter counts.
     */
    public static final String NONE = "NONE";
    public static final String LEFT = "LEFT";
    public static final String RIGHT = "RIGHT";


    /**
     * Clinic from the arguments; its favourite flag and notes are changed in place by onResume and
     * by the checkbox.
     */
    private Clinic clinic;
    /**
     * Match score from 0 to 100, computed in onResume and used for the label, the graph and the
     * detail screen.
     */
    private float percentage;
    private ArrayList<FilterDataHandler.FilterItem> filterCheckedItems;
    /**
     * Titles of every filter the clinic meets, whether or not the user checked it.
     */
    private ArrayList<String> availableItems;

    @Override
    public void onResume() {
        trackScreenInOnResume = false;
        super.onResume();

        // A stored favourite entry overrides the in-memory notes and flag. Calling setChecked here
        // does not write back, because onCheckedChanged only acts on pressed buttons.
        DBHelper dbHelper = new DBHelper(getActivity());
        Clinic favClinic = dbHelper.getFavouriteEntry(clinic);
        if (favClinic != null) {
            clinic.notes = favClinic.notes;
            clinic.isFavourite = favClinic.isFavourite;
            ((CheckBox) getView().findViewById(R.id.cb_favourite)).setChecked(clinic.isFavourite);
        }

        // The three lists arrive in a fixed order: checked filters the clinic meets, all checked
        // filters, and all filters the clinic meets.
        Object[] objectsAvailable = getFiltersAvailable();
        ArrayList<String> positive = (ArrayList<String>) objectsAvailable[0];
        ArrayList<String> checkedTitles = (ArrayList<String>) objectsAvailable[1];

        // Lists at most two titles and then counts the rest; for example, five matches A to E give
        // "A, B, und 3 mehr".
        StringBuilder currentFilters = new StringBuilder();
        if (positive.size() > 0) {
            currentFilters.append(positive.get(0));
        }

        if (positive.size() > 1) {
            currentFilters.append(", " + positive.get(1));
        }

        if (positive.size() > 2) {
            currentFilters.append(", und " + (positive.size() - 2) + " mehr");
        }
        ((TextView) getView().findViewById(R.id.tv_filters_text)).setText(currentFilters);

        // With no filters checked, every clinic scores 100. Otherwise the score is matched over
        // checked, so 3 matches out of 4 checked filters gives 75.
        if (checkedTitles.size() == 0) {
            percentage = 100;
        } else if (positive.size() == 0) {
            percentage = 0;
        } else {
            percentage = ((float) positive.size() / checkedTitles.size()) * 100;
        }

        // Image URLs are a comma-separated string. Any non-empty value yields at least one entry
        // and switches on the separator, the camera icon and the alternative background.
        String[] imgURls = null;
        if (clinic.KImgUrl != null && clinic.KImgUrl.length() != 0)
            imgURls = clinic.KImgUrl.split(",");
        if (imgURls != null && imgURls.length > 0) {
            getView().findViewById(R.id.seperator).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.camera_icon).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.layout_bg).setBackgroundResource(R.drawable.bg_clinic_pager_fragment);
        }
        ((TextView) getView().findViewById(R.id.tv_percent))
                .setText(String.format("%.1f%s", percentage, "%"));

        availableItems = (ArrayList<String>) objectsAvailable[2];
        filterCheckedItems = FilterDataHandler.getInstance(getActivity()).getCheckedItems();
        final ImageView ivClinicLeft = (ImageView) getView().findViewById(R.id.graph_left);
        final ImageView ivClinicRight = (ImageView) getView().findViewById(R.id.graph_right);


        Log.d("Graph", "Available Items = " + availableItems.size() + " FilterCheckedItems = " + filterCheckedItems.size());

        // The graph runs are posted with a delay so that getWidth() reads the laid-out width
        // instead of zero. Each branch sets padding and then applies the same negative margin to
        // the facing sides of both images.
        if (availableItems.size() == filterCheckedItems.size()) {
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Equal counts pad both images by a quarter of the left width. For example,
                    // width 400 gives padding 100, and a score of 50 gives (400 - 100) * 50 *
                    // 0.005 = 75 px.
                    int padding = (int) (ivClinicLeft.getWidth() * 0.25f);
                    ivClinicLeft.setPadding(padding, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, padding, 0);

                    float value = percentage;
                    int rightWidth = (int) ((ivClinicLeft.getWidth() - padding) * value * 0.005f);
                    RelativeLayout.LayoutParams lParamsLeft = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    lParamsLeft.rightMargin = -rightWidth;
                    ivClinicLeft.setLayoutParams(lParamsLeft);

                    RelativeLayout.LayoutParams lParamsRight = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    lParamsRight.leftMargin = -rightWidth;
                    ivClinicRight.setLayoutParams(lParamsRight);
                }
            }, 10);
        } else if (availableItems.size() > filterCheckedItems.size()) {
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the clinic meets more filters than are checked, only the right image is
                    // padded, by half the left width. The margin then scales the right image's
                    // remaining width, reaching half of it at 100 percent.
                    int padding = (int) (ivClinicLeft.getWidth() * 0.5f);
                    ivClinicLeft.setPadding(0, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, padding, 0);

                    float value = percentage;
                    int rightWidth = (int) ((ivClinicRight.getWidth() - padding) * value * 0.005f);
                    RelativeLayout.LayoutParams lParamsLeft = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    lParamsLeft.rightMargin = -rightWidth;
                    ivClinicLeft.setLayoutParams(lParamsLeft);

                    RelativeLayout.LayoutParams lParamsRight = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    lParamsRight.leftMargin = -rightWidth;
                    ivClinicRight.setLayoutParams(lParamsRight);
                }
            }, 10);
        } else {
            ivClinicLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When fewer filters are met than are checked, only the left image is padded,
                    // by half its width. This run waits 100 ms instead of 10.
                    int padding = (int) (ivClinicLeft.getWidth() * 0.5f);
                    ivClinicLeft.setPadding(padding, 0, 0, 0);
                    ivClinicRight.setPadding(0, 0, 0, 0);

                    float Value = percentage;
                    int RightWidth = (int) ((ivClinicLeft.getWidth() - padding) * Value * 0.005f);
                    RelativeLayout.LayoutParams lParamsLeft = (RelativeLayout.LayoutParams) ivClinicLeft.getLayoutParams();
                    lParamsLeft.rightMargin = -RightWidth;
                    ivClinicLeft.setLayoutParams(lParamsLeft);

                    RelativeLayout.LayoutParams lParamsRight = (RelativeLayout.LayoutParams) ivClinicRight.getLayoutParams();
                    lParamsRight.leftMargin = -RightWidth;
                    ivClinicRight.setLayoutParams(lParamsRight);
                }
            }, 100);
        }
    }

    /**
     * Factory used by the finder's adapter; the clinic is serialized into the arguments alongside
     * its page index.
     */
    public static Fragment getFragment(final int position, final Clinic clinic) {
        final Bundle extras = new Bundle();
        extras.putInt(KEY_INDEX, position);
        extras.putSerializable(KEY_CLINIC, clinic);
        Fragment fragment = new ClinicPagerFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.clinic_fragment_clinic_pager, container, false);

        // The clinic must be read here, because onResume and the click handlers dereference it and
        // run after onCreateView.
        clinic = (Clinic) getArguments().getSerializable(KEY_CLINIC);
        UiUtils.setText(view.findViewById(R.id.tv_KGeburtenProJahr),
                String.format("GEBURTEN PRO JAHR\n%s", clinic.KGeburtenProJahr));
        UiUtils.setText(view.findViewById(R.id.tv_AVeroffentlichungKurz),
                clinic.AVeroffentlichungKurz);
        UiUtils.setText(view.findViewById(R.id.tv_AVeroffentlichungStr),
                String.format("%s\n%s %s", clinic.AVeroffentlichungStr, clinic.AVeroffentlichungPLZ,
                        clinic.AVeroffentlichungOrt));

        // Distance with two decimals and the default locale; for example, 3.456 gives "3.46 km",
        // or "3,46 km" in German.
        UiUtils.setText(view.findViewById(R.id.btn_show_map),
                String.format("%.2f km", clinic.distanceFromMyLocation));


        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_KGeburtenProJahr), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_AVeroffentlichungKurz), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_AVeroffentlichungStr), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.btn_show_map), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_filters_text), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.button3), UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_percent), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_klinik), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(view.findViewById(R.id.tv_ich), UiFonts.TYPEFACE_LATO_REGULAR);

        // A tap anywhere on the card opens details. The map container has its own listener, so its
        // taps take the map path in onClick instead.
        view.setOnClickListener(this);
        view.findViewById(R.id.clinic_fragment_clinic_pager_show_map_container)
                .setOnClickListener(this);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_favourite);
        // The initial state is set before the listener is attached, so restoring it does not count
        // as a user change.
        checkBox.setChecked(clinic.isFavourite);
        checkBox.setOnCheckedChangeListener(this);
        return view;
    }
    /**
     * Walks every enum constant and uses its ordinal as an index into the handler's items, so that
     * list must follow enum order and be at least as long. A clinic meets a filter when
     * ClinicFilterUtil returns "2", compared case-insensitively.
     */
    private Object[] getFiltersAvailable() {
        ArrayList<String> positive = new ArrayList<String>();
        ArrayList<String> checkedTitles = new ArrayList<String>();
        ArrayList<String> allPositive = new ArrayList<String>();
        ArrayList<FilterDataHandler.FilterItem> filterItems = FilterDataHandler.getInstance(getActivity()).getItems();
        for (ClinicFilterEnums enums : ClinicFilterEnums.values()) {
            if (filterItems.get(enums.ordinal()).isChecked) {
                checkedTitles.add(filterItems.get(enums.ordinal()).title);
                if (ClinicFilterUtil.getStringKey(clinic, enums).equalsIgnoreCase("2"))
                    positive.add(filterItems.get(enums.ordinal()).title);
            }

            // Counted independently of the checked state, so this list can be longer than the
            // checked list.
            if (ClinicFilterUtil.getStringKey(clinic, enums).equalsIgnoreCase("2")) {
                allPositive.add(filterItems.get(enums.ordinal()).title);
            }
        }

        return new Object[]{positive, checkedTitles, allPositive};
    }
    @Override
    public void onClick(final View view) {
        // Without location permission, a dialog is shown whose action requests coarse and fine
        // location with request code 1. The map then opens from onRequestPermissionsResult.
        if (view.getId() == R.id.clinic_fragment_clinic_pager_show_map_container) {
            if (!PermissionUtil.areLocationPermissionsGranted(getContext())) {
                DialogUtil.showDialog(
                        getActivity(),
                        R.string.clinic_allow_location_services_title,
                        R.string.clinic_allow_location_services_message,
                        (dialog, which) -> requestPermissions(
                                new String[] {
                                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION
                                },
                                1));

                return;
            }

            showShowMap();
        }
        else {
            TrackingUtils.trackEvent(
                    TrackingEvents.clinicDetail(clinic.AVeroffentlichungKurz));

            // For example, five met filters against three checked give LEFT, and equal counts keep
            // NONE. This mirrors the branch choice for the graph in onResume.
            String positionFlag = NONE;


            if (availableItems.size() > filterCheckedItems.size()) positionFlag = LEFT;
            else if (availableItems.size() < filterCheckedItems.size()) positionFlag = RIGHT;
            final Fragment fragment = ClinicDetailFragment.newInstance(percentage, positionFlag, clinic);
            loadContentFragment(fragment, false);
        }
    }

    /**
     * Records a map event for the clinic's short name, then shows the map fragment.
     */
    private void showShowMap() {
        TrackingUtils.trackEvent(
                TrackingEvents.clinicMap(clinic.AVeroffentlichungKurz));

        final Fragment fragment = ShowmapFragment.newInstance(clinic);
        loadContentFragment(fragment, false);

    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults) {
        // Ignores the request code and grant array and rechecks the permission state through
        // PermissionUtil before opening the map.
        if (PermissionUtil.areLocationPermissionsGranted(getContext())) {
            showShowMap();
            return;
        }

        Timber.i("Cannot show ShowMap since location permissions have not been granted.");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only real taps are persisted, which skips the programmatic setChecked calls. An existing
        // row is updated and a missing row is inserted, including when the box is unchecked, but
        // only checking sends a tracking event.
        if (buttonView.isPressed()) {
            clinic.isFavourite = isChecked;
            DBHelper dbHelper = new DBHelper(getActivity());
            if (dbHelper.isClincFavourite(clinic)) {
                dbHelper.updateFavourite(clinic);
            } else {
                dbHelper.addToFavourite(clinic);
            }
            if (isChecked) {
                TrackingUtils.trackEvent(TrackingEvents.clinicAddedToFavorites(clinic.AVeroffentlichungKurz));
            }
        }
    }
}
