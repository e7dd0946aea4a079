/*
 * Runs the clinic guide's start screen and turns a location into a clinic search. The location
 * comes from the device after permission and settings checks, from a search result passed back
 * through onSearchListClick, or from the stored favourites. Every path ends in
 * mClinicListTaskListener, which hides the progress dialog and then shows an error or opens
 * ClinicFinderFragment with the clinics. The favourites badge is refreshed from DBHelper on each
 * resume. The premium marketplace is requested when the view is built, and that request is held in
 * compositeSubscription until onStop.
 */
package de.sydatia.babyapp.clinicguide;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.api.ApiModule;
import de.sydatia.babyapp.clinicguide.api.model.PremiumMarketplace;
import de.sydatia.babyapp.clinicguide.clincfinder.ClinicFinderFragment;
import de.sydatia.babyapp.clinicguide.db.DBHelper;
import de.sydatia.babyapp.clinicguide.map.LocationTracker;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;
import de.sydatia.babyapp.clinicguide.tasks.GetClinicListFromDBTask;
import de.sydatia.babyapp.clinicguide.tasks.GetClinicListTask;
import de.sydatia.babyapp.clinicguide.utils.LocationHelper;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.clinicguide.utils.Utils;
import de.sydatia.babyapp.utils.DialogUtil;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class HomeFragment extends ClinicWorkflowBaseFragment implements View.OnClickListener, SearchLocationFragment.OnSearchListClickListener {
    /**
     * Checked in onActivityResult: an activity result with this code re-checks location
     * availability and retries the search.
     */
    public static final int REQUEST_CODE_LOCATION = 0xFF01;
    public static final int REQUEST_PERMISSION_MIN_VERSION = 23;
    /**
     * Argument key; when true, checkFavourite clicks the favourites badge as soon as the view is
     * built, which opens the stored favourites at once. newInstance always stores false.
     */
    public static final String OPEN_FAVOURITE = "open_favourite";

    /**
     * Holds the marketplace request so onStop can drop it; clear() leaves the container usable for
     * the next onCreateView.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Created in onCreate, so it exists before any click handler, permission callback or activity
     * result uses it.
     */
    private LocationTracker gpsTracker;
    /**
     * Root view kept for lookups in onResume and the async callbacks; those paths assume
     * onCreateView has already set it.
     */
    private View mView;

    private PremiumMarketplaceAdapter premiumMarketplaceAdapter;

    /**
     * Create an instance of HomeFragment
     * @return the new fragment
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(OPEN_FAVOURITE, false);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        TrackingUtils.trackScreen(Screens.clinicHome());
        Log.d("AndroidId", Utils.getDeviceId(getContext()));
        Log.d("AndroidVersionName", Build.VERSION.RELEASE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gpsTracker = new LocationTracker(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.mView = inflater.inflate(R.layout.clinic_fragment_home, container, false);
        setOnClickListener(mView.findViewById(R.id.et_search_location), mSearchClickListener);
        setOnClickListener(mView.findViewById(R.id.btn_my_location), mSearchClickListener);
        setOnClickListener(mView.findViewById(R.id.layout_fav_count), this);

        // The adapter is attached before loadPremiumMarketplace runs, so a response always finds
        // an adapter to fill.
        premiumMarketplaceAdapter = new PremiumMarketplaceAdapter();
        RecyclerView premiumMarketplaceRecyclerView = mView.findViewById(R.id.premiumMarketplaceRecyclerView);
        premiumMarketplaceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        premiumMarketplaceRecyclerView.setAdapter(premiumMarketplaceAdapter);

        setUpTypeface();
        // Must follow the listener setup above, because performClick on the badge only does
        // something once this fragment is its click listener.
        checkFavourite();
        loadPremiumMarketplace();
        setupAdManager();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        int count = new DBHelper(getContext()).getFavouriteEntryCount();
        // A count of zero hides the badge entirely instead of showing "0".
        if (count > 0) {
            mView.findViewById(R.id.layout_fav_count).setVisibility(View.VISIBLE);
            UiUtils.setText(mView.findViewById(R.id.tv_count), String.valueOf(count));
        } else {
            mView.findViewById(R.id.layout_fav_count).setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribes a marketplace request that is still pending, so a late response cannot
        // update views after the fragment has stopped.
        compositeSubscription.clear();
    }

    private void setupAdManager() {
        if (getContext() == null) {
            Timber.w("Cannot setup AdManager since context is null!");
        }
    }

    /**
     * Receives a device fix and reverse-geocodes it to an address; if no address is found, the
     * search is abandoned with an error dialog instead of querying with a null address.
     */
    private LocationTracker.OnLocationListener mLocationListener = new LocationTracker.OnLocationListener() {

        @Override
        public void onLocationFound(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            Log.d("Location", "lat  = " + latitude + " lng = " + longitude);

            String currentLocationAddress = LocationHelper.getAddressFromLocation(getContext(), latitude, longitude);
            Log.d("Location", "" + currentLocationAddress);
            if(currentLocationAddress == null) {
                hideProgressDialog();
                showAlertDialog("Error", "Standort konnte nicht bestimmt werden,\nversuchen Sie es erneut", "Versuchen Sie es erneut", null, null);
                return;
            }
            ((TextView) mView.findViewById(R.id.et_search_location)).setText(currentLocationAddress);
            // Starts the remote clinic search with the address, the coordinates and 20 as the last
            // argument; results arrive in mClinicListTaskListener, which also dismisses the dialog
            // opened next.
            GetClinicListTask.getClinicList(getContext(), mClinicListTaskListener, currentLocationAddress, latitude, longitude, 20);
            showProgressDialog("Suche Kliniken in der Nähe..", false);
        }

    };

    /**
     * Shared by the device-location, search-result and favourites paths, so any change here
     * affects all three.
     */
    private GetClinicListTask.OnClinicListTaskListener mClinicListTaskListener = new GetClinicListTask.OnClinicListTaskListener() {

        @Override
        public void onClinicListRecieved(ArrayList<Clinic> clinics) {
            hideProgressDialog();
            // An empty result is handled like an error, so the finder screen is never opened with
            // no clinics.
            if (clinics.size() == 0) {
                showAlertDialog("Error", "Keine Kliniken gefunden", "versuchen Sie es erneut", null, null);
                return;
            }

            // Open List of Clinics
            Fragment clinicListFragment = ClinicFinderFragment.newInstance(clinics);
            loadContentFragment(clinicListFragment, false);

        }

        @Override
        public void onClinicListError() {
            hideProgressDialog();
            showAlertDialog("Error", "Keine Kliniken gefunden", "versuchen Sie es erneut", null, null);
        }
    };

    private View.OnClickListener mDebuClickListener = view -> {
        // Searches near a fixed test location
        String currentLocationAddress = LocationHelper.getAddressFromLocation(getContext(), 52.516, 13.383);
        GetClinicListTask.getClinicList(getContext(), mClinicListTaskListener, currentLocationAddress, 52.516, 13.383, 20);
        showProgressDialog("Suche in der Nähe Kliniken ..", false);
    };

    /**
     * Opens the progress dialog first, then requests a fix or asks for permission. Without
     * permission, an explanation dialog asks for coarse and fine location with request code 1 once
     * confirmed; the answer arrives in onRequestPermissionsResult while the progress dialog stays
     * open.
     */
    private void showLocation() {
        showProgressDialog("Suche...", false);

        if (!PermissionUtil.areLocationPermissionsGranted(getContext())) {
            DialogUtil.showDialog(getActivity(), R.string.clinic_allow_location_services_title, R.string.clinic_allow_location_services_message, (dialogInterface, which) ->
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1));
            return;
        }

        gpsTracker.getLocation(mLocationListener, getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores requestCode and grantResults and re-checks the permission state directly; if it
        // is granted a fix is requested, otherwise the dialog from showLocation is dismissed.
        if (PermissionUtil.areLocationPermissionsGranted(getContext())) {
            gpsTracker.getLocation(mLocationListener, getContext());
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Shared by the search field and the my-location button, and branches on the clicked view's
     * id.
     */
    private View.OnClickListener mSearchClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_my_location) {
                TrackingUtils.trackEvent(TrackingEvents.clinicSearch());
                // check if GPS enabled
                if (gpsTracker.canGetLocation()) {
                    showLocation();
                } else {
                    // can't get location
                    // GPS or Network is not enabled
                    // Ask user to enable GPS/network in settings
                    gpsTracker.showSettingsAlert(getActivity());
                }
            } else if (v.getId() == R.id.et_search_location) {
                // Open Search Location
                EditText et = (EditText) v;
                // The current field text is handed over so the search screen starts with it;
                // choosing a result there calls onSearchListClick on this fragment.
                String locationAddress = et.getText().toString();
                Fragment searchLocation = SearchLocationFragment.newInstance(HomeFragment.this, locationAddress);
                loadContentFragment(searchLocation, false);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION) {
            // After returning from the settings screen, the provider state is checked again
            // because the user may have left it off.
            if (gpsTracker.canGetLocation()) {
                showLocation();
            } else {
                Toast.makeText(getContext(), "Please turn on the location", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.layout_fav_count) {
            loadContentFragment(new ClinicWebViewFragment(), false);
            return;
        }
        // Reached through the favourites badge: loads clinics from the local database and hands
        // them to the same listener as the remote searches.
        GetClinicListFromDBTask.getClinicList(getContext(), mClinicListTaskListener);
    }

    /**
     * SearchLocationFragment.OnSearchListClickListener impl - which is responsible for handling
     * the click event happened on Search list of locations.
     *
     * @param locationAddress String {@link String} of Address
     * @param latitude        double location latitude
     * @param longitude       double location longitude.
     */
    @Override
    public void onSearchListClick(String locationAddress, double latitude, double longitude) {
        // Same remote search as a device fix, but it uses the coordinates of the picked result, so
        // no reverse geocoding is needed.
        GetClinicListTask.getClinicList(getContext(), mClinicListTaskListener, locationAddress, latitude, longitude, 20);
        showProgressDialog("Suche in der Nähe Kliniken ..", false);
    }

    @Override
    public void onSearchListClick(String currentLocationAddress) {
        // The address-only callback has no coordinates to search with, so it shows an error dialog
        // without a message.
        showAlertDialog("Error", null, "versuchen Sie es erneut", null, null);
    }

    private void checkFavourite() {
        // Missing arguments count as false, so a fragment created without newInstance does not
        // open favourites.
        if (getArguments() != null && getArguments().getBoolean(OPEN_FAVOURITE, false)) {
            mView.findViewById(R.id.layout_fav_count).performClick();
        }
    }

    private void setUpTypeface() {
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_header_1), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.et_search_location), UiFonts.TYPEFACE_LATO_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.tv_header_premium_marketplace), UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        TypefaceUtils.setTypeface(mView.findViewById(R.id.layout_fav_count), UiFonts.TYPEFACE_LATO_REGULAR);
    }

    private void loadPremiumMarketplace() {
        compositeSubscription.add(ApiModule.getInstance().getApi().getPremiumMarketplace()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PremiumMarketplace premiumMarketplace) -> {
                    // The container becomes visible only when the response enables it and has at
                    // least one entry; otherwise it keeps its layout visibility. Errors are only
                    // printed.
                    if (premiumMarketplace.show && premiumMarketplace.entries.size() > 0) {
                        mView.findViewById(R.id.premiumMarketplaceContainer).setVisibility(View.VISIBLE);
                        premiumMarketplaceAdapter.setData(premiumMarketplace.entries);
                    }
                }, e -> e.printStackTrace()));
    }
}
