/*
 * Binds a reminder card whose link opens CreateMilestoneChooserActivity and whose three photo
 * slots show randomly picked images from stored milestone entries. bindItem fills the header and
 * text through base class helpers. It then runs a DBFlow query for MilestoneEntry rows on the io
 * scheduler and binds the photos on the Android main thread, where view updates must happen.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentReminderBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReminderViewHolder extends BaseArticleViewHolder<DevelopmentReminderBinding> {

    public static ReminderViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentReminderBinding binding = DevelopmentReminderBinding.inflate(layoutInflater, parent, false);
        return new ReminderViewHolder(binding);
    }

    private ReminderViewHolder(DevelopmentReminderBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(Article article) {
        DevelopmentReminderBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        setText(binding.text, article.getHtmlContent());

        Context context = binding.getRoot().getContext();

        if (context != null) {
            binding.link.setOnClickListener(v -> context.startActivity(CreateMilestoneChooserActivity.newIntent(context)));
        }

        // Only rows with a non-null image_url are returned, so every entry passed on has a URL to
        // load. The query runs again on each bind.
        RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select().from(MilestoneEntry.class).where(MilestoneEntry_Table.image_url.isNotNull()).queryList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(entriesWithImage -> {
                    // A fresh shuffle gives each bind a new random order. The first entry goes to
                    // photo2, the second to photo1 and the third to photo3. With two entries
                    // photo3 gets no load, and with none all three slots are left as they were.
                    Collections.shuffle(entriesWithImage, new Random());
                    bindPhoto(entriesWithImage, 0, binding.photo2.photo);
                    bindPhoto(entriesWithImage, 1, binding.photo1.photo);
                    bindPhoto(entriesWithImage, 2, binding.photo3.photo);
                })
                .subscribe(RxObservers.log());
    }

    /**
     * Loads the entry at index into the view, fitted and center-cropped. An index past the end of
     * the list does nothing rather than throw.
     */
    private void bindPhoto(List<MilestoneEntry> entriesWithImage, int index, ImageView imageView) {
        if (entriesWithImage.size() > index) {
            App.component().picasso().load(entriesWithImage.get(index).getImageUrl()).fit().centerCrop().into(imageView);
        }
    }
}
