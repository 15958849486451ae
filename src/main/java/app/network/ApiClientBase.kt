/*
 * Builds two Retrofit instances when a subclass is constructed, each with its own OkHttpClient but
 * the same converters and main-thread callback executor.
 */
package app.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

abstract class ApiClientBase {

    val publicApi: Retrofit
    val paymentApi: Retrofit

    init {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        // Both fields are assigned in init, so they are ready before any subclass code runs.
        publicApi = createRetrofit("https://api.park.example")
        paymentApi = createRetrofit("https://api.payments.example")
    }

    companion object {
        fun createRetrofit(url: String): Retrofit {
            // Only the connect timeout is changed; read and write timeouts keep OkHttp's defaults.
            val client = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                // answers on the main thread, as Retrofit's Android platform hands them (the JVM host would not)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
    }
}
