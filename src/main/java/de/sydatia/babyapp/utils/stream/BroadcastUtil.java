/*
 * Sends a local broadcast with the given action and no extras through LocalBroadcastManager; a
 * null context is logged and nothing is sent.
 */
package de.sydatia.babyapp.utils.stream;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;

public class BroadcastUtil {
    public static void postLocalBroadcast(String action,Context context){
        if(context==null){
            Timber.d("Cannot send broadcast since context is null!");
            return;
        }
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
