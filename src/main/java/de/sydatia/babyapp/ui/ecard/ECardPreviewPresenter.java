/*
 * Drives the e-card preview screen. On creation it renders the milestone's card through
 * ECardHelper, writes it as a JPEG into the app cache and shows it, closing the screen if any step
 * fails. On every resume it checks the newsletter status: users without it get a modal dialog that
 * either leaves the screen or opens the profile screen. share only works once the JPEG exists, and
 * it offers the file to other apps through a FileProvider content URI.
 */
package de.sydatia.babyapp.ui.ecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.jakewharton.u2020.util.Intents;
import com.trello.rxlifecycle.android.ActivityEvent;

import de.sydatia.babyapp.databinding.ShareMilestoneDialogBinding;
import de.sydatia.babyapp.model.User;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.utils.RxObservers;

import java.io.File;
import java.io.FileOutputStream;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ECardPreviewPresenter {

    private ECardPreviewActivity view;
    /**
     * Null until the rendered card has been written; share does nothing while it is null.
     */
    private File shareFile;
    /**
     * The dialog currently shown, kept so it can be dismissed before a new check on each resume.
     */
    private Dialog dialog;

    ECardPreviewPresenter(ECardPreviewActivity view) {
        this.view = view;
        ECardPreviewActivity.Args args = (ECardPreviewActivity.Args) ECardPreviewActivity.Args.fromBundle(view.getIntent().getExtras());
        // File writing runs on IO and the view update on the main thread; any error, from image
        // loading through writing, finishes the activity.
        ECardHelper.createECard(view, args.milestone()).observeOn(Schedulers.io()).flatMap(bitmap -> {
            try {
                // The file name comes from the title: lowercase, umlauts spelled out, then every
                // run of characters other than ASCII letters and digits removed. For example,
                // "Erstes Lächeln!" becomes "ersteslaecheln", and milestones with the same title
                // write to the same file.
                String filename = args.milestone()
                        .getTitle()
                        .toLowerCase()
                        .replace("ä", "ae").replace("ö", "oe").replace("ü", "ue")
                        .replaceAll("[^a-zA-Z0-9]+","");
                // A title made only of other characters leaves an empty name, so the fallback name
                // is used.
                if (TextUtils.isEmpty(filename)) {
                    filename = "milestone";
                }
                File file = new File(view.getCacheDir(), filename + ".jpg");
                FileOutputStream fo = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting the compress call accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.close();
                shareFile = file;
                return Single.just(bitmap);
            } catch (Exception e) {
                return Single.error(e);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(view::displayEcardPreview).doOnError(t -> view.finish()).subscribe(RxObservers.log());
        // Re-running the check on each resume means the dialog comes back after a visit to the
        // profile screen if the newsletter is still not set.
        view.lifecycle().filter(e -> e == ActivityEvent.RESUME).doOnNext(e -> checkIfUserIsAllowedToShareEcard()).subscribe(RxObservers.ignore());
    }

    private void checkIfUserIsAllowedToShareEcard() {
        // Any earlier dialog is dismissed first so repeated resumes never stack dialogs.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (User.hasNewsletter()) {
            return;
        }
        // The dialog cannot be cancelled, so the user must choose: cancel closes the preview,
        // while positive opens the profile screen, and the next resume repeats this check.
        dialog = new Dialog(view);
        ShareMilestoneDialogBinding binding = ShareMilestoneDialogBinding.inflate(view.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
            view.finish();
        });
        binding.positive.setOnClickListener(v -> {
            Intent intent = ProfileActivity.newIntent(view, true);
            view.startActivityForResult(intent, 0);
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    void share() {
        if (shareFile == null) {
            return;
        }
        // The content URI lets the receiving app read a file in this app's private cache, given
        // the read permission flag added below.
        Uri contentUri = FileProvider.getUriForFile(view, "de.eltern.babyApp.fileprovider", shareFile);
        Intent shareIntent = ShareCompat.IntentBuilder.from(view)
                .setType("image/jpg")
                .addStream(contentUri)
                .getIntent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intents.maybeStartChooser(view, shareIntent);
    }
}
