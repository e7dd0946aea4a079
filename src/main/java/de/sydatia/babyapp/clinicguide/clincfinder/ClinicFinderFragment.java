/*
 * Shows the clinics found by a search as a horizontal pager, with one ClinicPagerFragment per
 * clinic. The list goes into the fragment arguments in newInstance, is read back in onCreateView
 * and is handed to a state pager adapter. The header shows the shared static Clinic.searchAddress,
 * a header button pops the back stack, and the filter button opens FilterFragment. On every resume
 * the adapter is told its data changed, and because getItemPosition reports every page as stale,
 * all pages are rebuilt and recompute their filter match.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.ClinicWorkflowBaseFragment;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.clinicguide.view.MultiViewPager;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ClinicFinderFragment extends ClinicWorkflowBaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the clinic list and onCreateView reads it back.
     */
    public static final String CLINIC_LIST = "CLINIC_LIST";

    private ClinicSearchPagerAdapter clinicResultAdapter;
    private ArrayList<Clinic> clinics;

    /**
     * Stores the list as a Serializable in the arguments, so it is restored along with the
     * fragment when the system recreates it.
     */
    public static ClinicFinderFragment newInstance(ArrayList<Clinic> clinics) {
        ClinicFinderFragment fragment = new ClinicFinderFragment();
        Bundle extras = new Bundle();
        extras.putSerializable(CLINIC_LIST, clinics);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.clinic_fragment_clinic_finder, container, false);

        // The unchecked cast relies on newInstance having stored an ArrayList of Clinic; without
        // arguments or a list, clinics keeps its previous value.
        if(getArguments() != null) {
            final Serializable clinicsSerializable = getArguments().getSerializable(CLINIC_LIST);
            if(clinicsSerializable != null) {
                clinics = (ArrayList<Clinic>) clinicsSerializable;
            }
        }

        final MultiViewPager pagerClinicsResult = (MultiViewPager) view.findViewById(R.id.pager_clinics_result);
        // The child fragment manager is used because the pages are nested inside this fragment.
        clinicResultAdapter = new ClinicSearchPagerAdapter(getChildFragmentManager(), clinics);
        pagerClinicsResult.setAdapter(clinicResultAdapter);
        view.findViewById(R.id.btn_filter).setOnClickListener(this);
        TypefaceUtils.setTypeface(view.findViewById(R.id.btn_filter), UiFonts.TYPEFACE_FJALLAONE_REGULAR);

        final TextView textViewSearchHeader = (TextView) view.findViewById(R.id.clinic_fragment_clinic_finder_header_text_view);
        // The header text comes from the static search address shared through Clinic, not from the
        // arguments.
        UiUtils.setText(textViewSearchHeader, Clinic.searchAddress);
        view.findViewById(R.id.clinic_fragment_clinic_finder_header_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        getFragmentManager().popBackStack();
                    }
                });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The literal "Meine Kliniken" marks the favourites list, which is tracked as a separate
        // screen; the null check covers an unset static address.
        if(Clinic.searchAddress != null && Clinic.searchAddress.equalsIgnoreCase("Meine Kliniken")) {
            TrackingUtils.trackScreen(Screens.clinicFavorites());
        }
        else {
            TrackingUtils.trackScreen(Screens.clinicResults());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Combined with POSITION_NONE in the adapter, this recreates every page, so filter changes
        // made in FilterFragment show up after returning.
        clinicResultAdapter.notifyDataSetChanged();
    }

    protected Typeface getActionBarTypeface() {
        return UiFonts.TYPEFACE_FJALLAONE_REGULAR;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_filter:
                // A new FilterFragment is created on each tap and shown through the base class's
                // loadContentFragment.
                final Fragment fragmentFilter = new FilterFragment();
                loadContentFragment(fragmentFilter, false);
                break;
        }
    }

    /**
     * State pager adapter that builds a ClinicPagerFragment for each clinic, in list order.
     */
    private class ClinicSearchPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the same list reference the fragment read from its arguments.
         */
        private ArrayList<Clinic> clinics;

        ClinicSearchPagerAdapter(FragmentManager fm, ArrayList<Clinic> clinics) {
            super(fm);
            this.clinics = clinics;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its position and the clinic at that position; the position must
            // lie below getCount().
            return ClinicPagerFragment.getFragment(position, clinics.get(position));
        }

        @Override
        public int getCount() {
            return clinics.size();
        }

        /**
         * Reporting every page as POSITION_NONE makes notifyDataSetChanged destroy and recreate
         * all pages instead of keeping existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
