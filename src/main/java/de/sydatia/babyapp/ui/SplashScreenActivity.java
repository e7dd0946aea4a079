/*
 * Decides what the user sees first at launch. Users without a profile go straight to the start-up
 * flow. Everyone else sees an optional sponsor splash image before the main workflow starts. The
 * sponsor lookup in onCreate leads down one of two paths, and both end in startWorkflow, which
 * passes an optional web link from the launching intent on to the main activity.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.picasso.NetworkPolicy;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.SplashScreenActivityBinding;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.profile.StartUpActivity;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxPicasso;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SplashScreenActivity extends BaseActivity {

    /**
     * CLEAR_TOP clears any activities above an existing instance in the task, and the link travels
     * under the "url" key that onCreate reads back.
     */
    public static Intent newIntent(Context context, String webLink) {
        final Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("url", webLink);
        intent.putExtras(bundle);

        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before any layout is set, so a new user never sees the splash; the teaser list
        // is preloaded while the start-up screen opens.
        if (!App.component().data().isUserCreated()) {
            showStartUpActivity();
            App.component().data().preloadTeaserList();
            return;
        }

        final String url = (getIntent().getExtras() != null) ? getIntent().getExtras().getString("url") : null;
        // An empty link is treated like a missing one, so startWorkflow gets null.
        final String finalUrl = (url == null || url.isEmpty()) ? null : url;

        SplashScreenActivityBinding binding = SplashScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        Timber.d("SplashScreenActivity::onCreate");
        // Only the first sponsor value counts. If none arrives within 500 ms the stream errors,
        // and that error still reaches doOnEach below and starts the workflow.
        final Observable<Sponsoring> sponsor = App.component().data().sponsor()
            .take(1)
            .timeout(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread());

        sponsor.flatMap(sponsoring -> {
            if (sponsoring.splash().show()) {
                return RxPicasso.observe(
                        App.component().picasso()
                                .load(sponsoring.splash().src())
                                .networkPolicy(NetworkPolicy.OFFLINE),
                        binding.splashImage)
                    .delay(1, TimeUnit.SECONDS);
            } else {
                // Without a splash the workflow starts here. The empty result only completes, and
                // doOnEach ignores completion, so the workflow starts once.
                startWorkflow(finalUrl);
                return Observable.empty();
            }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach(notification -> {
                // start the workflow on a value or an error, not on completion
                if (!notification.isOnCompleted()) {
                    startWorkflow(finalUrl);
                }
            })
            .subscribe(RxObservers.log());
    }

    private void startWorkflow(String url){
        Intent intent = (url != null && !url.isEmpty()) ? WebViewActivity.newIntent(this, url) : null;

        startMainActivity(intent);
    }

    private void showStartUpActivity() {
        Timber.d("showStartUpActivity");
        startActivity(new Intent(this, StartUpActivity.class));
        finish();
    }
}
