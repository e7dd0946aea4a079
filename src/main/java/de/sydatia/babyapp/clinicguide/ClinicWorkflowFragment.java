/*
 * Container fragment of the clinic guide that owns a child FragmentManager and swaps content
 * fragments into one container. onCreate registers it as back stack listener, onCreateView loads
 * HomeFragment with a cleared back stack, and child fragments reach replaceFragment through
 * loadContentFragment. Every back stack change reports the child entry count to MenuActivity so it
 * can update its back button.
 */
package de.sydatia.babyapp.clinicguide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MenuActivity;

public class ClinicWorkflowFragment extends ClinicBaseFragment implements FragmentManager.OnBackStackChangedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before onCreateView commits the first fragment, so the initial
        // home transaction also triggers onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ClinicBaseFragment.onCreateView is not called here, so the container id is set again
        // locally.
        View v = inflater.inflate(R.layout.clinic_workflow_fragment, container, false);
        mContainerId = R.id.clinic_content_container;
        loadContentFragment(new HomeFragment(), true);
        return v;
    }

    /**
     * isHome is passed on as clearBackStack: true drops all earlier screens before the new one is
     * shown.
     */
    public void loadContentFragment(Fragment fragment, boolean isHome) {
        replaceFragment(mContainerId, fragment, isHome);
    }

    public void replaceFragment(int containerId, Fragment fragment, boolean clearBackStack) {
        replaceFragment(containerId, fragment, clearBackStack, null);
    }

    /**
     * Defaults to adding the transaction to the back stack.
     */
    public void replaceFragment(int containerId, Fragment fragment, boolean clearBackStack, String fragmentTag) {
        replaceFragment(containerId, fragment, clearBackStack, fragmentTag, true);
    }

    public void replaceFragment(int containerId, Fragment fragment, boolean clearBackStack, String fragmentTag, boolean addToBackStack) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            if (clearBackStack) {
                // With a null name it pops every entry at once, before the new transaction is
                // committed.
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (addToBackStack) {
                // The entry is named after the fragment class, so entries can be found by class
                // name.
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
            }
            fragmentTransaction.replace(containerId, fragment, fragmentTag);
            fragmentTransaction.commit();
        } else {
            Log.e(getClass().getName(), "Could not replace null fragment");
        }
    }

    @Override
    public void onBackStackChanged() {
        MenuActivity activity = (MenuActivity) getActivity();
        if (activity != null) {
            // HomeFragment is itself on the back stack, so the home screen gives a count of 1,
            // which matches this minimum; one more pushed screen gives 2.
            int minSize = 1;
            activity.updateBackButton(minSize, getChildFragmentManager().getBackStackEntryCount());
        }
    }
}
