/*
 * Full-screen preview of a milestone e-card with a share action in the toolbar. The milestone
 * travels in the intent as parcelled Args. The presenter reads it back, renders and saves the
 * card, then pushes the bitmap into this activity through displayEcardPreview. The toolbar's back
 * arrow closes the screen, and the tinted share item hands off to the presenter.
 */
package de.sydatia.babyapp.ui.ecard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.EcardPreviewActivityBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.Arguments;

public class ECardPreviewActivity extends BaseActivity {

    private EcardPreviewActivityBinding binding;
    private ECardPreviewPresenter presenter;

    /**
     * Packs the milestone into Args and stores them as intent extras, which the presenter later
     * reads from getIntent.
     */
    public static Intent newIntent(Context context, MilestoneEntry milestoneEntry) {
        Args args = new AutoValue_ECardPreviewActivity_Args(milestoneEntry);
        Intent intent = new Intent(context, ECardPreviewActivity.class);
        intent.putExtras(args.toBundle());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter is created, because the presenter may later
        // call displayEcardPreview, which writes into it.
        binding = EcardPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.inflateMenu(R.menu.share);
        tintMenuItems(binding.toolbar.getMenu(), R.id.menu_share);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_share) {
                presenter.share();
            }
            // Returns true for every item, so any click counts as handled even if only share has
            // an action.
            return true;
        });
        // The constructor starts rendering the card and listens for resume events, so it runs
        // last, once the screen and toolbar are in place.
        presenter = new ECardPreviewPresenter(this);
    }

    void displayEcardPreview(Bitmap ecardBitmap) {
        binding.ecardPreview.setImageBitmap(ecardBitmap);
    }

    /**
     * The icon is wrapped before tinting so the tint is applied through DrawableCompat on all
     * platform levels; it assumes the menu contains the given item.
     */
    private void tintMenuItems(Menu menu, int menuItemId) {
        MenuItem menuItem = menu.findItem(menuItemId);
        Drawable shareFavIcon = DrawableCompat.wrap(menuItem.getIcon());
        DrawableCompat.setTint(shareFavIcon, ContextCompat.getColor(this, R.color.colorPrimary));
        menuItem.setIcon(shareFavIcon);
    }

    /**
     * Intent arguments for this screen; the only value is the milestone to render.
     */
    abstract static class Args extends Arguments {

        abstract MilestoneEntry milestone();

    }
}
