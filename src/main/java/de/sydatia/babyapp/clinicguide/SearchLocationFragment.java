/*
 * Every change to the search text runs searchSuggestions, which cancels the previous Geocoder
 * lookup and starts a new one on the io scheduler. Results come back on the main thread to
 * showSuggestions, which fills the suggestions list and the adapter in the same order. A tapped
 * row, or the keyboard action, picks by position from that list, closes the screen and then calls
 * the listener. The listener and the starting text arrive only through newInstance.
 */
package de.sydatia.babyapp.clinicguide;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.clinicguide.utils.KeyboardUtils;
import de.sydatia.babyapp.databinding.ClinicFragmentSearchLocationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Lets the user type an address or postcode and suggests matching places from the platform
 * Geocoder. Picking a place closes this screen and hands the place to the listener.
 */
public class SearchLocationFragment extends ClinicWorkflowBaseFragment {

    /**
     * Argument key for the text the search field starts with.
     */
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    /**
     * Upper bound passed to the Geocoder. Places without coordinates are then dropped, so fewer
     * rows may appear.
     */
    private static final int MAX_SUGGESTIONS = 5;

    public interface OnSearchListClickListener {
        /**
         * A place was picked.
         */
        void onSearchListClick(String locationAddress, double latitude, double longitude);

        /**
         * The search was sent without any matching place.
         */
        void onSearchListClick(String locationAddress);
    }

    /**
     * Kept only in this field, as in the other clinic screens, so a recreated fragment has none.
     */
    private OnSearchListClickListener listener;
    private ClinicFragmentSearchLocationBinding binding;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Kept in step with suggestionAdapter: entry i is the address shown as row i, and
     * pickSuggestion relies on that.
     */
    private final List<Address> suggestions = new ArrayList<>();
    /**
     * The lookup in flight, if any. It is unsubscribed before a new one starts and when the view
     * is destroyed.
     */
    private Subscription geocoderSubscription;

    /**
     * @param locationAddress text the search field starts with
     */
    public static Fragment newInstance(OnSearchListClickListener listener, String locationAddress) {
        SearchLocationFragment fragment = new SearchLocationFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putString(KEY_ADDRESS, locationAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClinicFragmentSearchLocationBinding.inflate(inflater, container, false);

        suggestionAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        binding.lvSuggesions.setAdapter(suggestionAdapter);
        // The row position indexes straight into suggestions, because showSuggestions adds the
        // rows in list order.
        binding.lvSuggesions.setOnItemClickListener((parent, view, position, id) -> pickSuggestion(position));

        // Clearing the field also goes through the TextWatcher, which empties the suggestions.
        binding.btnClear.setOnClickListener(v -> binding.etSearchLocation.setText(""));
        binding.etSearchLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchSuggestions(s.toString());
            }
        });
        // The keyboard's action key takes the first suggestion.
        binding.etSearchLocation.setOnEditorActionListener((v, actionId, event) -> {
            // With no place found, the raw text goes to the single-argument callback.
            if (suggestions.isEmpty()) {
                closeSearch();
                listener.onSearchListClick(v.getText().toString());
            } else {
                pickSuggestion(0);
            }
            return true;
        });

        // Setting the text here fires afterTextChanged, so a starting address begins a lookup at
        // once. The cursor is placed at its end.
        String locationAddress = getArguments() != null ? getArguments().getString(KEY_ADDRESS) : null;
        if (locationAddress != null) {
            binding.etSearchLocation.setText(locationAddress);
            binding.etSearchLocation.setSelection(locationAddress.length());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending result from reaching showSuggestions after the views are gone.
        if (geocoderSubscription != null) {
            geocoderSubscription.unsubscribe();
        }
    }

    /**
     * Each new text replaces the lookup still running for the previous one. The Geocoder blocks,
     * so it runs off the main thread.
     */
    private void searchSuggestions(final String text) {
        // Unsubscribing first keeps a late result for older text from overwriting the list for
        // newer text.
        if (geocoderSubscription != null) {
            geocoderSubscription.unsubscribe();
        }
        // Blank text, such as only spaces, clears the list without calling the Geocoder.
        if (text.trim().length() == 0) {
            showSuggestions(Collections.<Address>emptyList());
            return;
        }
        // Only the application context is captured, so the background work holds no reference to
        // the fragment or its activity.
        final Context context = getContext().getApplicationContext();
        geocoderSubscription = Observable.fromCallable(() -> findAddresses(context, text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSuggestions, e -> {
                    Timber.w(e, "Geocoder lookup failed");
                    showSuggestions(Collections.<Address>emptyList());
                });
    }

    /**
     * Only places with coordinates are kept, since the clinic search needs them.
     */
    private static List<Address> findAddresses(Context context, String text) throws Exception {
        List<Address> found = new Geocoder(context).getFromLocationName(text, MAX_SUGGESTIONS);
        List<Address> addresses = new ArrayList<>();
        // A null result is treated the same as no match.
        if (found != null) {
            for (Address address : found) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    addresses.add(address);
                }
            }
        }
        return addresses;
    }

    private void showSuggestions(List<Address> addresses) {
        // Both lists are rebuilt from the same input in one pass, which keeps their positions
        // aligned.
        suggestions.clear();
        suggestions.addAll(addresses);
        suggestionAdapter.clear();
        for (Address address : addresses) {
            suggestionAdapter.add(getAddressText(address));
        }
        // The header shows only when there is at least one place.
        binding.tvHeader.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void pickSuggestion(int position) {
        // The editor action passes position 0 only when the list is non-empty, so this get stays
        // in range.
        Address address = suggestions.get(position);
        // The keyboard is hidden and the back-stack pop is requested before the listener receives
        // the place.
        closeSearch();
        listener.onSearchListClick(getAddressText(address), address.getLatitude(), address.getLongitude());
    }

    private void closeSearch() {
        KeyboardUtils.hideSoftKeyboard(getActivity());
        getFragmentManager().popBackStack();
    }

    /**
     * The address lines joined by ", ", e.g. "Unter den Linden 1, 10117 Berlin".
     */
    private static String getAddressText(Address address) {
        StringBuilder text = new StringBuilder();
        // getMaxAddressLineIndex returns the last index, hence the <=. When it is -1 (no lines)
        // the loop does not run and the text is empty.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
