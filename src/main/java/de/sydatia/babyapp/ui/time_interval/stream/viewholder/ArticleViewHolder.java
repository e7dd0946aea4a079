/*
 * A card for standard articles. It shows the milestone header, the headline, and either the
 * article image or a short excerpt of its HTML content. Tapping the card opens ArticleViewActivity
 * for the article.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentArticleBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.ui.time_interval.stream.ArticleViewActivity;

public class ArticleViewHolder extends BaseArticleViewHolder<DevelopmentArticleBinding> {

    public static ArticleViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        DevelopmentArticleBinding binding = DevelopmentArticleBinding.inflate(inflater, parent, false);

        return new ArticleViewHolder(binding);
    }

    protected ArticleViewHolder(final DevelopmentArticleBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article item) {
        DevelopmentArticleBinding binding = getBinding();

        bindMilestoneInfo(item, binding.milestoneArticleHeader);

        binding.title.setText(item.head().headline());

        Image image = item.getImage();
        // When there is an image, the text stays hidden and Picasso loads the image, falling back
        // to the placeholder drawable on error.
        if (image != null && !TextUtils.isEmpty(image.src())) {
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.GONE);

            App.component().picasso()
                    .load(image.src())
                    .error(R.drawable.placeholder_development_article)
                    .into(binding.image);
        } else {
            // The text is hidden first; setText shows it again only if the excerpt is non-empty.
            binding.image.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);

            final String htmlContent = item.getHtmlContent();
            if (!TextUtils.isEmpty(htmlContent)) {
                // Excerpt of at most 70 characters; shorter content loses up to its last two characters,
                // e.g. 50 becomes 48 plus "...".
                String text = htmlContent.substring(0, Math.max(0, Math.min(70, htmlContent.length() - 2))) + "...";

                // For content of 100 characters, the excerpt is the first 70 plus "...". Content
                // of one or two characters yields only "...".
                setText(binding.text, text);
            }
        }
        final Context context = binding.getRoot().getContext();
        // The click listener is set on every bind, replacing the one from the article this
        // recycled row showed before.
        if (context != null) {
            binding.getRoot().setOnClickListener(v -> onCardClicked(context, item));
        }

    }

    /**
     * Opens the full article view for the tapped item.
     */
    public void onCardClicked(Context context, Article item) {
        context.startActivity(ArticleViewActivity.newIntent(context, item));
    }
}
