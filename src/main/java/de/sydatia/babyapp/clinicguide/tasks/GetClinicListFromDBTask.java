package de.sydatia.babyapp.clinicguide.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.sydatia.babyapp.clinicguide.db.DBHelper;
import de.sydatia.babyapp.clinicguide.utils.Constants;

import java.util.ArrayList;

/**
 * Reads the favourite clinics from the local database off the main thread and hands them to the
 * listener on the main thread. An empty list is delivered as a result, not as an error.
 */
public class GetClinicListFromDBTask extends AsyncTask<Void, Void, ArrayList<Clinic>> {

    private final DBHelper dbHelper;
    private final GetClinicListTask.OnClinicListTaskListener listener;

    private GetClinicListFromDBTask(Context context, GetClinicListTask.OnClinicListTaskListener listener) {
        this.dbHelper = new DBHelper(context);
        this.listener = listener;
    }

    public static void getClinicList(Context context, GetClinicListTask.OnClinicListTaskListener listener) {
        // The result list is headed "Meine Kliniken", which also marks it as the favourites list.
        Clinic.searchAddress = Constants.MEINE_CLINIC;
        new GetClinicListFromDBTask(context, listener).execute();
    }

    @Override
    protected ArrayList<Clinic> doInBackground(Void... voids) {
        return dbHelper.getFavouriteEntries();
    }

    @Override
    protected void onPostExecute(ArrayList<Clinic> clinics) {
        listener.onClinicListRecieved(clinics);
    }
}
