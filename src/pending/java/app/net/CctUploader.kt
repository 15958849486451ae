/*
 * Routes calls from several callback interfaces to one stored target, with the integer `kind`
 * picking the target type and the call in `apply` and `accept`; every other override goes to one
 * fixed target type. `send` posts a gzip-compressed JSON body over `HttpURLConnection` and turns
 * the outcome into an `UploadResponse` that holds a status code, an optional redirect URL and a
 * wait time in milliseconds. Connection and encoding failures during the write phase become
 * synthetic 500 or 400 responses instead of exceptions. Redirects return their `Location` URL,
 * other non-200 codes return bare, and a 200 body is parsed for the wait time.
 */
package app.net

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.backend.UploadBackend
import app.backend.UploadRequest
import app.backend.UploadResponse
import app.bievent.EventSourceLambda
import app.bievent.EventUploadLambda
import app.booster.SourceLambda
import app.booster.SourceMappingLambda
import app.callback.SwitchLambda
import app.common.AuthRepositoryLambda
import app.config.ConfigLambda
import feature.ConfigMapper
import app.emitter.ResultEmitter
import app.functions.ActionCallback
import app.functions.ValueConsumer
import app.functions.ValueMapper
import app.functions.ValuePredicate
import app.json.JsonEncoderConfig
import app.json.JsonWriterContext
import app.loader.LoaderLambda
import app.network.ConnectionCallback
import app.network.NetworkConnection
import app.payload.LogResponse
import app.reactive.CompletionSource
import app.reactive.EmitterSource
import app.reactive.ResultSource
import app.support2.SupportLogger
import app.video.VideoEventCallback
import app.video.VideoEventListener
import app.video.VideoEventObserver
import app.video.VideoEventReceiver
import app.video.VideoEventSink
import app.video.VideoEventSubscriber
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.auth.repo.AdIdDataSourceImpl
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.`BuzzCovi$a`
import com.zenvitec.lib.covi.`BuzzCovi$b`
import com.zenvitec.lib.covi.`BuzzCovi$c`
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One callback object for several functional interfaces; `kind` selects which stored target is called.
class CctUploader(val kind: Int, val target: Any?) : ConnectionCallback, ValueConsumer, ValuePredicate,
    ActivityResultCallback<Any?>, EmitterSource, ValueMapper, ActionCallback {

    /**
     * Requires `request` to be an `UploadRequest` and `target` to be an `UploadBackend`; with
     * anything else the casts throw `ClassCastException` before any network work starts.
     */
    fun send(request: Any?): UploadResponse {
        val uploadRequest = request as UploadRequest
        val backend = target as UploadBackend
        val url = uploadRequest.url
        // The message is formatted only when INFO (level 4) logging is enabled for the derived
        // tag.
        run {
            val tag: String = SupportLogger.tag("CctTransportBackend")
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url))
            }
        }
        // `openConnection` does not connect yet; the connection is made when the output stream is
        // first requested inside the try block, so connect failures land in the catches below.
        val connection = uploadRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here; 301, 302 and 307 go back to the caller with the target
        // URL so it can decide what to do.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // The gzip `Content-Encoding` matches the `GZIPOutputStream` wrapping below;
        // `Accept-Encoding` lets the server compress its reply, which the `Content-Encoding` check
        // on the response handles.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is sent only when the request carries a key; a null key sends no header.
        val apiKey = uploadRequest.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The nested try blocks close the gzip stream and then the raw stream. A close error
        // raised while an earlier error is active is added as suppressed, so the first failure is
        // the one rethrown.
        try {
            val outputStream = connection.outputStream
            try {
                val gzipOs = GZIPOutputStream(outputStream)
                try {
                    val encoder = backend.encoder
                    val body = uploadRequest.body
                    val writer = BufferedWriter(OutputStreamWriter(gzipOs))
                    // The encoder config must be a `JsonEncoderConfig`; its object encoders, value
                    // encoders, fallback encoder and null-skipping flag set up the writer context
                    // that serializes the body.
                    val config = encoder.config as JsonEncoderConfig
                    val context = JsonWriterContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNulls
                    )
                    // `flush` moves the characters held in the `BufferedWriter` into the gzip
                    // stream; only `gzipOs` is closed afterwards, so without the flush buffered
                    // output would never reach it.
                    context.add(body)
                    context.finish()
                    context.writer.flush()
                } catch (error: Throwable) {
                    try {
                        gzipOs.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                    throw error
                }
                // Closing the gzip stream writes its trailer; it has to happen before the request
                // is sent, or the server gets a truncated body.
                gzipOs.close()
            } catch (error: Throwable) {
                if (outputStream != null) try {
                    outputStream.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            if (outputStream != null) outputStream.close()
        } catch (e: ConnectException) {
            // Host-unreachable failures are reported as status 500 with no redirect and a zero
            // wait.
            SupportLogger.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return UploadResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            SupportLogger.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return UploadResponse(500, null, 0L)
        } catch (e: EncodingException) {
            // Encoding failures map to 400. `ConnectException` and `UnknownHostException` are
            // `IOException` subclasses, so their catches must stay above the general `IOException`
            // one or they would be reported as 400.
            SupportLogger.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return UploadResponse(400, null, 0L)
        } catch (e: IOException) {
            SupportLogger.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return UploadResponse(400, null, 0L)
        }
        run {
            // Reading `responseCode` happens outside the try block above, so an `IOException`
            // raised here reaches the caller.
            val responseCode = connection.responseCode
            val statusTag: String = SupportLogger.tag("CctTransportBackend")
            if (Log.isLoggable(statusTag, 4)) {
                Log.i(statusTag, String.format("Status Code: %d", responseCode))
            }
            SupportLogger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
            SupportLogger.debug(
                "CctTransportBackend",
                "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding")
            )
            // Example: a 307 with a `Location` header yields `UploadResponse(307, URL(location),
            // 0)`, and the body is not read.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                val newUrl = connection.getHeaderField("Location")
                return UploadResponse(responseCode, URL(newUrl), 0L)
            }
            // Any other non-200 code, such as 404 or 503, returns with no URL, a zero wait and the
            // body left unread.
            if (responseCode != 200) {
                return UploadResponse(responseCode, null, 0L)
            }
            val inputStream = connection.inputStream
            val response: UploadResponse
            try {
                // Decompression is used only when the header is exactly "gzip"; an absent header
                // or any other value is read as plain text.
                val inputStream2 =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(
                        inputStream
                    ) else inputStream
                try {
                    // Only `waitMillis` is kept from the parsed reply and passed into the 200
                    // response.
                    val waitMillis =
                        LogResponse.parse(BufferedReader(InputStreamReader(inputStream2))).waitMillis
                    response = UploadResponse(responseCode, null, waitMillis)
                } catch (error: Throwable) {
                    // The same close-and-suppress pattern as the write phase, applied to the
                    // decoded stream and then the raw stream.
                    if (inputStream2 != null) try {
                        inputStream2.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                    throw error
                }
                if (inputStream2 != null) inputStream2.close()
            } catch (error: Throwable) {
                if (inputStream != null) try {
                    inputStream.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            if (inputStream != null) inputStream.close()
            return response
        }
    }

    /**
     * Kinds 7, 11, 13 and 14 invoke a lambda and cast its result to `ResultSource`, kind 15 to
     * `CompletionSource`, and 10 and 17 go through static mappers. Every other kind falls through
     * to `AuthRepositoryImpl.a`, so an unlisted kind with a different target fails on the cast.
     */
    override fun apply(p0: Any?): Any? {
        val t = target
        return when (kind) {
            7 -> (t as SourceLambda).invoke(p0) as ResultSource?
            10 -> SourceLambda.map(t as SourceMappingLambda, p0)
            11 -> (t as LoaderLambda).invoke(p0) as ResultSource?
            13 -> (t as EventSourceLambda).invoke(p0) as ResultSource?
            14 -> (t as EventUploadLambda).invoke(p0) as ResultSource?
            15 -> (t as SwitchLambda).invoke(p0) as CompletionSource?
            17 -> ConfigMapper.map(t as ConfigLambda, p0)
            else -> AuthRepositoryImpl.a(t as AuthRepositoryLambda, p0)
        }
    }

    /**
     * The kind sets here and in `apply` do not overlap. A kind listed only for `apply` lands in
     * this method's default branch, which casts the target to `BuzzCovi$c`.
     */
    override fun accept(p0: Any?) {
        val t = target
        when (kind) {
            1 -> (t as VideoEventSubscriber).invoke(p0)
            2 -> (t as VideoEventSink).invoke(p0)
            3 -> (t as VideoEventObserver).invoke(p0)
            4 -> (t as VideoEventReceiver).invoke(p0)
            5 -> (t as VideoEventCallback).invoke(p0)
            6 -> (t as VideoEventListener).invoke(p0)
            8 -> (t as com.zenvitec.booster.internal.feature.banner.presentation.a_2).invoke(p0)
            9 -> (t as com.zenvitec.booster.internal.feature.banner.presentation.b_2).invoke(p0)
            16 -> AuthUseCase.a(t as SwitchLambda, p0)
            20 -> AuthRemoteDataSource.c(t as com.zenvitec.lib.auth.repo.b_2, p0)
            21 -> AuthRemoteDataSource.b(t as SwitchLambda, p0)
            23 -> AuthRemoteDataSource.f(t as com.zenvitec.lib.auth.repo.c_2, p0)
            24 -> AuthRemoteDataSource.d(t as com.zenvitec.lib.auth.repo.d_2, p0)
            27 -> BuzzCovi.a(t as `BuzzCovi$a`, p0)
            28 -> BuzzCovi.b(t as `BuzzCovi$b`, p0)
            else -> BuzzCovi.c(t as `BuzzCovi$c`, p0)
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult?
        Objects.toString(activityResult)
    }

    /**
     * Forwards the emitter, with the target cast to `AdIdDataSourceImpl`.
     */
    override fun onAdIdChanged(changeAdId: ResultEmitter) {
        AdIdDataSourceImpl.a(target as AdIdDataSourceImpl, changeAdId)
    }

    override fun test(p0: Any?): Boolean {
        return AuthRemoteDataSource.a(target as com.zenvitec.lib.auth.repo.a_2, p0)
    }

    /**
     * Hands the connection to a `PushImageLambda`; in its mode 0 that lambda reads, scales and
     * caches an image from it.
     */
    override fun onConnection(connection: NetworkConnection) {
        (target as PushImageLambda).invoke(connection)
    }

    /**
     * Passes the target, which must be an `AuthRemoteDataSource.Request`, to
     * `AuthRemoteDataSource.e`.
     */
    override fun run() {
        AuthRemoteDataSource.e(target as AuthRemoteDataSource.Request)
    }
}
