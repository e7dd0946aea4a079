/*
 * Callback through which an image dialog reports that its close action was triggered.
 */
package de.sydatia.babyapp.ui.dialog;

public interface ImageDialogFragmentListener {

    void onCloseActionTriggered(ImageDialogFragment imageDialogFragment);

}
