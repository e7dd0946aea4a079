/*
 * Binds a quote card: the milestone header and HTML text go through base class helpers, then an
 * optional credit line whose text and separator are shown or hidden together.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentQuoteBinding;
import de.sydatia.babyapp.model.api.Article;

public class QuoteViewHolder extends BaseArticleViewHolder<DevelopmentQuoteBinding> {

    public static QuoteViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentQuoteBinding binding = DevelopmentQuoteBinding.inflate(layoutInflater, parent, false);
        return new QuoteViewHolder(binding);
    }

    private QuoteViewHolder(DevelopmentQuoteBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(Article article) {
        DevelopmentQuoteBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        setText(binding.text, article.getHtmlContent());

        // A null or empty credit hides both the credit and its separator. Otherwise the credit
        // text is set and both are made visible again, which matters when a recycled holder last
        // showed an uncredited quote.
        if (TextUtils.isEmpty(article.getCredit())) {
            binding.credit.setVisibility(View.GONE);
            binding.creditSeparator.setVisibility(View.GONE);
        } else {
            binding.credit.setVisibility(View.VISIBLE);
            binding.creditSeparator.setVisibility(View.VISIBLE);
            binding.credit.setText(article.getCredit());
        }
    }
}
