/*
 * Builds a shareable e-card bitmap for a milestone. On the IO scheduler it loads the milestone
 * photo, resized to fit a square as large as the larger card dimension, and the sponsor's
 * powered-by logo, and combines them into a Data value. Based on the photo's shape, it then
 * inflates a portrait or landscape layout on the main thread, fills in the photo, logo, date and
 * title, and draws the measured view into a new bitmap. Callers receive a Single that emits that
 * bitmap or fails if either image load fails.
 */
package de.sydatia.babyapp.ui.ecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.EcardLandscapeBinding;
import de.sydatia.babyapp.databinding.EcardPortraitBinding;
import de.sydatia.babyapp.db.MilestoneEntry;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ECardHelper {

    /**
     * Localized long date format; its spaces are later turned into line breaks so each part of the
     * date sits on its own line.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);

    /**
     * Both sources must succeed for zip to emit; a failed image load or an empty sponsor stream
     * fails the whole Single.
     */
    static Single<Bitmap> createECard(Context context, MilestoneEntry milestoneEntry) {
        return Single.zip(Single.fromCallable(() ->
                        {
                            // With the larger card dimension as a square bound and centerInside,
                            // the photo keeps its aspect ratio and its longer side becomes at most
                            // that bound, so either orientation fits the card.
                            final int width = Math.max(
                                    context.getResources().getDimensionPixelSize(R.dimen.ecard_width),
                                    context.getResources().getDimensionPixelSize(R.dimen.ecard_height)
                            );
                            return App.component().picasso()
                                    .load(milestoneEntry.getImageUrl())
                                    .resize(width, width)
                                    .centerInside()
                                    .get();
                        }
                ),
                App.component().data()
                        .sponsor()
                        .take(1)
                        .toSingle()
                        .flatMap(
                                sponsoring -> Single.fromCallable(
                                        () -> App.component()
                                                .picasso()
                                                .load(sponsoring.eCard().poweredByLogoUrl())
                                                .get()
                                )
                        ),
                (image, poweredBy) -> new AutoValue_ECardHelper_Data(image, poweredBy, milestoneEntry)
        )
                .subscribeOn(Schedulers.io()).flatMap(data -> {
            // Only a photo taller than wide gets the portrait layout; a square photo uses the
            // landscape layout.
            if (data.image().getHeight() > data.image().getWidth()) {
                return PortraitEcardHelper.create(context, data);
            } else {
                return LandscapeEcardHelper.create(context, data);
            }
        });
    }

    /**
     * An inflated view that is not attached to a window has no size, so it is measured to the
     * exact requested size and laid out before drawing. The bitmap takes the measured size, which
     * here equals width by height.
     */
    private static Bitmap createBitmapFromView(View view, int width, int height) {
        adjustLayerType(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Applies a hardware layer with an antialiasing, filtering and dithering paint to the view and
     * recursively to every descendant.
     */
    private static void adjustLayerType(View view) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                adjustLayerType(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Renders the landscape layout at ecard_width by ecard_height. The callable is subscribed on
     * the main thread because it inflates and draws views.
     */
    private static class LandscapeEcardHelper {

        public static Single<Bitmap> create(Context context, Data data) {
            return Single.fromCallable(() -> {
                EcardLandscapeBinding binding = EcardLandscapeBinding.inflate(LayoutInflater.from(context));
                binding.poweredByLogo.setImageBitmap(data.poweredBy());
                binding.image.setImageBitmap(data.image());
                binding.date.setText(data.milestoneEntry().getDate().format(dateFormatter).replace(" ", "\n"));
                binding.milestoneTitle.setText(data.milestoneEntry().getTitle());
                return createBitmapFromView(binding.getRoot(),
                        context.getResources().getDimensionPixelSize(R.dimen.ecard_width),
                        context.getResources().getDimensionPixelSize(R.dimen.ecard_height));
            }).subscribeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Same steps as the landscape variant, but the dimensions are passed swapped, so the card is
     * ecard_height wide and ecard_width tall.
     */
    private static class PortraitEcardHelper {

        public static Single<Bitmap> create(Context context, Data data) {
            return Single.fromCallable(() -> {
                EcardPortraitBinding binding = EcardPortraitBinding.inflate(LayoutInflater.from(context));
                binding.poweredByLogo.setImageBitmap(data.poweredBy());
                binding.image.setImageBitmap(data.image());
                binding.date.setText(data.milestoneEntry().getDate().format(dateFormatter).replace(" ", "\n"));
                binding.milestoneTitle.setText(data.milestoneEntry().getTitle());
                return createBitmapFromView(binding.getRoot(),
                        context.getResources().getDimensionPixelSize(R.dimen.ecard_height),
                        context.getResources().getDimensionPixelSize(R.dimen.ecard_width));
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Input for the layout helpers: the photo, the sponsor logo and the milestone whose date and
     * title are printed on the card.
     */
    abstract static class Data {

        abstract Bitmap poweredBy();

        abstract MilestoneEntry milestoneEntry();

        abstract Bitmap image();

    }
}
