/*
 * Shows web content in an in-app screen, or hands links with other schemes to another app. The
 * newIntent factories turn a link into either a view intent for an outside handler or an intent
 * for this activity that carries an Args bundle. onCreate reads that bundle back and places a
 * WebViewFragment, built with or without HTML, into the content container.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.jakewharton.u2020.util.Intents;

import de.sydatia.babyapp.app.tracking.Screen;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.ActivityWebviewBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

public class WebViewActivity extends BaseActivity {

    private static final String ABOUT_BLANK = "about:blank";

    private ActivityWebviewBinding binding;

    public static Intent newIntent(Context context, String htmlString, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(Args.create(htmlString, url).toBundle());

        return intent;
    }

    /**
     * Passes a tracking screen for the link, so the three-argument factory adds UTM parameters to
     * it.
     */
    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url, Screens.webView(url));
    }
    public static Intent newIntent(Context context, String url, Screen screen) {
        String target = url;

        Intent intent = new Intent(context, WebViewActivity.class);

        Uri uri = Uri.parse(url);
        // A link without a scheme is treated as https, and the target string is rebuilt from the
        // changed Uri.
        if(TextUtils.isEmpty(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
            target = uri.toString();
        }

        // Other schemes, such as a tel: link, go to an outside app, but asset file URLs are
        // exempt. When no app can handle the link, the method falls through and opens it in this
        // activity.
        if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https") && !target.startsWith("file:///android_asset")) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);

            // Fallback in case we have no event handler for the given uri, handle it in the webview
            if (Intents.hasHandler(context, viewIntent)) {
                return viewIntent;
            }
        }

        // Only calls with a tracking screen get the "artikel" UTM parameter added to the target.
        if (screen != null) {
            target = TrackingUtils.addGoogleUTMParamToUrl(target, "artikel");
        }

        intent.putExtras(Args.create(target).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Args arguments = Args.fromBundle(getIntent().getExtras());
        final String htmlString = arguments.htmlString();

        // A non-null htmlString selects the fragment factory that also takes HTML; otherwise only
        // the url is passed.
        final WebViewFragment webViewFragment =
            htmlString != null ? WebViewFragment.newInstance(arguments.url(), htmlString) : WebViewFragment.newInstance(arguments.url());

        // add the WebViewFragment to our activity
        getSupportFragmentManager()
            .beginTransaction()
            .replace(binding.content.getId(), webViewFragment, "webViewFragment")
            .commit();

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        FeedingWidgetViewManager.bind(this);
    }

    /**
     * Null, empty and about:blank titles all leave the toolbar title empty, so a blank page shows
     * no placeholder text.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title) || title.equals(ABOUT_BLANK)) {
            binding.toolbarTitle.setText("");
        } else {
            binding.toolbarTitle.setText(title);
        }
    }

    /**
     * Intent extras for this activity. They are implemented by the generated AutoValue class and
     * converted through toBundle and fromBundle.
     */
    @AutoValue abstract static class Args extends Arguments {
        public static WebViewActivity.Args create(String htmlString, String url) {
            return new AutoValue_WebViewActivity_Args(htmlString, url);
        }

        public static WebViewActivity.Args create(String url) {
            return new AutoValue_WebViewActivity_Args(url, null);
        }

        abstract String htmlString();
        abstract String url();
    }
}
