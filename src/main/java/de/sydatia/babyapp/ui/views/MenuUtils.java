/*
 * Static helpers that add tinted icons to menu item titles and send toolbar and sidebar menu
 * clicks to the matching screens. prepareMainMenu runs updateMenuWithIcon over the items of a
 * menu. The click handlers start activities from the given context, and the BABY and PREGNANCY
 * sidebar entries also set the current app derivate through DerivateConfigHelper before restarting
 * MainActivity. observeMenuStatus turns a toolbar's overflow state into an Observable of its
 * changes. No state is kept between calls.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jakewharton.u2020.util.Truss;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.util.DsgvoUtil;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.menu.SidebarMenuItemType;
import de.sydatia.babyapp.ui.my_data.MyDataActivity;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetActivity;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Prepares menu items with icons and reacts to menu item clicks.
 */
public class MenuUtils {

    /**
     * Prefixes the title of a menu item with its icon, tinted with the specified tint color.
     *
     * @param menuItem   Menu item to update.
     * @param titleColor Color of the menu item title.
     * @param tintColor  Tint color of the icon.
     */
    public static void updateMenuWithIcon(MenuItem menuItem, int titleColor, int tintColor) {
        // Without a constant state there is nothing to copy the icon from, so the item keeps its
        // plain title.
        if (menuItem.getIcon() != null && menuItem.getIcon().getConstantState() != null) {
            // mutate() gives this copy its own state, so the tint does not reach other drawables
            // that share the icon resource.
            Drawable icon = menuItem.getIcon().getConstantState().newDrawable().mutate();
            DrawableCompat.setTint(icon, tintColor);
            // An ImageSpan draws its drawable within the drawable's bounds, so they are set to the
            // icon's intrinsic size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            ImageSpan is = new ImageSpan(icon);
            // The "*" is only a placeholder that the image span draws over. A title such as
            // "Profile" becomes the icon, four spaces and "Profile" in titleColor.
            CharSequence title = new Truss().pushSpan(is).append("*").popSpan()
                    .append("    ").pushSpan(new ForegroundColorSpan(titleColor)).append(menuItem.getTitle()).popSpan().build();
            menuItem.setTitle(title);
        }
    }

    public static void prepareMainMenu(Context context, Menu menu) {
        // Both colors are looked up once, before the loop, and then used for every item.
        int titleColor = ContextCompat.getColor(context, R.color.textColor);
        int tintColor = ContextCompat.getColor(context, R.color.menu_item_end_tint);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            // The feeding widget item keeps its original icon and title.
            if (menuItem.getItemId() != R.id.menu_baby_feeding_widget) {
                updateMenuWithIcon(menuItem, titleColor, tintColor);
            }
        }
    }

    /**
     * Reacts to the click of a toolbar menu item depending on its id.
     *
     * @param context         Context used to start the next screen.
     * @param toolbarMenuItem Id of the clicked menu item.
     */
    public static void onToolbarItemClicked(Context context, int toolbarMenuItem) {
        // Any id other than these two is ignored.
        if (toolbarMenuItem == R.id.menu_baby_feeding_widget) {
            Timber.i("Feeding menu item was clicked.");
            context.startActivity(FeedingWidgetActivity.newIntent(context));
        } else if (toolbarMenuItem == R.id.menu_pregnancy_my_data) {
            Timber.i("My data menu item was clicked.");
            context.startActivity(MyDataActivity.newIntent(context));
        }
    }

    /**
     * Reacts to the click of a sidebar menu item depending on the type.
     *
     * @param context  Context used to start the next screen.
     * @param menuItem Type of the clicked menu item.
     */
    public static void onSidebarMenuItemClicked(Context context, final SidebarMenuItemType menuItem) {

        switch (menuItem) {
            case PROFILE:
                Timber.i("Showing profile screen.");
                context.startActivity(ProfileActivity.newIntent(context, false));
                break;
            case DATA_PRIVACY:
                Timber.i("Showing data privacy screen.");
                context.startActivity(DataProtectionActivity.newIntent(context));
                break;
            case IMPRINT:
                Timber.i("Showing imprint screen.");
                // Resource string passed through ApiModule.url to get the address of the online
                // imprint.
                String urlImprint = ApiModule.url(context.getString(R.string.url_imprint));

                // Fallback order: cached HTML if it is not empty, otherwise the online page if a
                // connection exists, otherwise the offline HTML from the DSGVO manager.
                String cachedImprintHtml = DsgvoManagerFactory.getDsgvoManager().getCachedImprintHtml();
                if (cachedImprintHtml == null || cachedImprintHtml.isEmpty()) {

                    if (DsgvoUtil.isInternetConnectionAvailable(context)) {
                        context.startActivity(WebViewActivity.newIntent(context, urlImprint));
                        // The return skips the startActivity call below, so only one screen is
                        // opened.
                        return;
                    }
                    cachedImprintHtml = DsgvoManagerFactory.getDsgvoManager().getImprintOfflineHtml(context);
                }

                context.startActivity(
                        WebViewActivity.newIntent(context,
                                urlImprint,
                                cachedImprintHtml));

                break;
            case RECOMMEND:
                Timber.i("Showing share menu.");
                shareAppLink(context);
                break;
            case BABY:
                Timber.i("Showing baby section.");
                // Without a stored birthday, the profile screen opens with true as its flag and
                // the app derivate stays as it was.
                if (App.component().prefs().birthday().get() != null) {
                    DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.BABY);
                    context.startActivity(MainActivity.newIntent(context));
                    // Finishing the caller means the old screen does not stay on the back stack
                    // below the new MainActivity.
                    finishIfBaseActivity(context);
                } else {
                    context.startActivity(ProfileActivity.newIntent(context, true));
                }
                break;
            case PREGNANCY:
                Timber.i("Showing pregnancy section.");
                // Unlike BABY, this branch has no precondition.
                DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.PREGNANCY);
                context.startActivity(MainActivity.newIntent(context));
                finishIfBaseActivity(context);
                break;
            default:
                // Types without a case here are only logged, using their string resource as the
                // name.
                Timber.i("Functionality for the sidebar menu type %s has not been implemented yet.", context.getString(menuItem.getStringResource()));
        }
    }

    private static void finishIfBaseActivity(Context context) {
        // Context may be a non-activity context, which is then left as it is.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finish();
        }
    }

    /**
     * Observes the overflow status of the menu. Fires events for each status update.
     *
     * @param toolbar Toolbar containing the menu to observe.
     */
    public static Observable<Boolean> observeMenuStatus(Toolbar toolbar) {
        // Reads isOverflowMenuShowing on each tick of a one-second main-thread interval, and
        // distinctUntilChanged passes on only changes. Ticks reading false, false, true, true,
        // false emit false, true, false, and the first reading is always emitted.
        return RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(interval -> toolbar.isOverflowMenuShowing())
                .distinctUntilChanged();
    }

    /**
     * Sends the share message as plain text through the system chooser, titled with the
     * recommend-app string.
     */
    private static void shareAppLink(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message));
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_recommend_app)));
    }
}
