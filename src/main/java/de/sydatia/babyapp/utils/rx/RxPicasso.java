/*
 * Wraps Picasso image loads as observables: loadImage delivers the loaded Bitmap through a Target,
 * and observe signals once a request has been loaded into an ImageView. Each emits at most one
 * value, then completes or fails.
 */
package de.sydatia.babyapp.utils.rx;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import rx.Emitter;
import rx.Observable;

public class RxPicasso {

    public static Observable<Bitmap> loadImage(Picasso picasso, final String image) {
        return Observable.create(emitter -> {
            Target target = new Target() {
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    emitter.onNext(bitmap);
                    emitter.onCompleted();
                }
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // The failure's own exception is replaced by a new one that carries only the
                    // image string.
                    emitter.onError(new Exception("loading " + image + "failed"));
                }
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };

            picasso.load(image).error(new BitmapDrawable()).into(target);

            // Cancelling passes the same target instance, which is how Picasso finds the request
            // to drop.
            emitter.setCancellation(() -> picasso.cancelRequest(target));
        }, Emitter.BackpressureMode.LATEST);
    }

    public static Observable<Void> observe(RequestCreator objectToObserve, ImageView imageView) {
        return Observable.create(emitter -> {
            objectToObserve.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // Emits null as the single Void item, so subscribers can react to success
                    // before completion.
                    emitter.onNext(null);
                    emitter.onCompleted();
                }

                @Override
                public void onError(Exception e) {
                    emitter.onError(new Exception());
                }
            });
        }, Emitter.BackpressureMode.LATEST);
    }
}
