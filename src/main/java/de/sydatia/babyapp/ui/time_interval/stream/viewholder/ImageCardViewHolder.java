/*
 * Shows an article as a tappable image card. bindItem loads the article image with the app-wide
 * Picasso instance and installs a click listener that picks the target screen from the article
 * link at click time. It binds no milestone header or text.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentImageCardBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.deep_links.DeepLinkActivity;
import de.sydatia.babyapp.utils.deep_links.DeepLinkUtil;

import timber.log.Timber;

public class ImageCardViewHolder extends BaseArticleViewHolder<DevelopmentImageCardBinding> {

    private ImageCardViewHolder(DevelopmentImageCardBinding binding) {
        super(binding);
    }

    public static ImageCardViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentImageCardBinding binding = DevelopmentImageCardBinding.inflate(layoutInflater, parent, false);
        return new ImageCardViewHolder(binding);
    }

    @Override
    public void bindItem(final Article article) {
        DevelopmentImageCardBinding binding = getBinding();

        App.component().picasso()
                .load(article.getImage().src())
                .into(binding.developmentImageCardImageView);

        // An anonymous listener is set on every bind, replacing the one from the item this holder
        // showed before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.i("User clicked image card.");
                String link = article.getLink();
                // The link is read when the card is tapped, not at bind. Deep links are checked
                // first and open DeepLinkActivity. Any other non-null, non-empty link opens
                // WebViewActivity; otherwise only a log line is written.
                if (DeepLinkUtil.isDeepLink(link)) {
                    Intent intent = DeepLinkActivity.newIntent(link);
                    binding.getRoot().getContext().startActivity(intent);
                } else if(article.getLink() != null && !article.getLink().isEmpty()) {
                    Intent intent = WebViewActivity.newIntent(binding.getRoot().getContext(), article.getLink());
                    binding.getRoot().getContext().startActivity(intent);
                } else {
                    Timber.i("Can not start new Intent because article link is null or empty");
                }
            }
        });
    }
}
