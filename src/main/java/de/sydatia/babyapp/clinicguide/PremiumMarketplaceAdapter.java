/*
 * Lists premium marketplace entries as rows with an image, a title and a separator line. Tapping a
 * row sends its link in an ACTION_VIEW intent. setData replaces the adapter's own list and redraws
 * every row. onBindViewHolder tells each holder whether it is the last row, so the separator under
 * that row is hidden.
 */
package de.sydatia.babyapp.clinicguide;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.clinicguide.api.model.PremiumMarketplaceEntry;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.databinding.ClinicPremiumMarketplaceEntryBinding;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PremiumMarketplaceAdapter extends RecyclerView.Adapter<PremiumMarketplaceAdapter.VH> {
    /**
     * The adapter's own list starts empty, so the count is 0 until setData; addAll copies the
     * elements into this list.
     */
    private List<PremiumMarketplaceEntry> premiumMarketplaceEntries = new ArrayList<>();

    @Override
    public PremiumMarketplaceAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final ClinicPremiumMarketplaceEntryBinding binding = ClinicPremiumMarketplaceEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The font is set once when a row is created, because a recycled holder keeps it.
        TypefaceUtils.setTypeface(binding.title, UiFonts.TYPEFACE_LATO_REGULAR);
        return new PremiumMarketplaceAdapter.VH(binding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // With 3 entries, positions 0 and 1 show the separator and position 2 hides it.
        boolean isLastItem = position == premiumMarketplaceEntries.size() - 1;
        holder.bind(premiumMarketplaceEntries.get(position), isLastItem);

    }

    @Override
    public int getItemCount() {
        return premiumMarketplaceEntries.size();
    }

    public void setData(List<PremiumMarketplaceEntry> premiumMarketplaceEntries) {
        this.premiumMarketplaceEntries.clear();
        this.premiumMarketplaceEntries.addAll(premiumMarketplaceEntries);
        // A full refresh is used because the whole list was replaced, not single items.
        notifyDataSetChanged();
    }


    static class VH extends RecyclerView.ViewHolder {
        private ClinicPremiumMarketplaceEntryBinding binding;

        VH(ClinicPremiumMarketplaceEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final PremiumMarketplaceEntry entry, boolean isLastItem) {
            // The image is loaded asynchronously with the app's shared Picasso instance.
            App.component().picasso().load(entry.imageUrl).into(binding.image);

            binding.title.setText(entry.title);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // If no app can handle the link, or parsing or starting the intent throws, the
                    // exception is printed and the tap has no effect.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(entry.link));
                        binding.getRoot().getContext().startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Recycled holders must get the separator back when they are no longer last
            binding.lineView.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
