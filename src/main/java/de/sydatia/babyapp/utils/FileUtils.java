/*
 * Copies content that another app exposes through a content URI into a new millisecond-named
 * folder under temps/ in the given directory. The copy is a lazy Rx Single that yields the file,
 * or its file URI through the mapping wrapper. The file name comes from the provider's display
 * name, cut to its last path segment, or from a timestamp plus the prefix. Also builds cache file
 * URIs and reads asset text files into a string.
 */
package de.sydatia.babyapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import de.sydatia.babyapp.app.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Completable;
import rx.Single;

/**
 * Utility class for accessing files from external apps.
 */
public class FileUtils {

    public static Single<Uri> copyToInternalStorageUri(Uri inputUri, File outputDir, final String prefix) {
        return copyToInternalStorage(inputUri, outputDir, prefix)
                .map(Uri::fromFile);
    }

    public static Single<File> copyToInternalStorage(Uri inputUri, File outputDir, final String prefix) {
        return Single.fromCallable(() -> {
            // mkdir returns false when temps/ already exists, and that result is ignored.
            File outputPath = new File(outputDir, "temps/");
            outputPath.mkdir();

            // Each copy gets its own millisecond subfolder, so a file with the same display name
            // copied at a different millisecond does not overwrite an earlier copy.
            File outputFile = new File(outputPath, System.currentTimeMillis() + "/" + getFileNameFromContentProviderUri(inputUri, prefix));
            // Creates temps/<millis>/ along with any missing parents before the empty file is
            // created.
            outputFile.getParentFile().mkdirs();
            outputFile.createNewFile();

            InputStream input = App.instance().getContentResolver().openInputStream(inputUri);

            try {
                // Awaiting here runs the copy synchronously and rethrows its error, so it finishes
                // before the input is closed below.
                copyToFile(input, outputFile).await();
            } finally {
                input.close();
            }

            // Returned only after the copy finished; a failure in the copy or the open propagates
            // as the Single's error.
            return outputFile;
        });
    }

    /**
     * Return a URI to a new temp file location in the cache directory; the file itself is not created.
     */
    public static Uri newTempFileUri() throws IOException {
        File cacheDir = App.instance().getCacheDir();
        // Named only by the current millis, so two calls in the same millisecond yield the same
        // URI.
        File outputFile = new File(cacheDir, "" + System.currentTimeMillis());
        return Uri.fromFile(outputFile);
    }


    /* ==================== private utility methods ==================== */

    private static String getFileNameFromContentProviderUri(Uri contentUrl, final String prefix) {
        try {
            ContentResolver contentResolver = App.instance().getContentResolver();
            String displayName = null;
            Cursor cursor = contentResolver.query(contentUrl, null, null, null, null);
            // Only the first row's DISPLAY_NAME is read; getColumnIndex returns -1 when the
            // provider has no such column.
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    displayName = cursor.getString(nameIndex);
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            if (displayName != null) {
                // Keeps only the last path segment, so a display name of a/b.jpg becomes b.jpg.
                displayName = new File(displayName).getName();
            }

            // Empty, . and .. are rejected like a missing name; the fallback is millis followed by
            // the prefix, for example 1700000000000.jpg with prefix .jpg.
            if (displayName != null && !displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName))
                return displayName;
            else
                return System.currentTimeMillis() + prefix;
        } catch (Exception e) {
            e.printStackTrace();
            // Any provider error also falls back to the timestamp name rather than failing the
            // copy.
            return System.currentTimeMillis() + prefix;
        }
    }

    public static Completable copyToFile(final InputStream input, final File output) {
        // Lazy: nothing is read until the Completable is subscribed or awaited. Only the sink is
        // closed here, so the caller must close the input.
        return Completable.fromCallable(() -> {
            BufferedSource source = Okio.buffer(Okio.source(input));
            BufferedSink sink = Okio.buffer(Okio.sink(output));
            try {
                sink.writeAll(source);
            } finally {
                sink.close();
            }
            return null;
        });
    }

    /**
     * Reads an asset and joins its lines with no separator because readLine drops line endings, so
     * lines a and b become ab.
     */
    public static String getStringFromFile(String filePath, Context context) throws IOException {
        InputStream fis = context.getResources().getAssets().open(filePath);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
        StringBuilder builder = new StringBuilder();

        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            reader.close();
        }
        return builder.toString();
    }
}
