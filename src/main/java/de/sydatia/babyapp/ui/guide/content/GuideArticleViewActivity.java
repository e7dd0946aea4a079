/*
 * Shows one guide article URL in a WebView, with a toolbar back action and a progress bar.
 * newIntent packs the URL into the intent extras through the Parcelable Args. onCreate reads the
 * URL back, passes it through WebViewUtil.appendConsentAuthId and loads the result. The
 * WebViewClient shows the progress bar while each page loads.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.sydatia.babyapp.databinding.GuideArticleViewActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.WebViewUtil;

public class GuideArticleViewActivity extends BaseActivity {

    /**
     * Use this factory to start the activity, because onCreate reads the Args extras that it
     * writes.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, GuideArticleViewActivity.class);
        intent.putExtras(new AutoValue_GuideArticleViewActivity_Args(url).toBundle());
        return intent;
    }

    private GuideArticleViewActivityBinding binding;

    /**
     * Shows the progress bar when a page starts and hides it when the page finishes. binding is
     * assigned in onCreate before this client is attached, so the callbacks can use it.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuideArticleViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Args args = (Args) Args.fromBundle(getIntent().getExtras());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.webview.setWebViewClient(client);
        binding.webview.loadUrl(WebViewUtil.appendConsentAuthId(args.url()));

        FeedingWidgetViewManager.bind(this);
    }

    public static abstract class Args extends Arguments {
        abstract String url();
    }
}
