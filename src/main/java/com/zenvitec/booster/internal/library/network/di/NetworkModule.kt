/*
 * Dagger module that wires the networking stack, giving one Gson, OkHttpClient, header
 * Interceptor, HeaderBuilder and Retrofit per BuzzBoosterScope. BuzzBoosterApi is then created
 * from that Retrofit. An outgoing request passes through the header interceptor, which copies
 * HeaderBuilder's map onto it, and then through BrotliInterceptor before reaching the base URL.
 * Responses are converted by the lenient Gson into the DTO types the API methods declare.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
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
internal abstract class NetworkModule {

    companion object {

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson {
            val builder = GsonBuilder()
            // Lenient mode lets Gson accept slightly malformed JSON instead of failing the call.
            builder.setLenient()
            return builder.create()
        }

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(
            gson: Gson,
            okHttpClient: OkHttpClient,
            @BaseUrl baseUrl: String
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(
            headerInterceptor: Interceptor
        ): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
            // BrotliInterceptor requests br or gzip encoding and decompresses matching responses
            // before Gson reads them.
            builder.addInterceptor(BrotliInterceptor)
            return builder.build()
        }

        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?,
            authorizationTokenManager: AuthorizationTokenManager
        ): HeaderBuilder {
            // These literals become the values of the SDK version and SDK build number headers.
            return HeaderBuilder(
                "6.1.5",
                60112,
                unitId,
                authorizationTokenManager
            )
        }

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(
            context: Context,
            headerBuilder: HeaderBuilder
        ): Interceptor {
            return Interceptor { chain ->
                val originRequest = chain.request()
                val builder = originRequest.newBuilder()
                // getHeaders runs on every request, so each request picks up the current
                // Authorization value. addHeader appends rather than replaces any header of the
                // same name already on the request.
                for ((key, value) in headerBuilder.getHeaders(context)) {
                    builder.addHeader(key, value)
                }
                chain.proceed(builder.build())
            }
        }

        @BuzzBoosterScope
        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi =
            retrofit.create(BuzzBoosterApi::class.java)
    }
}
