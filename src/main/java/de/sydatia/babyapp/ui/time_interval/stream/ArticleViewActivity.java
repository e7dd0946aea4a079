/*
 * Shows one Article full screen. The Args bundle built by newIntent carries the article into
 * onCreate, which tracks the screen, loads the optional header image, renders the HTML body and
 * title, and wires the "show more" link. The body HTML is parsed, its link spans are swapped for
 * ones that open inside WebViewActivity, and its size and bold styling are toned down. A banner
 * AdManager built in onCreate is asked for the top ad on every resume, and each loaded banner
 * comes back through onAdViewLoaded into the top container.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.ArticleViewActivityBinding;
import de.sydatia.babyapp.manager.ads.AdManager;
import de.sydatia.babyapp.manager.ads.AdManagerListener;
import de.sydatia.babyapp.manager.ads.AdPosition;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.HtmlTagHandler;
import de.sydatia.babyapp.utils.ads.AdUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

public class ArticleViewActivity extends BaseActivity implements AdManagerListener {

    /**
     * Packs the article into the intent's extras through the Args value's bundle; onCreate reads
     * it back with Args.fromBundle.
     */
    public static Intent newIntent(Context context, Article article) {
        Intent intent = new Intent(context, ArticleViewActivity.class);
        Args args = new AutoValue_ArticleViewActivity_Args(article);
        intent.putExtras(args.toBundle());
        return intent;
    }

    private ArticleViewActivityBinding binding;
    private AdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArticleViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Expects the extras written by newIntent.
        Args args = Args.fromBundle(getIntent().getExtras());
        Article article = args.article();

        trackScreen(article);

        // The image is optional; without one, the image view is left as it was laid out.
        if (article.getImage() != null) {
            App.component().picasso().load(article.getImage().src()).into(binding.image);
        }

        // getHtmlFromArticle returns null for missing or empty HTML, which leaves the content view
        // without text.
        binding.content.setText(getHtmlFromArticle(article));
        // Without this movement method, taps on the replaced link spans would not reach their
        // onClick handlers.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());

        binding.title.setText(article.head().headline());
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        String link = article.getLink();
        // The button keeps its layout visibility when the article has no link; only a non-empty
        // link makes it visible and clickable.
        if (!TextUtils.isEmpty(link)) {
            binding.showMore.setVisibility(View.VISIBLE);
            binding.showMore.setOnClickListener(view -> {
                startActivity(WebViewActivity.newIntent(this, link));
            });
        }
        FeedingWidgetViewManager.bind(this);
        // This must run in onCreate, because onResume uses mAdManager to request the top banner.
        setupAdManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume counts a page impression and requests the top banner again.
        AdUtil.performPageImpression(this);
        mAdManager.loadAdView(AdPosition.TOP.getValue(), this, AdPosition.TOP);

        TrackingUtils.trackContent();
    }

    private void setupAdManager() {
        String currentAppAdUnitId = DerivateConfigHelper.getCurrentAppDerivate().getAdUnitId();
        mAdManager = new AdManager(currentAppAdUnitId);
        mAdManager.setAdManagerListener(this);
    }

    /**
     * Parses the HTML with HtmlTagHandler for custom tags and copies the result into a
     * SpannableString so that spans can be removed and added. It then rewrites links and sizes in
     * place.
     */
    private CharSequence getHtmlFromArticle(Article article) {
        String htmlText = article.getHtmlContent();
        CharSequence htmlSequence = null;

        if (!TextUtils.isEmpty(htmlText)) {
            Spanned spannedHtmlText = Html.fromHtml(htmlText, null, new HtmlTagHandler());
            Spannable htmlAdjustedSpannable = new SpannableString(spannedHtmlText);
            adjustURLSpan(htmlAdjustedSpannable);
            adjustFontSizeSpans(htmlAdjustedSpannable);
            htmlSequence = htmlAdjustedSpannable;
        }

        return htmlSequence;
    }

    /**
     * Each URLSpan is removed and replaced, at the same range and with the same flags, by one
     * whose click opens the URL in WebViewActivity. getSpans returns an array, so changing spans
     * inside the loop does not disturb the iteration.
     */
    private void adjustURLSpan(Spannable text) {
        int startIndexOfLink = 0;
        URLSpan[] urlSpans = text.getSpans(startIndexOfLink, text.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            String url = span.getURL();
            text.removeSpan(span);

            text.setSpan(new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    String url = getURL();
                    startActivity(WebViewActivity.newIntent(ArticleViewActivity.this, url));
                }
            }, start, end, flags);
        }
    }

    /**
     * Every relative size from the HTML is lowered by 0.1, keeping its range and flags, so a span
     * at 1.5 becomes 1.4.
     */
    private void adjustFontSizeSpans(Spannable htmlAdjustedSpannable) {
        int spanSearchStart = 0;
        RelativeSizeSpan[] relativeSizeSpans = htmlAdjustedSpannable.getSpans(spanSearchStart, htmlAdjustedSpannable.length(), RelativeSizeSpan.class);
        for (RelativeSizeSpan span : relativeSizeSpans) {
            int start = htmlAdjustedSpannable.getSpanStart(span);
            int end = htmlAdjustedSpannable.getSpanEnd(span);
            int flags = htmlAdjustedSpannable.getSpanFlags(span);
            htmlAdjustedSpannable.removeSpan(span);
            float currentSizeFactor = span.getSizeChange();
            htmlAdjustedSpannable.setSpan(new RelativeSizeSpan(currentSizeFactor - .1f), start, end, flags);
        }
        // Only spans whose style is exactly BOLD are removed; BOLD_ITALIC and italic spans stay.
        StyleSpan[] styleSpans = htmlAdjustedSpannable.getSpans(0, htmlAdjustedSpannable.length(), StyleSpan.class);
        for (StyleSpan span: styleSpans) {
            if (span.getStyle() == Typeface.BOLD) {
                htmlAdjustedSpannable.removeSpan(span);
            }
        }
    }

    /**
     * The screen is tracked with the headline and with the article's module serialized to JSON by
     * the app's Gson instance.
     */
    private void trackScreen(Article article) {
        String gsonModule = App.component().gson().toJson(article.module());
        TrackingUtils.trackScreen(Screens.article(article.head().headline(), gsonModule));
    }

    /**
     * This is the value carried from newIntent to onCreate; its concrete form,
     * AutoValue_ArticleViewActivity_Args, is Parcelable.
     */
    public static abstract class Args extends Arguments {
        abstract Article article();
    }

    /**
     * The AdManager calls this with a loaded banner, and the banner is added to the top ad
     * container.
     */
    @Override
    public void onAdViewLoaded(int position, BannerAdSlot adView) {
        binding.adViewTopContainer.addView(adView);
    }
}
