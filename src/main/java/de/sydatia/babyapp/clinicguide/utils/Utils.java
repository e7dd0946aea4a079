/*
 * Static helpers that hand work to other apps through intents (an email chooser and a direct phone
 * call), read the device's Android ID, and set up the shared Universal Image Loader instance. Both
 * intent helpers ask the PackageManager whether anything can handle the intent before starting it,
 * and show a toast when nothing can. makeCall needs the CALL_PHONE permission. Without it, the
 * method shows a dialog that requests the permission and returns without calling. initImageLoader
 * configures the ImageLoader singleton and must run before that singleton loads images.
 */
package de.sydatia.babyapp.clinicguide.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.DialogUtil;

public class Utils {

    /**
     * Send an email
     *
     * @param receiverEmails Emails of Receiver (Null if not required)
     * @param subject        Subject of email
     * @param messageBody    Body message
     */
    public static void openEmail(Context context, String subject, String messageBody, String[] receiverEmails) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // The message/rfc822 type limits the chooser to apps that handle mail.
        emailIntent.setType("message/rfc822");

        // Without receivers, the user fills in the address in the mail app.
        if (receiverEmails != null) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, receiverEmails);
        }

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);

        Intent chooser = Intent.createChooser(emailIntent, null);

        // Checking first gives a toast instead of a failed start when nothing resolves; the catch
        // below still guards startActivity.
        if (context.getPackageManager().queryIntentActivities(chooser, 0).size() == 0) {
            Toast.makeText(context, "No Applications Installed to handle this action.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                context.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Make a phone call
     *
     * @param phoneNumber Phone number to call
     */
    @SuppressLint("MissingPermission")
    public static void makeCall(final Activity activity, String phoneNumber) {
        int callPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        // Without the permission, the user only sees the explaining dialog, and its button
        // triggers the system request.
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.showDialog(activity, R.string.clinic_allow_call_title, R.string.clinic_allow_call_message, new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Request code 1 returns to the activity's permission callback. This method
                    // does not place the call after a grant, so it has to be invoked again.
                    activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            });

            return;
        }

        // Builds a tel: URI from the digits alone. Example: "+49 (30) 123-45" drops '+', spaces,
        // parentheses and '-' and gives "tel:493012345".
        String phoneNumberFinal = "tel:";

        // keep only the digits of the number
        for (int i = 0; i < phoneNumber.length(); i++) {
            if (TextUtils.isDigitsOnly(phoneNumber.charAt(i) + "")) {
                phoneNumberFinal += String.valueOf(phoneNumber.charAt(i));
            }
        }

        // ACTION_CALL dials at once without showing the dialer, which is why CALL_PHONE is
        // required.
        Intent intentCall = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumberFinal));

        PackageManager manager = activity.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intentCall, 0);
        if (infos.size() == 0) {
            Toast.makeText(activity, "No Applications Installed to handle this action.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                activity.startActivity(intentCall);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetch device ID
     *
     * @param mContext Context
     * @return Android ID of the user device
     */
    public static String getDeviceId(Context mContext) {
        // Reads Settings.Secure.ANDROID_ID through the context's ContentResolver.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Handle image stuff
     *
     * @param context Context
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with file names made from MD5 hashes.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO serves the most recently requested images first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        ImageLoader.getInstance().init(config.build());
    }
}
