/*
 * The base for the article cards. Subclasses implement bindItem and use two shared helpers: one
 * rebuilds the optional milestone header, and the other renders HTML into a TextView or hides it.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.DevelopmentMilestoneArticleHeaderBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.HtmlTagHandler;

public abstract class BaseArticleViewHolder<T extends ViewBinding> extends BindingViewHolder<T> {

    protected BaseArticleViewHolder(final T binding) {
        super(binding);
    }

    public abstract void bindItem(final Article item);

    /**
     * The container is emptied in both branches, so a recycled row neither keeps an old header nor
     * stacks a second one. The header inflates with attachToParent set to true, which adds it
     * straight to the container, and its text fills the milestone title into a format string.
     */
    void bindMilestoneInfo(final Article item, final FrameLayout milestoneLayout) {
        if (item.head().milestoneEntry() != null) {
            milestoneLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(milestoneLayout.getContext());
            DevelopmentMilestoneArticleHeaderBinding headerBinding = DevelopmentMilestoneArticleHeaderBinding.inflate(inflater, milestoneLayout, true);
            headerBinding.text.setText(
                milestoneLayout.getRootView().getContext().getString(
                    R.string.development_milestone_article_text,
                    item.head().milestoneEntry().getTitle()
                )
            );
        } else {
            milestoneLayout.removeAllViews();
        }
    }

    /**
     * Null or empty content clears the view's text and hides it. Otherwise the text is rendered
     * with Html.fromHtml, and HtmlTagHandler is consulted for tags the platform parser does not
     * recognise.
     */
    protected void setText(final TextView textView, final String content) {
        if (!TextUtils.isEmpty(content)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(content, null, new HtmlTagHandler()));
        } else {
            textView.setText(null);
            textView.setVisibility(View.GONE);
        }
    }

}
