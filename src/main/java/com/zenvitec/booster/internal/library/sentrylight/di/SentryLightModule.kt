/*
 * Provides the Dagger objects behind SentryAPI, each scoped to SentryScope so one component shares
 * a single copy. SentryConfig feeds a header interceptor, which goes into an OkHttpClient, which
 * goes into Retrofit. Retrofit then builds the SentryAPI implementation with lenient Gson for JSON
 * and RxJava 2 call adapters.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class SentryLightModule {
    @Module
    companion object {
        @Provides
        @SentryScope
        fun providesGson(): Gson {
            val gsonBuilder = GsonBuilder()
            // Lenient parsing accepts response bodies that are not strict JSON.
            gsonBuilder.setLenient()
            return gsonBuilder.create()
        }

        @Provides
        @SentryScope
        fun providesRetrofit(
            gson: Gson,
            okHttpClient: OkHttpClient,
            sentryConfig: SentryConfig,
        ): Retrofit =
            Retrofit.Builder().run {
                // With project id 12 the path is /api/12/; Retrofit requires the trailing slash,
                // and relative paths in SentryAPI resolve beneath it.
                baseUrl("https://${sentryConfig.host}/api/${sentryConfig.projectId}/")
                client(okHttpClient)
                addConverterFactory(GsonConverterFactory.create(gson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                build()
            }

        @Provides
        @SentryScope
        @JvmName("providesSentryAPI\$buzz_booster_release")
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI = retrofit.create(SentryAPI::class.java)

        @Provides
        @SentryScope
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor =
            Interceptor { chain ->
                val request =
                    chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .header("X-Sentry-Auth", "Sentry sentry_key=${sentryConfig.sentryKey},sentry_version=7,sentry_client=buzz-booster-android/6.1.5")
                        .header("Accept-Encoding", "br, gzip, deflate")
                        .build()
                chain.proceed(request)
            }

        @Provides
        @SentryScope
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            return OkHttpClient.Builder().run {
                // Added before BrotliInterceptor, so the headers above are already on the request
                // when it runs.
                addInterceptor(headerInterceptor)
                addInterceptor(BrotliInterceptor)
                build()
            }
        }
    }
}
