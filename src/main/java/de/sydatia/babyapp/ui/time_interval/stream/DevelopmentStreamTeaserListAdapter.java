/*
 * A RecyclerView adapter that shows one time interval's stream as a flat list of mixed items:
 * articles, day headers (LocalDate) and ad placeholders (AdModel). setData builds that list
 * through StreamUtil and StreamItemFactory, stores the interval index and sets the ad keyword.
 * getItemViewType maps each item to a view type, which is either an Article.Module ordinal or a
 * negative constant, and onCreateViewHolder reverses that mapping. onBindViewHolder chooses what
 * to bind by checking both the item's class and the holder's class. Ad views load lazily through
 * the AdManager, which calls onAdViewLoaded so that the row rebinds once its view is ready.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.manager.ads.AdManager;
import de.sydatia.babyapp.manager.ads.AdManagerListener;
import de.sydatia.babyapp.model.api.AdModel;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.StreamContent;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.AdViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.AppointmentViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.ArticleViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.BaseArticleViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.CounterViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.DayViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.DevelopmentViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.ForumViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.HintViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.ImageCardViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.QuestionViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.QuoteViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.ReminderViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.VideoViewHolder;
import de.sydatia.babyapp.ui.time_interval.stream.viewholder.WebPageViewHolder;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.StreamUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.stream.StreamItemFactory;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class DevelopmentStreamTeaserListAdapter extends RecyclerView.Adapter<BindingViewHolder> implements AdManagerListener {

    /**
     * These constants are negative so they cannot collide with Article.Module ordinals, which are
     * zero or greater and are used directly as view types.
     */
    private static final int ITEM_VIEW_TYPE_DAY = -10;
    private static final int ITEM_VIEW_TYPE_AD = -20;

    private final Context mContext;
    /**
     * Not final because resetAdManager swaps in a fresh instance.
     */
    private AdManager mAdManager;

    private final List<Object> items = new ArrayList<>();
    /**
     * The week index of the interval on display, set by setData. Counter rows and day header rows
     * read it when they bind.
     */
    private int mCurrentTimeIntervalIndex;
    /**
     * Size of the merged StreamContent list from the last setData call, or -1 before the first
     * call. onBindViewHolder passes it to StreamUtil.determineAdPosition.
     */
    private int adjustedEntryCount = -1;

    /**
     * The AdManager is created here so that setData can set its keyword straight away.
     */
    DevelopmentStreamTeaserListAdapter(final Context context) {
        this.mContext = context;
        setupAdManager();
    }

    /**
     * Builds an AdManager for the current derivate's ad unit and registers this adapter, so each
     * finished ad load comes back through onAdViewLoaded.
     */
    private void setupAdManager() {
        mAdManager = new AdManager(DerivateConfigHelper.getCurrentAppDerivate().getAdUnitId());
        mAdManager.setAdManagerListener(this);
    }

    /**
     * Replaces the ad manager but keeps its keyword, then refreshes every row. Ad rows then rebind
     * against the new manager and request their views from it.
     */
    void resetAdManager() {
        // The keyword must be read before setupAdManager overwrites mAdManager, or it would be
        // lost.
        String keyword = mAdManager.getKeyword();
        setupAdManager();
        mAdManager.setKeyword(keyword);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == ITEM_VIEW_TYPE_DAY) {
            return DayViewHolder.inflate(inflater, viewGroup);
        }
        if (viewType == ITEM_VIEW_TYPE_AD) {
            return AdViewHolder.inflate(inflater, viewGroup);
        }

        // Any other view type is a Module ordinal produced by getItemViewType. values()[viewType]
        // throws if the value lies outside the enum's range.
        Article.Module module = Article.Module.values()[viewType];
        switch (module) {
            case COUNTER:
                return CounterViewHolder.inflate(inflater, viewGroup);
            case IMAGE_CARD:
                return ImageCardViewHolder.inflate(inflater, viewGroup);
            case APPOINTMENT:
                return AppointmentViewHolder.inflate(inflater, viewGroup);
            case STANDARD_ARTICLE:
            case STANDARD_ARTICLE_PUSH:
                return ArticleViewHolder.inflate(inflater, viewGroup);
            case VIDEO:
                return VideoViewHolder.inflate(inflater, viewGroup);
            case WEB_PAGE:
            case WEB_PAGE_PUSH:
                return WebPageViewHolder.inflate(inflater, viewGroup);
            case QUOTE:
                return QuoteViewHolder.inflate(inflater, viewGroup);
            case QUESTION:
                return QuestionViewHolder.inflate(inflater, viewGroup);
            case REMINDER:
                return ReminderViewHolder.inflate(inflater, viewGroup);
            case HINT:
                return HintViewHolder.inflate(inflater, viewGroup);
            case DEVELOPMENT:
                return DevelopmentViewHolder.inflate(inflater, viewGroup);
            case FORUM:
                return ForumViewHolder.inflate(inflater, viewGroup);
            // Any module without its own case gets the standard article layout, the same layout
            // used for a null module.
            default:
                return ArticleViewHolder.inflate(inflater, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Object itemObject = items.get(position);
        if (itemObject instanceof Article) {
            // BaseArticleViewHolder subclasses need only the article. CounterViewHolder is not one
            // of them and needs the week index, the day and a Context as well.
            if (holder instanceof BaseArticleViewHolder) {
                ((BaseArticleViewHolder) holder).bindItem((Article) itemObject);
            } else if (holder instanceof CounterViewHolder) {
                Article article = (Article) itemObject;
                // The head's dayOfMonth is passed on as the day argument. CounterViewHolder uses
                // it together with the week index to work out the date it counts down from.
                int day = article.head().dayOfMonth();
                CounterViewHolder counterViewHolder = (CounterViewHolder) holder;
                counterViewHolder.bindItem(article, mCurrentTimeIntervalIndex, day, counterViewHolder.getBinding().getRoot().getContext());
            }
        } else if (itemObject instanceof LocalDate) {
            if (holder instanceof DayViewHolder) {
                AppDerivate appDerivate = DerivateConfigHelper.getCurrentAppDerivate();
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                Context context = dayViewHolder.getBinding().getRoot().getContext();
                int index = mCurrentTimeIntervalIndex;
                String dateSubtitle = "";

                String babyWeek;
                // In the BABY derivate the week and subtitle come from the row's date and the
                // stored birthday. With no birthday stored, both strings stay empty. Other
                // derivates use only the interval index, with the week shifted by 5: index 0 shows
                // week 5.
                if (appDerivate == AppDerivate.BABY) {
                    LocalDate birthday = App.component().prefs().birthday().get();
                    if (birthday != null) {
                        LocalDate date = (LocalDate) itemObject;
                        babyWeek = context.getString(R.string.development_week, DateUtils.determineWeekNumber(date, birthday));
                        dateSubtitle = DateUtils.createDateSubtitleString(date, birthday, context);
                    } else {
                        babyWeek = "";
                    }
                } else {
                    dateSubtitle = DateUtils.createDateSubtitleString(index, context);
                    babyWeek = context.getString(R.string.development_week, index + 5);
                }
                dayViewHolder.bindData(babyWeek, dateSubtitle);
            }
        } else if (itemObject instanceof AdModel) {
            if (holder instanceof AdViewHolder) {
                // If the manager has a cached view for this position, it is shown. Otherwise a
                // load starts, but only when a non-empty keyword is set. When the load finishes,
                // onAdViewLoaded calls notifyItemChanged, which re-enters this method and finds
                // the cached view.
                BannerAdSlot adView = mAdManager.getAdView(position);
                if (adView != null) {
                    ((AdViewHolder) holder).bindData(adView);
                } else if (mAdManager.getKeyword() != null && !mAdManager.getKeyword().isEmpty()) {
                    mAdManager.loadAdView(position, mContext, StreamUtil.determineAdPosition(((AdModel) itemObject).getCalculatedPositon(), adjustedEntryCount));
                } else {
                    Timber.d("Keyword has to be set for stream ad views!");
                }
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        Object object = items.get(position);
        if (object instanceof Article) {
            Article article = (Article) object;
            // A null module is treated as a standard article, which matches the default branch in
            // onCreateViewHolder.
            if (article.module() == null) {
                return Article.Module.STANDARD_ARTICLE.ordinal();
            } else {
                return article.module().ordinal();
            }
        } else if (object instanceof LocalDate) {
            return ITEM_VIEW_TYPE_DAY;
        } else if (object instanceof AdModel) {
            return ITEM_VIEW_TYPE_AD;
        }
        // Any item other than an Article, LocalDate or AdModel stops here with an exception.
        throw new IllegalArgumentException("unknown type: " + object.getClass().getSimpleName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole list for one interval. The keyword is set before notifyDataSetChanged, so
     * ad rows bound during the refresh can already load.
     */
    void setData(final List<Article> articles, final int timeIntervalIndex) {
        mCurrentTimeIntervalIndex = timeIntervalIndex;
        int weekOffset = 0;
        // The pregnancy keyword uses the same offset of 5 as the day headers and the counter. For
        // example, index 3 gives week 8 in the keyword.
        if (DerivateConfigHelper.getCurrentAppDerivate() == AppDerivate.PREGNANCY) {
            weekOffset = 5;
        }
        mAdManager.setKeyword(StreamUtil.adKeyWord(mCurrentTimeIntervalIndex + weekOffset, DerivateConfigHelper.getCurrentAppDerivate()));
        List<StreamContent> streamContents = StreamUtil.mergeStreamData(articles);
        // Stored for the ad position calculation in onBindViewHolder.
        adjustedEntryCount = streamContents.size();
        final List<Object> streamItems = StreamItemFactory.createStreamItems(DerivateConfigHelper.getCurrentAppDerivate(), streamContents);
        items.clear();
        items.addAll(streamItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the position of the first day header or article dated on or after the given date,
     * since isAfter(date - 1 day) means "not before date". For example, for the 10th, an item
     * dated the 10th passes the check against the 9th. Ad items are skipped. The method returns 0
     * when nothing matches, including when the list is empty.
     */
    int getIndexOfDate(final LocalDate date) {
        LocalDate minusOneDay = date.minusDays(1);
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if ((o instanceof LocalDate && ((LocalDate) o).isAfter(minusOneDay)) ||
                    (o instanceof Article && ((Article) o).head().date().isAfter(minusOneDay))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The position is the one passed to loadAdView, so only that row is refreshed and rebound.
     */
    @Override
    public void onAdViewLoaded(int position, BannerAdSlot bannerAdSlot) {
        notifyItemChanged(position);
    }
}
