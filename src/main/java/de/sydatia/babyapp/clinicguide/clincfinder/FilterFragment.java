package de.sydatia.babyapp.clinicguide.clincfinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.clinicguide.ClinicWorkflowBaseFragment;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.databinding.ClinicFragmentFilterBinding;
import de.sydatia.babyapp.utils.TypefaceUtils;

/**
 * The list of clinic filters. Checking a filter changes the shared FilterDataHandler items, which
 * the result pages read on resume; the state is saved when this screen pauses. The info button of
 * a row shows the description pages of the informational filters over the list.
 */
public class FilterFragment extends ClinicWorkflowBaseFragment implements
        FilterDetailFragment.FilterDetailClickListener, CompoundButton.OnCheckedChangeListener {

    private ClinicFragmentFilterBinding binding;
    private FilterAdapter filterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClinicFragmentFilterBinding.inflate(inflater, container, false);
        FilterDataHandler filterDataHandler = FilterDataHandler.getInstance(getContext());
        filterAdapter = new FilterAdapter(this, filterDataHandler.getItems(), filterDataHandler.getAdItemPositions());
        binding.lvFilter.setAdapter(filterAdapter);

        TypefaceUtils.setTypeface(binding.clinicFragmentFilterHeaderTextView, UiFonts.TYPEFACE_FJALLAONE_REGULAR);
        binding.clinicFragmentFilterHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        FilterDataHandler.getInstance(getContext()).commit(getContext());
    }

    /**
     * Called by the adapter with an index into all filter items. The description pager counts only
     * the informational items, so the index is converted first.
     */
    public void onInfoButtonClick(int position) {
        FilterDataHandler filterDataHandler = FilterDataHandler.getInstance(getContext());
        int index = filterDataHandler.getInfoItems().indexOf(filterDataHandler.getItems().get(position));
        if (index < 0) {
            return;
        }
        FilterDetailFragment filterDetailFragment = FilterDetailFragment.getFragment(this, index);
        filterDetailFragment.setClickListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.filter_detail_container, filterDetailFragment)
                .commit();
        binding.filterDetailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCloseView(FilterDetailFragment fragment) {
        getChildFragmentManager().beginTransaction().remove(fragment).commit();
        binding.filterDetailContainer.setVisibility(View.GONE);
    }

    /**
     * A filter was checked on a description page. The page has already changed the item, so the
     * list only needs to show it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        filterAdapter.notifyDataSetChanged();
    }
}
