/*
 * Shows cross-promotion entries in a RecyclerView, each with an image, a title and a link. setData
 * replaces the whole list and redraws all rows; onBindViewHolder hands each entry to VH.bind,
 * which loads the image through the shared ImageLoader and opens the entry link in an external app
 * when the row is tapped.
 */
package de.sydatia.babyapp.clinicguide;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.sydatia.babyapp.clinicguide.api.model.CrossPromoEntry;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.databinding.ClinicCrossPromoEntryBinding;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

class CrossPromoAdapter extends RecyclerView.Adapter<CrossPromoAdapter.VH> {

    /**
     * The adapter's own list; setData copies entries into it, so later changes to the caller's
     * list are not seen until setData is called again.
     */
    private List<CrossPromoEntry> crossPromoEntries = new ArrayList<>();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ClinicCrossPromoEntryBinding binding = ClinicCrossPromoEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The typeface is set once per created holder rather than on every bind, since recycled
        // holders keep it.
        TypefaceUtils.setTypeface(binding.title,UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(CrossPromoAdapter.VH holder, int position) {
        CrossPromoEntry crossPromoEntry = crossPromoEntries.get(position);
        holder.bind(crossPromoEntry);
    }

    @Override
    public int getItemCount() {
        return crossPromoEntries.size();
    }

    public void setData(List<CrossPromoEntry> crossPromoEntries) {

        this.crossPromoEntries.clear();
        this.crossPromoEntries.addAll(crossPromoEntries);
        // A full refresh is used because the list is replaced wholesale without item-level diff
        // information.
        notifyDataSetChanged();
    }

    static class VH extends RecyclerView.ViewHolder {

        private ClinicCrossPromoEntryBinding binding;

        VH(ClinicCrossPromoEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final CrossPromoEntry entry) {
            ImageLoader.getInstance().displayImage(entry.imageUrl, binding.image);
            binding.title.setText(entry.title);
            // The listener is reset on every bind, so a recycled row opens the link of the entry
            // it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception, such as ActivityNotFoundException when no app handles the
                    // link, is printed and the tap is ignored.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(entry.link));
                        binding.getRoot().getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
