/*
 * Lazily creates one shared holder that builds a Gson instance and an OkHttpClient with a 300 MiB
 * disk cache in the "okHttp" folder under the app cache directory, then passes both to the Api
 * that getApi returns.
 */
package de.sydatia.babyapp.clinicguide.api;

import com.google.gson.Gson;

import de.sydatia.babyapp.app.App;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ApiModule {

    private static final int API_DISK_CACHE_SIZE = 300 * 1024 * 1024;

    private static ApiModule INSTANCE;

    public static ApiModule getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApiModule();
        }

        return INSTANCE;
    }

    private Api api;

    private OkHttpClient client;
    private Gson gson;

    private ApiModule() {
        initGson();
        initOkHttpClient();

        // Both init calls must run before this line, or Api would receive null fields.
        api = new Api(client, gson);
    }

    private void initOkHttpClient() {
        File cacheDirectory = new File(App.instance().getCacheDir(), "okHttp");
        Cache cache = new Cache(cacheDirectory, API_DISK_CACHE_SIZE);

        client = new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    private void initGson() {
        gson = new Gson();
    }

    public Api getApi() {
        return api;
    }
}
