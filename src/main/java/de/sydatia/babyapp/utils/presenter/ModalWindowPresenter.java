/*
 * Presents a fragment modally in the activity's modal container, with slide animations and a back
 * stack entry; closing pops the back stack, which reverses the latest transaction.
 */
package de.sydatia.babyapp.utils.presenter;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MenuActivity;

public class ModalWindowPresenter {
    public static void presentFragmentModally(final Fragment modallyPresentedFragment, MenuActivity menuActivity) {
        // Using add rather than replace keeps the screen beneath in place under the modal.
        menuActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.bottom_to_top, R.anim.top_to_bottom, R.anim.bottom_to_top, R.anim.top_to_bottom).add(R.id.main_activity_modal_window, modallyPresentedFragment).addToBackStack(null).commit();
    }

    public static void closModalWindow(MenuActivity menuActivity) {
        menuActivity.getSupportFragmentManager().popBackStack();
    }
}
