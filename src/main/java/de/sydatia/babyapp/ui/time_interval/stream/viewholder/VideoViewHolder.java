/*
 * Binds a video card: the milestone header, headline title, HTML text, a preview image loaded with
 * Picasso or a bundled placeholder, and a tap that opens PlayVideoActivity with the article's
 * link.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentVideoBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.ui.time_interval.stream.PlayVideoActivity;

public class VideoViewHolder extends BaseArticleViewHolder<DevelopmentVideoBinding> {

    public static VideoViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentVideoBinding binding = DevelopmentVideoBinding.inflate(layoutInflater, parent, false);
        return new VideoViewHolder(binding);
    }

    private VideoViewHolder(DevelopmentVideoBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article article) {
        final DevelopmentVideoBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        binding.title.setText(article.head().headline());
        setText(binding.text, article.getHtmlContent());
        Image image = article.getImage();
        // A missing image or an empty src skips the network load. A failed load falls back to the
        // same placeholder through error().
        if(image != null && !TextUtils.isEmpty(image.src())) {
            App.component().picasso()
                    .load(image.src())
                    .error(R.drawable.placeholder_development_video)
                    .fit()
                    .into(binding.previewImage);
        } else {
            // Cancelling first stops a request still pending from an earlier bind of this recycled
            // view from replacing the placeholder set next.
            App.component().picasso().cancelRequest(binding.previewImage);
            binding.previewImage.setImageResource(R.drawable.placeholder_development_video);
        }

        Context context = binding.getRoot().getContext();

        // With a null context no listener is set in this bind. Only the link, not the whole
        // article, goes to the player.
        if (context != null) {
            binding.getRoot().setOnClickListener(v -> context.startActivity(PlayVideoActivity.newIntent(context, article.getLink())));
        }
    }
}
