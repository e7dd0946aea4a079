/*
 * Callback that reports a ChooserView's newly selected id.
 */
package de.sydatia.babyapp.ui.registration.viewmodel.listener;

import de.sydatia.babyapp.ui.registration.ChooserView;

public interface ChooserViewListener {
    void onChangeSelectedId(ChooserView chooserView, int selectedId);
}
