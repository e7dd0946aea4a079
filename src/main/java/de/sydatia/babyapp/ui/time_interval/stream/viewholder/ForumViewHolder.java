/*
 * Binds a forum card: the milestone header and HTML text go through base class helpers, plus an
 * optional link button that opens the article's link in WebViewActivity. Whether the button shows
 * depends only on the article's link string.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentForumBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;

public class ForumViewHolder extends BaseArticleViewHolder<DevelopmentForumBinding> {

    public static ForumViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentForumBinding binding = DevelopmentForumBinding.inflate(layoutInflater, parent, false);
        return new ForumViewHolder(binding);
    }

    private ForumViewHolder(DevelopmentForumBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article article) {
        DevelopmentForumBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        setText(binding.text, article.getHtmlContent());

        String link = article.getLink();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the button. The VISIBLE
        // call below is needed because a recycled holder may still be GONE from an earlier
        // article.
        if (TextUtils.isEmpty(link)) {
            binding.link.setVisibility(View.GONE);
        } else {
            Context context = binding.getRoot().getContext();
            binding.link.setVisibility(View.VISIBLE);
            binding.link.setOnClickListener(v -> {
                context.startActivity(WebViewActivity.newIntent(context, link));
            });
        }
    }
}
