/*
 * Reuses the ArticleViewHolder card layout and only changes what a tap does: the article's link
 * opens in WebViewActivity.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentArticleBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;

public class WebPageViewHolder extends ArticleViewHolder {

    public static WebPageViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentArticleBinding binding = DevelopmentArticleBinding.inflate(layoutInflater, parent, false);
        return new WebPageViewHolder(binding);
    }

    private WebPageViewHolder(DevelopmentArticleBinding binding) {
        super(binding);
    }

    @Override
    public void onCardClicked(Context context, Article article) {
        // TextUtils.isEmpty is true for both null and "", so for an article with a null or empty
        // link the tap starts no activity.
        if (!TextUtils.isEmpty(article.getLink())) {
            context.startActivity(WebViewActivity.newIntent(context, article.getLink()));
        }
    }
}
