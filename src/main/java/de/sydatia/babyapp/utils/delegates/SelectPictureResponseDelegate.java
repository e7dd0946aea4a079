/*
 * Lets an Activity or Fragment that implements OnPictureSelectedListener get an image from a
 * camera app or a content picker, with an optional UCrop crop step afterwards. Each entry point
 * builds an intent and a Bundle holding Args (the step, plus a uri for camera) and Params (the
 * crop settings). It then launches the intent through ActivityResponseDelegate with this class as
 * the result callback. onActivityResult reads the bundle back from getArguments() and picks the
 * result uri. It then either crops a copy of the image or hands the uri to the owner's
 * onPictureSelected, and a crop result is never cropped again.
 */
package de.sydatia.babyapp.utils.delegates;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

import de.ellebex.activityresponsedelegate.ActivityResponseCallback;
import de.ellebex.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.FileUtils;
import de.sydatia.babyapp.utils.RxObservers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class SelectPictureResponseDelegate extends ActivityResponseCallback<Object> {

    /**
     * Bundle key for the Params placed next to the Args in the take, select and crop request
     * bundles.
     */
    private static final String PARAMS = "PARAMS";

    /**
     * Crops to a 1:1 ratio. The null max size becomes -1 by -1, so no size limit applies.
     */
    public static final Params SQUARE_PARAMS = Params.cropWithRatio(new Pair<>(1, 1), null);

    /**
     * A ratio or a maximum size is applied only when both of its values are positive; 0 or -1 mean
     * none.
     */
    public static abstract class Params implements Parcelable {

        abstract boolean crop();

        abstract int aspectX();

        abstract int aspectY();

        abstract int maxWidth();

        abstract int maxHeight();

        boolean hasAspectRatio() {
            return aspectX() > 0 && aspectY() > 0;
        }

        boolean hasMaxSize() {
            return maxWidth() > 0 && maxHeight() > 0;
        }

        /**
         * crop is false, so the picked image is delivered directly; callers passing null Params
         * get this.
         */
        public static Params noExtras() {
            return new AutoValue_SelectPictureResponseDelegate_Params(false, 0, 0, 0, 0);
        }

        /**
         * crop is always true, and a null pair becomes -1 by -1. Pair values are unboxed, so a
         * pair with a null element throws NullPointerException.
         */
        public static Params cropWithRatio(Pair<Integer, Integer> ratio, Pair<Integer, Integer> maxSize) {
            if (ratio == null) {
                ratio = new Pair<>(-1, -1);
            }
            if (maxSize == null) {
                maxSize = new Pair<>(-1, -1);
            }
            return new AutoValue_SelectPictureResponseDelegate_Params(true, ratio.first, ratio.second, maxSize.first, maxSize.second);
        }
    }

    /**
     * Records which step was launched and, for camera and crop, a uri. toBundle() stores it and
     * fromBundle() rebuilds it in onActivityResult.
     */
    static abstract class Args extends Arguments {

        private static final int TYPE_TAKE = 0;
        private static final int TYPE_SELECT = 1;
        private static final int TYPE_CROP = 2;

        @IntDef({
                TYPE_TAKE,
                TYPE_SELECT,
                TYPE_CROP
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Type {}

        @Type
        abstract int type();

        abstract Uri uri();

        /**
         * The camera writes to this uri, and onActivityResult takes the photo from here, not from
         * the result intent.
         */
        static Args createTakeArgs(Uri uri) {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_TAKE, uri);
        }

        static Args createSelectArgs() {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_SELECT, null);
        }

        static Args createCropArgs(Uri uri) {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_CROP, uri);
        }
    }

    public interface OnPictureSelectedListener {
        void onPictureSelected(Uri uri);
    }

    /**
     * Index 0 takes a photo and any other index selects one; cancel closes the dialog without
     * calling the listener.
     */
    public static <T extends Activity & OnPictureSelectedListener> void showDialog(final T activity, final Params params) {
        new AlertDialog.Builder(activity)
                .setItems(
                        new CharSequence[]{
                                activity.getString(R.string.take_picture),
                                activity.getString(R.string.select_picture)},
                        (dialog, which) -> {
                            if (which == 0) {
                                takePicture(activity, params);
                            } else {
                                selectPicture(activity, params);
                            }
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static <T extends Fragment & OnPictureSelectedListener> void showDialog(final T fragment, final Params params) {
        // A detached fragment has no activity to build the dialog on, so nothing is shown.
        if (fragment.getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setItems(new CharSequence[]{fragment.getString(R.string.take_picture), fragment.getString(R.string.select_picture)},
                        (dialog, which) -> {
                            if (which == 0) {
                                takePicture(fragment, params);
                            } else {
                                selectPicture(fragment, params);
                            }
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The type bound makes the caller both an Activity and a listener, so the cast cannot fail.
     */
    public static <T extends Activity & OnPictureSelectedListener> void takePicture(T context,
                                                                                    Params extraParams) {
        internalTakePicture((OnPictureSelectedListener) context, extraParams);
    }

    public static <T extends Fragment & OnPictureSelectedListener> void takePicture(T context,
                                                                                    Params extraParams) {
        internalTakePicture((OnPictureSelectedListener) context, extraParams);
    }

    /**
     * getDelegate runs first, so a listener that is neither an Activity nor a Fragment throws
     * before any file is made. A file creation failure returns silently and a missing camera app
     * is only logged; in both cases the listener is never called.
     */
    private static void internalTakePicture(final OnPictureSelectedListener listener,
                                            Params extraParams) {
        if (extraParams == null) {
            extraParams = Params.noExtras();
        }

        ActivityResponseDelegate delegate = getDelegate(listener);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;
        try {
            file = createImageFile();
        } catch (IOException exception) {
            exception.printStackTrace();
            return;
        }
        // A content uri with read and write grants lets the camera app write into this app's
        // storage file. The authority must match a declared FileProvider.
        Uri photoURI = FileProvider.getUriForFile(App.instance().getApplicationContext(),
                "de.eltern.babyApp.fileprovider",
                file);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Bundle arguments = Args.createTakeArgs(photoURI).toBundle();
        arguments.putParcelable(PARAMS, extraParams);

        try {
            delegate.startActivityForResult(takePictureIntent, SelectPictureResponseDelegate.class, arguments);
        } catch (ActivityNotFoundException exception) {
            Timber.e(exception, "No camera app available to handle ACTION_IMAGE_CAPTURE");
        }
    }

    public static <T extends Activity & OnPictureSelectedListener> void selectPicture(T context,
                                                                                      Params extraParams) {
        internalSelectPicture((OnPictureSelectedListener) context, extraParams);
    }

    public static <T extends Fragment & OnPictureSelectedListener> void selectPicture(T context,
                                                                                      Params extraParams) {
        internalSelectPicture((OnPictureSelectedListener) context, extraParams);
    }

    /**
     * No file is needed here, because the picker returns the chosen image as the result's data.
     */
    private static void internalSelectPicture(final OnPictureSelectedListener listener,
                                              Params extraParams) {
        if (extraParams == null) {
            extraParams = Params.noExtras();
        }

        ActivityResponseDelegate delegate = getDelegate(listener);

        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);

        Bundle arguments = Args.createSelectArgs().toBundle();
        arguments.putParcelable(PARAMS, extraParams);

        delegate.startActivityForResult(photoPickerIntent, SelectPictureResponseDelegate.class, arguments);
    }

    /**
     * Needs a context from the owner, so it is an instance method, and it registers this class
     * again with TYPE_CROP args. It returns false when there is no context or anything throws; the
     * exception is printed and the listener is not called.
     */
    private boolean cropImage(final OnPictureSelectedListener listener,
                              Params extraParams,
                              Uri uri) {
        if (extraParams == null) {
            extraParams = Params.noExtras();
        }
        ActivityResponseDelegate delegate = getDelegate(listener);
        try {
            Context context = getContext();
            if (context != null) {
                Uri outputUri = FileUtils.newTempFileUri();
                UCrop crop = UCrop.of(uri,
                        FileUtils.newTempFileUri());
                if (extraParams.hasAspectRatio()) {
                    crop = crop.withAspectRatio(extraParams.aspectX(), extraParams.aspectY());
                }
                if (extraParams.hasMaxSize()) {
                    crop = crop.withMaxResultSize(extraParams.maxWidth(), extraParams.maxHeight());
                }

                final Intent cropIntent = crop.getIntent(context);

                Bundle arguments = Args.createCropArgs(outputUri).toBundle();
                arguments.putParcelable(PARAMS, extraParams);

                delegate.startActivityForResult(cropIntent, SelectPictureResponseDelegate.class, arguments);
                return true;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * The public entry points' type bounds ensure that one of the two branches applies.
     */
    private static ActivityResponseDelegate getDelegate(OnPictureSelectedListener listener) {
        ActivityResponseDelegate delegate;
        if (listener instanceof Activity) {
            delegate = ActivityResponseDelegate.from((Activity) listener);
        } else if (listener instanceof Fragment) {
            delegate = ActivityResponseDelegate.from((Fragment) listener);
        } else {
            throw new IllegalArgumentException("callback must be an Fragment or Activity");
        }
        return delegate;
    }

    /**
     * The file gets a timestamp prefix, a unique part added by createTempFile and a .jpg suffix,
     * in the app's external pictures directory. An IOException makes internalTakePicture give up.
     */
    private static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = App.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(timeStamp, ".jpg", storageDir);
        image.createNewFile();
        return image;
    }

    /**
     * Returns the Activity itself or the Fragment's context, which is null while the fragment is
     * detached; any other owner gives null.
     */
    private Context getContext() {
        if (getOwner() instanceof Activity) {
            return (Activity) getOwner();
        }
        if (getOwner() instanceof Fragment) {
            return ((Fragment) getOwner()).getContext();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed steps end here without notifying the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Args args = (Args) Args.fromBundle(getArguments());

        Uri uri = null;
        // Camera results use the uri saved before launch, crop results come from UCrop.getOutput,
        // and picker results come from the intent's data.
        switch (args.type()) {
            case Args.TYPE_TAKE:
                uri = args.uri();
                break;

            case Args.TYPE_CROP:
                uri = UCrop.getOutput(data);
                break;

            case Args.TYPE_SELECT:
                uri = data.getData();
                break;
        }

        // Params may be missing from the bundle, and null then means no crop.
        Params extraParams = (Params) getArguments().getParcelable(PARAMS);

        // Camera or picker results with crop set are copied into internal storage as .jpg, and the
        // copy is cropped. The final uri reaches the listener only in the later TYPE_CROP result,
        // which fails this check.
        if (args.type() != Args.TYPE_CROP && extraParams != null && extraParams.crop()) {
            FileUtils.copyToInternalStorageUri(uri, App.instance().getFilesDir(), ".jpg")
                    .doOnSuccess(copiedUri -> cropImage((OnPictureSelectedListener) getOwner(), extraParams, copiedUri))
                    .subscribe(RxObservers.log());
        } else if (uri != null && getOwner() instanceof OnPictureSelectedListener) {
            ((OnPictureSelectedListener) getOwner()).onPictureSelected(uri);
        }
    }
}
