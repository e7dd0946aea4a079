package de.sydatia.babyapp.utils;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import timber.log.Timber;

/**
 * Stores objects with Java serialization in the app's private files.
 */
public class SerializeUtil {

    public static void serialize(Context context, String fileName, Serializable object) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (IOException e) {
            Timber.e(e, "Could not write %s", fileName);
        }
    }

    /**
     * Returns null when the file is missing or can't be read.
     */
    public static Object deSerialize(Context context, String fileName) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Timber.d(e, "Could not read %s", fileName);
            return null;
        }
    }
}
