/*
 * Application subclass that does all process-wide setup once at startup. It stores itself in a
 * static field, then sets up ads, analytics, both static preference stores, the ThreeTen date
 * library, the DBFlow database, default fonts, the Dsgvo manager's URLs and content, tracking, and
 * the activity lifecycle callbacks. Last, it moves an estimated birth day from older storage into
 * the preferences. The dependency graph is built lazily by component() from the builder that
 * setupAppComponent() returns. Because component() reads the static instance, it only works once
 * onCreate has assigned it.
 */
package de.sydatia.babyapp.app;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.app.tracking.firebase.FirebaseManager;
import de.sydatia.babyapp.db.AppDatabase;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerInterface;
import de.sydatia.babyapp.dsgvo.shared_preferences.DsgvoSharedPreferences;
import de.sydatia.babyapp.dsgvo.util.DsgvoUtil;
import de.sydatia.babyapp.utils.TypefaceUtils;
import de.sydatia.babyapp.utils.ads.AdUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.migration.MigrationUtil;

import io.adalliance.androidads.AdaAds;
import io.adalliance.androidads.adslots.AdSlotManagerConfig;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class App extends MultiDexApplication {
    /**
     * Holds the running Application; it stays null until onCreate assigns it.
     */
    private static App instance;
    private AppComponent appComponent;
    private FirebaseAnalytics mFirebaseAnalytics;


    public static App instance() {
        return instance;
    }

    /**
     * Builds the graph on the first call and returns that same object on later calls; if called
     * before onCreate, instance is still null and this throws NullPointerException.
     */
    public static AppComponent component() {
        if (instance.appComponent == null) {
            instance.appComponent = instance.setupAppComponent().build();
        }

        return instance.appComponent;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and every other setup step, so any code reached during
        // startup can already use instance() and component().
        instance = this;

        super.onCreate();

        AdUtil.setup();

        AdaAds.getAdsInterface()
                .setup(new AdSlotManagerConfig(this, DerivateConfigHelper.getCurrentAppSubDerivate().getAdUnitId()));

        //initialize firebase
        FirebaseManager.setup(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Both static preference holders must get their backing store here, before any of their
        // getters run; otherwise their static SharedPreferences field is still null.
        DsgvoSharedPreferences.initSharedPreferences(this);
        ElternSharedPreferences.initSharedPreferences(this);

        // Initialises the ThreeTen backport before any of its date-time classes are used,
        // including the LocalDate handling in the migration below.
        AndroidThreeTen.init(this);

        // Registers AppDatabase with DBFlow; the ContentResolverNotifier reports model changes
        // through the content resolver under the given authority string.
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabaseConfig(
                        new DatabaseConfig.Builder(AppDatabase.class)
                                .modelNotifier(new ContentResolverNotifier("de.sydatia.babyapp"))
                                .build()
                ).build());

        TypefaceUtils.initTypeface(this);

        dsgvoSetup();

        initCalligraphy();

        TrackingUtils.init(this);

        registerActivityLifecycleCallbacks(new AppActivityLifeCycleProvider());

        // Migrate estimated birth day from previous version if present
        if (component().prefs().estimatedBirthDay().get() == null) {
            // Reached only when the preferences hold no estimated birth day, so a value already
            // set is never overwritten; the call in the condition is also the first use of
            // component(), which builds the graph here.
            Timber.i("Estimated birth day is null, trying to migrate from previous version.");

            // Migration will return null if there is no estimated birth day present
            final LocalDate estimatedBirthDay = MigrationUtil.migrateEstimatedBirthDate(this);

            if (estimatedBirthDay != null) {
                Timber.i(
                        "Successfully migrated estimated birth day from previous version: %s",
                        estimatedBirthDay.toString()
                );

                // Stores the migrated value so that the null check fails on the next start and the
                // migration is skipped.
                component().prefs().estimatedBirthDay().set(estimatedBirthDay);
            } else {
                Timber.i("Could not find an estimated birth date from a previous version.");
            }
        }
    }

    /**
     * Builds the privacy and imprint URLs from string resources via ApiModule.url, adds the
     * tracking parameter according to the consent read at this moment, and then starts both
     * fetches. The setters run before the fetch calls.
     */
    private void dsgvoSetup() {
        // Create an instance of the dsgvo manager.
        DsgvoManagerInterface dsgvoManager = DsgvoManagerFactory.createDsgvoManager(this);

        // Set data protection url, make sure to add the tracking parameters to the url, if necessary
        dsgvoManager.setDataPrivacyUrlString(DsgvoUtil.appendTrackingParamToString(
                ApiModule.url(this.getString(R.string.url_data_protection)),
                dsgvoManager.userHasAllowedTracking()
        ));

        // Set imprint url, make sure to add the tracking parameters to the url, if necessary
        dsgvoManager.setImprintUrlString(DsgvoUtil.appendTrackingParamToString(
                ApiModule.url(this.getString(R.string.url_imprint)),
                dsgvoManager.userHasAllowedTracking()
        ));

        // fetch the data privacy statement
        dsgvoManager.fetchDataPrivacyHtml();

        // fetch the imprint
        dsgvoManager.fetchImprintHtml();
    }

    /**
     * Installs a ViewPump interceptor so inflated text uses Roboto Regular by default, or the font
     * named by a view's fontPath attribute.
     */
    private void initCalligraphy() {
        ViewPump.init(ViewPump.builder().addInterceptor(
                new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Roboto-Regular.ttf").setFontAttrId(R.attr.fontPath).build()
                ))
                .build());
    }

    /**
     * Protected so a subclass can return a differently configured builder; ApiModule is required
     * because build() throws IllegalStateException without it, while DataModule falls back to a
     * default.
     */
    protected DaggerAppComponent.Builder setupAppComponent() {
        return DaggerAppComponent.builder()
                .apiModule(new ApiModule(this));
    }
}
