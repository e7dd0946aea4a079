/*
 * The clinic arrives as a Serializable in the arguments and is read back in onCreateView. That
 * method sets the header, adds a SupportMapFragment as a child and asks it for the map
 * asynchronously. When the map is ready, the callback places a marker, centres the camera on the
 * clinic and turns on the my-location layer, but only if the location permissions are granted at
 * that moment.
 */
package de.sydatia.babyapp.clinicguide.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.clinicguide.ClinicWorkflowBaseFragment;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.databinding.ClinicFragmentShowmapBinding;
import de.sydatia.babyapp.utils.PermissionUtil;

/**
 * Shows one clinic on a Google map, with a marker at the clinic and the user's own position when
 * location access is granted. The header button goes back to the result list.
 */
public class ShowmapFragment extends ClinicWorkflowBaseFragment {

    /**
     * Argument key under which newInstance stores the clinic.
     */
    private static final String KEY_CLINIC = "KEY_CLINIC";

    /**
     * Set in onCreateView and read later by the map callback, which runs after the view has been
     * created.
     */
    private Clinic clinic;

    public static Fragment newInstance(Clinic clinic) {
        ShowmapFragment fragment = new ShowmapFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CLINIC, clinic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ClinicFragmentShowmapBinding binding = ClinicFragmentShowmapBinding.inflate(inflater, container, false);
        // The arguments are not null-checked, so the fragment must be built through newInstance.
        clinic = (Clinic) getArguments().getSerializable(KEY_CLINIC);

        UiUtils.setText(binding.clinicFragmentShowmapHeaderTextView, clinic.AVeroffentlichungKurz);
        binding.clinicFragmentShowmapHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // The map fragment is replaced into the container on each view creation, so a recreated
        // view gets a new map.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.clinic_fragment_showmap_fragment_map_container, mapFragment)
                .commit();
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onMapReady(GoogleMap googleMap) {
                LatLng position = new LatLng(clinic.ALatitude, clinic.ALongitude);
                googleMap.addMarker(new MarkerOptions().position(position).title(clinic.AVeroffentlichungKurz));
                // Moves the camera straight to the clinic at zoom level 14, without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14.0f));
                // getContext() may be null if the fragment is detached by the time the map is
                // ready. setMyLocationEnabled needs a location permission, hence this check and
                // the lint suppression above.
                if (getContext() != null && PermissionUtil.areLocationPermissionsGranted(getContext())) {
                    googleMap.setMyLocationEnabled(true);
                }
            }
        });
        return binding.getRoot();
    }
}
