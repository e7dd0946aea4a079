package de.sydatia.babyapp.clinicguide.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Searches the clinics around a position. The listener is always called on the main thread, after
 * getClinicList has returned.
 */
public class GetClinicListTask {

    public interface OnClinicListTaskListener {
        void onClinicListRecieved(ArrayList<Clinic> clinics);

        void onClinicListError();
    }

    /**
     * @param address shown as the header of the result list
     * @param latitude latitude of the searched position
     * @param longitude longitude of the searched position
     * @param count every caller passes 20; it belongs to the search service request
     */
    public static void getClinicList(Context context, final OnClinicListTaskListener listener, String address,
                                     double latitude, double longitude, int count) {
        Clinic.searchAddress = address;
        // This version of the app has no address of a clinic search service, so every search
        // ends as an error. The call is posted so that callers can show their progress dialog
        // first; the listener closes it.
        Timber.w("Clinic search failed: no clinic search service in this version.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onClinicListError();
            }
        });
    }
}
