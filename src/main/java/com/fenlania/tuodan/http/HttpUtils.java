/*
 * Builds and caches one Retrofit ApiService that uses OkHttp with fixed timeouts, Gson parsing and
 * RxJava 2 call adapters. Each call rereads the base URL, so after the system property changes,
 * the next call rebuilds the service for the new address.
 */
package com.fenlania.tuodan.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit proxy of {@link ApiService}. The base URL comes from the system property
 * {@value #BASE_URL_PROPERTY}, falling back to {@link ApiService#baseUrl}.
 */
public class HttpUtils {
    public static final String BASE_URL_PROPERTY = "tuodan.api.baseUrl";

    private static ApiService apiService;
    private static String apiBaseUrl;

    /**
     * synchronized so that two threads cannot build separate services at once or see apiService
     * and apiBaseUrl out of step.
     */
    public static synchronized ApiService getInstace() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, ApiService.baseUrl);
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Stored only after the build, so a build that throws on a bad URL leaves the old
            // cache in place.
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
