/*
 * Contract for showing, hiding or toggling a toolbar, setting its title, and showing or hiding a
 * toolbar image view, which the show call returns.
 */
package de.sydatia.babyapp.ui.toolbar;

import android.widget.ImageView;

public interface ToolbarLayouter {

    void hideToolbar();

    void showToolbar();

    void showOrHideToolbar();

    void setToolbarTitle(String title);

    ImageView showAndGetToolbarImageView();

    void hideToolbarImageView();
}
