/*
 * A stream row that hosts a banner ad slot. bindData moves the given slot into this row's
 * container, first detaching it from any earlier parent, so one slot can move between recycled
 * rows.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentAdBinding;
import de.sydatia.babyapp.utils.BindingViewHolder;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

public class AdViewHolder extends BindingViewHolder<DevelopmentAdBinding> {

    public AdViewHolder(final DevelopmentAdBinding binding) {
        super(binding);
    }

    public static AdViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        DevelopmentAdBinding binding = DevelopmentAdBinding.inflate(inflater, parent, false);
        return new AdViewHolder(binding);
    }

    public void bindData(final BannerAdSlot bannerAdSlot) {
        DevelopmentAdBinding binding = getBinding();
        // Android throws if a View that already has a parent is added again, so the slot is
        // removed from its old container first.
        if (bannerAdSlot.getParent() != null) {
            ((ViewGroup) bannerAdSlot.getParent()).removeView(bannerAdSlot);
        }

        // Clears whatever slot the recycled row showed before.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.addView(bannerAdSlot);
    }
}
