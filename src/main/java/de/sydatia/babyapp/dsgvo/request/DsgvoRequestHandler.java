/*
 * Wraps an OkHttp client with a disk cache, so the legal pages can be refreshed from the network
 * in the background and read back later without network access. fetchData fills the cache, and
 * getCachedHtmlString reads only from it. The cached copy therefore exists only after a fetch of
 * the same URL was stored.
 */
package de.sydatia.babyapp.dsgvo.request;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DsgvoRequestHandler
{

    private OkHttpClient mOkHttpClient;

    public DsgvoRequestHandler(Context context)
    {
        File cacheFile = new File(context.getCacheDir(), "dsgvo_cache");
        // The cache is capped at 10 * 1024 * 1024 = 10485760 bytes (10 MiB) in a folder under the
        // app's cache directory.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);

        mOkHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    public void fetchData(URL url)
    {
        // FORCE_NETWORK skips reading from the cache, but the response can still be written to it,
        // which refreshes the stored copy.
        Request request = new Request.Builder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .url(url)
                .build();

        // enqueue returns at once, and the callback runs later on an OkHttp worker thread.
        mOkHttpClient.newCall(request).enqueue(new Callback()
        {

            @Override
            public void onFailure(Call call, IOException e)
            {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // Reading the body stores the response in the cache
                response.body().string();
                Log.i(DsgvoRequestHandler.this.getClass().getName(), "Successfully fetched dsgvo data.");
            }

        });
    }

    public String getCachedHtmlString(URL url)
    {
        Request request = new Request.Builder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .url(url)
                .build();

        try
        {
            // execute blocks the caller until the cache lookup ends; string() reads the whole body
            // and closes it.
            return mOkHttpClient.newCall(request).execute().body().string();
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "IOException occurred while trying to fetch cached data.");
            return null;
        }
    }

}
