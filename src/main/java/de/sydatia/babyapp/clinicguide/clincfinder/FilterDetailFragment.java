/*
 * Shows the filter descriptions in a swipeable pager opened at a given page, where each page
 * presents one info item from FilterDataHandler with its title, text, credit, image and a
 * checkbox. getFragment builds the detail view with a start index and a check-change listener, and
 * every page the inner pager adapter builds gets that same listener. A page's checkbox writes
 * isChecked into the shared item and then forwards the event. A tap that reaches the detail view's
 * root hands this fragment to the registered close listener.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.clinicguide.clincfinder.FilterDataHandler.FilterItem;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.clinicguide.utils.UiUtils;
import de.sydatia.babyapp.clinicguide.view.MultiViewPager;
import de.sydatia.babyapp.utils.TypefaceUtils;

/**
 * Filter details.
 **/
public class FilterDetailFragment extends Fragment implements
        View.OnClickListener {
    private static final String KEY_INDEX = "KEY_INDEX";
    /**
     * Set only through getFragment and passed unchanged to every page; it is not part of the
     * arguments bundle.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    private FilterDetailClickListener mClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.clinic_layout_filter_detail_pager,
                container, false);
        MultiViewPager pager = (MultiViewPager) v
                .findViewById(R.id.pager_filter_details);
        // The page adapter uses the manager from getFragmentManager, so the pages are managed
        // beside this fragment rather than as its children.
        pager.setAdapter(new FilterDescriptionPagerAdapter(getFragmentManager()));
        // Opens at the start index with smooth scrolling; the index is a position among info
        // items.
        pager.setCurrentItem(getArguments().getInt(KEY_INDEX), true);
        v.setOnClickListener(this);
        return v;
    }

    public void setClickListener(FilterDetailClickListener listener) {
        mClickListener = listener;
    }

    public static FilterDetailFragment getFragment(
            CompoundButton.OnCheckedChangeListener listener, int index) {
        FilterDetailFragment filterDetailFragment = new FilterDetailFragment();
        filterDetailFragment.mListener = listener;
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        filterDetailFragment.setArguments(args);
        return filterDetailFragment;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, a tap does nothing.
        if (mClickListener != null)
            mClickListener.onClickCloseView(this);
    }

    public interface FilterDetailClickListener {
        void onClickCloseView(FilterDetailFragment fragment);
    }

    private class FilterDescriptionPagerAdapter extends FragmentStatePagerAdapter {

        public FilterDescriptionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager position is passed on unchanged and used by the page as its index into
            // getInfoItems().
            return FilterDescriptionFragment.getFragment(mListener, position);
        }

        @Override
        public int getCount() {
            // Fixed page count; pages read getInfoItems().get(position), so the info list must
            // hold at least this many items. The page header uses the same 18.
            return 18;
        }

    }

    /**
     * One page per informational filter item. Its index is a position in getInfoItems(), not an enum
     * ordinal.
     */
    public static class FilterDescriptionFragment extends Fragment {
        /**
         * Events forwarded from the checkbox go here; it stays null when the page is built with
         * newInstance alone.
         */
        private CompoundButton.OnCheckedChangeListener listener;

        public static FilterDescriptionFragment newInstance(int itemNumber) {
            FilterDescriptionFragment f = new FilterDescriptionFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_INDEX, itemNumber);
            f.setArguments(args);
            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.clinic_fragment_filter_description,
                    container, false);

            TypefaceUtils.setTypeface(v.findViewById(R.id.tv_header),
                    UiFonts.TYPEFACE_FJALLAONE_REGULAR);
            TypefaceUtils.setTypeface(v.findViewById(R.id.tv_title),
                    UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
            TypefaceUtils.setTypeface(v.findViewById(R.id.tv_credits),
                    UiFonts.TYPEFACE_LATO_REGULAR);
            TypefaceUtils.setTypeface(v.findViewById(R.id.tv_point_detail),
                    UiFonts.TYPEFACE_LATO_REGULAR);

            // A zero-based position in getInfoItems(); for example, 0 gives the header "1 von 18"
            // and asks getResource for image 1.
            int number = getArguments().getInt(KEY_INDEX);
            // Goes through the shared handler, which loads the saved filters on first use.
            FilterItem filterItem = FilterDataHandler.getInstance(getActivity())
                    .getInfoItems().get(number);
            UiUtils.setText(v.findViewById(R.id.tv_header),
                    String.format("%s von %s", number + 1, 18));
            UiUtils.setText(v.findViewById(R.id.tv_title), filterItem.title);
            UiUtils.setText(v.findViewById(R.id.tv_credits), filterItem.credit);
            UiUtils.setText(v.findViewById(R.id.tv_point_detail),
                    filterItem.description);
            ((CheckBox) v.findViewById(R.id.cb_filter))
                    .setOnCheckedChangeListener(new CheckBoxChangeLister(
                            filterItem));
            ((CheckBox) v.findViewById(R.id.cb_filter))
                    .setChecked(filterItem.isChecked);
            ((ImageView) v.findViewById(R.id.iv_filter))
                    .setImageResource(getResource(number + 1));

            // Because the checkbox listener was attached before setChecked above, a stored state
            // that differs from the layout's initial state fires CheckBoxChangeLister, and through
            // it the outer listener, while the view is built.
            return v;
        }

        public static Fragment getFragment(
                CompoundButton.OnCheckedChangeListener listener, int index) {
            FilterDescriptionFragment filterDescriptionFragment = FilterDescriptionFragment
                    .newInstance(index);
            // The listener is set on the instance after newInstance, so only the index travels in
            // the arguments.
            filterDescriptionFragment.listener = listener;
            return filterDescriptionFragment;
        }

        /**
         * Maps the one-based page number to its image resource; a number with no case returns 0.
         */
        private int getResource(int index) {
            switch (index) {
                case 1:
                    return R.drawable.akupressur;
                case 2:
                    return R.drawable.anaesthesist;
                case 3:
                    return R.drawable.aromatherapie;
                case 4:
                    return R.drawable.bach_blueten;
                case 5:
                    return R.drawable.beleghebamme;
                case 6:
                    return R.drawable.freie_hebammen;
                case 7:
                    return R.drawable.gebaerstuhl_hocker_ball;
                case 8:
                    return R.drawable.geburtsvorbereitende_akupunktur;
                case 9:
                    return R.drawable.haptonomie;
                case 10:
                    return R.drawable.herzton_dauerueberwachung_risikogeburt;
                case 11:
                    return R.drawable.filter_11;
                case 12:
                    return R.drawable.homoeopathische_mittel;
                case 13:
                    return R.drawable.opioide;
                case 14:
                    return R.drawable.pda;
                case 16:
                    return R.drawable.reflexzonentherapie;
                case 17:
                    return R.drawable.steil_tuch;
                case 18:
                    return R.drawable.wassergeburt;
            }
            return 0;
        }

        private class CheckBoxChangeLister implements
                CompoundButton.OnCheckedChangeListener {

            private FilterItem filterItem;

            public CheckBoxChangeLister(FilterItem item) {
                filterItem = item;
            }

            @Override
            public void onCheckedChanged(CompoundButton button,
                                         boolean checked) {
                // Updates the shared item first, so the outer listener already sees the new state;
                // saving needs a later FilterDataHandler.commit.
                filterItem.isChecked = checked;
                if (listener != null)
                    listener.onCheckedChanged(button, checked);
            }
        }
    }
}
