/*
 * Binds a hint card by passing the milestone header binding to the base class's bindMilestoneInfo
 * and the article's HTML content to its setText helper. It adds no click handling or other views,
 * and instances come only from the static inflate factory.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentHintBinding;
import de.sydatia.babyapp.model.api.Article;

public class HintViewHolder extends BaseArticleViewHolder<DevelopmentHintBinding> {

    public static HintViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentHintBinding binding = DevelopmentHintBinding.inflate(layoutInflater, parent, false);
        return new HintViewHolder(binding);
    }

    private HintViewHolder(DevelopmentHintBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(Article article) {
        DevelopmentHintBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        setText(binding.text, article.getHtmlContent());
    }
}
