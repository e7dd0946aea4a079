/*
 * Displays guide articles in a RecyclerView, one card per article with an image, a headline and a
 * tap that opens the article. setItems wraps each article in an Item tagged ARTICLE. The tag's
 * ordinal becomes the view type, which onCreateViewHolder maps back to a layout and
 * onBindViewHolder uses to cast the payload.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.GuideArticleBinding;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

class GuideArticleAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<Item> items = new ArrayList<>();


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an Item.Type ordinal from getItemViewType, so a new enum value also needs a
        // case below; otherwise creating its view holder throws.
        final Item.Type type = Item.Type.values()[viewType];
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        GuideArticleBinding binding;
        switch (type) {
            case ARTICLE:
                binding = GuideArticleBinding.inflate(inflater, parent, false);
                break;
            default:
                throw new IllegalArgumentException("viewType not found");
        }

        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final Item item = items.get(position);

        if (item.type() == Item.Type.ARTICLE) {
            // The cast holds because setItems creates every ARTICLE item from a GuideArticle.
            final GuideArticle article = (GuideArticle) items.get(position).item();

            if (article == null) {
                return;
            }

            GuideArticleBinding binding = (GuideArticleBinding) holder.getBinding();

            // Only the first image is loaded, and only when its source is non-empty; otherwise the
            // image view is not touched.
            if (!article.images().isEmpty() && !TextUtils.isEmpty(article.images().get(0).src())) {
                App.component()
                        .picasso()
                        .load(article.images().get(0).src())
                        .fit()
                        .centerCrop()
                        .into(binding.image);
            }

            binding.title.setText(article.headline());

            Context context = binding.getRoot().getContext();
            // The listener is set on each bind, so a recycled holder opens the URL of the article
            // it now shows, in WebViewActivity.
            if (context != null) {
                binding.getRoot().setOnClickListener(v -> {
                    context.startActivity(WebViewActivity.newIntent(context, article.linkUrl()));
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all items and redraws the whole list; an empty list clears the grid.
     */
    void setItems(List<GuideArticle> guide) {
        items.clear();
        for (GuideArticle item : guide) {
            items.add(new AutoValue_GuideArticleAdapter_Item(Item.Type.ARTICLE, item));
        }
        notifyDataSetChanged();
    }


    static abstract class Item {
        abstract Type type();
        abstract Object item();

        enum Type {
            ARTICLE
        }
    }
}
