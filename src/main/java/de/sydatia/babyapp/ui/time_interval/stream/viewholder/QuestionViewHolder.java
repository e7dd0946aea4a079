/*
 * Binds a question card: the milestone header goes through the base class helper, the headline
 * (not the HTML content) goes through setText, and tapping the card opens ArticleViewActivity for
 * the article.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentQuestionBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.time_interval.stream.ArticleViewActivity;

public class QuestionViewHolder extends BaseArticleViewHolder<DevelopmentQuestionBinding> {

    public static QuestionViewHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DevelopmentQuestionBinding binding = DevelopmentQuestionBinding.inflate(layoutInflater, parent, false);
        return new QuestionViewHolder(binding);
    }

    private QuestionViewHolder(DevelopmentQuestionBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article article) {
        DevelopmentQuestionBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        setText(binding.text, article.head().headline());

        Context context = binding.getRoot().getContext();

        // The listener captures the root view's context, read at bind time, and replaces any
        // listener from an earlier bind. A recycled card therefore opens the article it currently
        // shows.
        binding.getRoot().setOnClickListener(v -> context.startActivity(ArticleViewActivity.newIntent(context, article)));
    }
}
