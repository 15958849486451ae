/*
 * Builds the two Retrofit clients every repository uses, one for HTTP and one for HTTPS on
 * Constants.BASE_URL. Each has Gson conversion, RxJava2 call adapters, a 15-second connect timeout
 * and a shared body-level logging interceptor. Subclasses pick a client through getRetrofit(ssl)
 * and create their service interfaces from it. Both clients are built in the constructor, so each
 * subclass instance owns its own pair.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class Repository {
    private final Retrofit retrofitHTTP;
    private final Retrofit retrofitHTTPS;

    protected Repository() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Only lines beginning with '-', '<' or '{' are forwarded, which covers OkHttp's request
        // and response start and end lines and JSON bodies while header lines are dropped. Lines
        // containing END or facilKindList go to Logger.d and the rest to Logger.trace, with a
        // blank line and a separator before any line containing GET or POST.
        loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Empty messages are skipped so substring(0, 1) cannot fail.
                        if (message == null || message.length() <= 0) {
                            return;
                        }
                        String firstToken = message.substring(0, 1);
                        if (firstToken.equalsIgnoreCase("-") || firstToken.equalsIgnoreCase("<") || firstToken.equalsIgnoreCase("{")) {
                            if (message.contains("END") || message.contains("facilKindList")) {
                                Logger.d("igl", message);
                            } else {
                                if (message.contains("GET") || message.contains("POST")) {
                                    Logger.trace("igl", " ");
                                    Logger.trace("igl", "==============================================================================================================================");
                                }

                                Logger.trace("igl", message);
                            }
                        }
                    }

                });
        // BODY level passes full request and response bodies to the logger above.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        retrofitHTTP = createRetrofit(loggingInterceptor, "http://" + Constants.BASE_URL);
        retrofitHTTPS = createRetrofit(loggingInterceptor, "https://" + Constants.BASE_URL);
    }

    /**
     * Same as getRetrofit(false).
     */
    @Deprecated
    protected Retrofit getRetrofit() {
        return retrofitHTTP;
    }

    protected Retrofit getRetrofit(boolean ssl) {
        return ssl ? retrofitHTTPS : retrofitHTTP;
    }

    private Retrofit createRetrofit(HttpLoggingInterceptor loggingInterceptor, String baseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }


}
