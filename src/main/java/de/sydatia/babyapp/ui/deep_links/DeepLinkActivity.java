/*
 * Turns a VIEW intent's URI into navigation. The link is reduced to its content and classified by
 * DeepLinkUtil, and DeepLinkHandlerFactory builds a handler for that type with this activity as
 * its listener. The handler's triggered action then calls back exactly one of the onOpen methods
 * here, which set the app derivate where needed, start the target screens and finish this
 * activity. For the baby derivate, the milestones, guide and community screens are only reached
 * once a birthday is stored; otherwise the profile screen opens so the date can be entered.
 */
package de.sydatia.babyapp.ui.deep_links;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.deep_links.DeepLinkHandlerFactory;
import de.sydatia.babyapp.app.deep_links.DeepLinkHandlerInterface;
import de.sydatia.babyapp.app.deep_links.DeepLinkHandlerListener;
import de.sydatia.babyapp.app.deep_links.DeepLinkType;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.checklist.ChecklistActivity;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.utils.deep_links.DeepLinkUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This activity is responsible for receiving deep links from other apps or
 * in app deep links and redirect to the appropriate app features.
 */
public class DeepLinkActivity extends BaseActivity implements DeepLinkHandlerListener {

    /**
     * Extra key that marks an intent built by newIntent, so links from inside the app can be told
     * apart from links sent by other apps.
     */
    private static final String IN_APP_DEEP_LINK = "in-app-deep-link";
    /**
     * True only when the launching intent carried the in-app extra set to true; it decides whether
     * MainActivity must be stacked under the target screen.
     */
    private boolean isInAppDeepLink = false;

    /**
     * Builds a VIEW intent for the given link string and flags it as in-app, so the callbacks skip
     * adding MainActivity underneath, which already exists in that case.
     */
    public static Intent newIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        Bundle bundle = new Bundle();
        bundle.putBoolean(IN_APP_DEEP_LINK, true);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent receivedIntent = getIntent();
        Uri receivedUri = receivedIntent.getData();
        // An absent extra reads as false, so external links leave the flag at its default.
        if (receivedIntent.getBooleanExtra(IN_APP_DEEP_LINK, false)) {
            isInAppDeepLink = receivedIntent.getBooleanExtra(IN_APP_DEEP_LINK, false);
        }
        // With no URI nothing is dispatched.
        if (receivedUri != null) {
            Timber.i("Deep link uri: %s", receivedUri.toString());
            handleDeepLinkUri(receivedUri.toString());
        }
    }

    /**
     * Strips the link down to its content first, because both the type and the action are read
     * from that reduced form. A null handler from the factory is logged and no screen is started.
     */
    private void handleDeepLinkUri(String link) {
        link = DeepLinkUtil.getDeepLinkContent(link);
        DeepLinkType type = DeepLinkUtil.determineDeepLinkType(link);
        DeepLinkHandlerInterface handler = DeepLinkHandlerFactory.createDeepLinkHandler(type, this);
        if (handler != null) {
            String action = DeepLinkUtil.determineDeepLinkAction(link);
            Timber.i("Starting to handle deep link action \"%s\" for handler of type \"%s\".", action, type.getIdentifier());
            handler.triggerAction(action);
        } else {
            Timber.w("Cannot handle deep link since instance returned from factory is null!");
        }
    }

    /**
     * An in-app link opens only the profile screen, since the caller is already in the app. An
     * external link also puts MainActivity under it so that Back leads into the app.
     */
    @Override
    public void onOpenBirthDateCorrectionScreen() {
        if (isInAppDeepLink) {
            startActivity(ProfileActivity.newIntent(this, true));
            finish();
        } else {
            showBirthDayCorrectionScreen();
        }
    }

    @Override
    public void onOpenPregnancyChecklist() {
        // startActivities puts the last intent on top, so for external links the list becomes
        // MainActivity on the development stream tab with the checklist above it.
        List<Intent> intentList = new ArrayList<>();
        if (!isInAppDeepLink) {
            intentList.add(MainActivity.newIntent(this, MainActivity.Args.StartTab.DEVELOPMENT_STREAM));
        }
        // The derivate is switched before the checklist intent is built and started, so the
        // checklist opens in pregnancy mode.
        DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.PREGNANCY);
        intentList.add(ChecklistActivity.newIntent(this));
        startActivities(intentList.toArray(new Intent[intentList.size()]));
        finish();
    }

    @Override
    public void onOpenMilestones(AppDerivate appDerivate) {
        // The milestones, guide and community callbacks share this pattern: check the birthday
        // first, then switch the derivate and open the matching MainActivity tab.
        if (shouldShowBirthdayCorrectionScreen(appDerivate)) {
            showBirthDayCorrectionScreen();
            return;
        }
        DerivateConfigHelper.setCurrentAppDerivate(appDerivate);
        showMainActivity(MainActivity.Args.StartTab.MILESTONES);
    }

    @Override
    public void onOpenGuide(AppDerivate appDerivate) {
        if (shouldShowBirthdayCorrectionScreen(appDerivate)) {
            showBirthDayCorrectionScreen();
            return;
        }
        DerivateConfigHelper.setCurrentAppDerivate(appDerivate);
        showMainActivity(MainActivity.Args.StartTab.GUIDE);
    }

    @Override
    public void onOpenCommunity(AppDerivate appDerivate) {
        if (shouldShowBirthdayCorrectionScreen(appDerivate)) {
            showBirthDayCorrectionScreen();
            return;
        }
        DerivateConfigHelper.setCurrentAppDerivate(appDerivate);
        showMainActivity(MainActivity.Args.StartTab.COMMUNITY);
    }

    @Override
    public void onOpenPrivacy() {
        startActivity(DataProtectionActivity.newIntent(DeepLinkActivity.this));
        finish();
    }

    @Override
    public void onOpenClinicGuide() {
        // This version has no clinic guide: as for an unknown link, nothing is started.
    }

    /**
     * Opens MainActivity on the given tab and closes this routing activity so it does not stay in
     * the back stack.
     */
    private void showMainActivity(MainActivity.Args.StartTab tab) {
        startActivity(MainActivity.newIntent(this, tab));
        finish();
    }

    /**
     * True only for the baby derivate when the stored birthday preference is null; the pregnancy
     * derivate never needs it.
     */
    private boolean shouldShowBirthdayCorrectionScreen(AppDerivate appDerivate) {
        return appDerivate == AppDerivate.BABY &&
                App.component().prefs().birthday().get() == null;
    }

    /**
     * MainActivity comes first in the array so it sits under the profile screen and is shown when
     * that screen is left.
     */
    private void showBirthDayCorrectionScreen() {
        startActivities(new Intent[]{
                MainActivity.newIntent(DeepLinkActivity.this),
                ProfileActivity.newIntent(DeepLinkActivity.this, true)
        });
        finish();
    }
}
