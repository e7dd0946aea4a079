/*
 * Binds a development article card. The milestone header goes through the base class helper, the
 * headline fills the title, and the HTML content fills the body. Tapping the card opens
 * ArticleViewActivity with the whole article. Instances come only from the static inflate factory,
 * since the constructor is private.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentDevelopmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.time_interval.stream.ArticleViewActivity;

public class DevelopmentViewHolder extends BaseArticleViewHolder<DevelopmentDevelopmentBinding> {

    public static DevelopmentViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentDevelopmentBinding binding = DevelopmentDevelopmentBinding.inflate(layoutInflater, parent, false);
        return new DevelopmentViewHolder(binding);
    }

    private DevelopmentViewHolder(DevelopmentDevelopmentBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article article) {
        DevelopmentDevelopmentBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        binding.title.setText(article.head().headline());
        setText(binding.text, article.getHtmlContent());

        // The body is held to two lines and cut text ends with an ellipsis; the full content is
        // reached by tapping the card.
        binding.text.setMaxLines(2);
        binding.text.setEllipsize(TextUtils.TruncateAt.END);

        Context context = binding.getRoot().getContext();

        // With a null context no click listener is set in this bind.
        if (context != null) {
            binding.getRoot().setOnClickListener(v -> context.startActivity(ArticleViewActivity.newIntent(context, article)));
        }
    }
}
