package de.sydatia.babyapp.clinicguide.api;

import com.google.gson.Gson;

import de.sydatia.babyapp.clinicguide.api.model.CrossPromoWrapper;
import de.sydatia.babyapp.clinicguide.api.model.PremiumMarketplace;
import de.sydatia.babyapp.clinicguide.utils.Constants;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Requests of the clinic guide. The premium marketplace is the "shops" part of the cross promo
 * document at {@link Constants#CROSS_PROMO_URL}.
 */
public class Api {

    private final OkHttpClient client;
    private final Gson gson;

    public Api(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /**
     * Loads on the io scheduler; callers choose where to observe. A failed request, or a document
     * without shops, ends in onError.
     */
    public Observable<PremiumMarketplace> getPremiumMarketplace() {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(Constants.CROSS_PROMO_URL).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected response " + response.code());
                }
                CrossPromoWrapper wrapper = gson.fromJson(response.body().charStream(), CrossPromoWrapper.class);
                if (wrapper == null || wrapper.premiumMarketplace == null) {
                    throw new IOException("No shops in the cross promo document");
                }
                return wrapper.premiumMarketplace;
            }
        }).subscribeOn(Schedulers.io());
    }
}
