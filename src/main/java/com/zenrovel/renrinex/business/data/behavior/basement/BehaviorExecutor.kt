/*
 * Runs one HTTP call for each execute on a shared cached thread pool. It builds the standard
 * headers and a query or JSON body, then turns the reply into a typed object or a Failure. request
 * returns the callback as a closure, so connecting and parsing happen on the worker and only
 * delivery moves to the main looper. tag and ignoreError are read on the worker, so they must be
 * set before execute.
 */
package com.zenrovel.renrinex.business.data.behavior.basement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.zenrovel.renrinex.domain.model.basement.entity.BlockDataBehaviorVerifier
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.support.extension.hostAppVersionName
import com.zenrovel.renrinex.domain.support.extension.hostPackageName
import com.zenrovel.renrinex.library.pixel.Pixelog
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The HTTP core of the data layer: one call to the ad service. GET sends params as the query, POST
 * and PUT as a JSON body. A 2xx body is parsed by a new instance of cls; anything else ends in
 * onFailure, after the verifier has heard of session errors (401, 403, 410, 503). Callbacks run on
 * the main thread.
 */
class BehaviorExecutor<T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    private val tokenType: BlockNetworkTokenType,
    private val hostType: BlockNetworkHostType = BlockNetworkHostType.BLOCK,
    private val behaviorVerifier: BlockDataBehaviorVerifier,
    private val endPoint: String,
    private val version: String,
    private val method: Method,
    private val headers: Map<String, String> = emptyMap(),
    private val params: Map<String, Any?> = emptyMap(),
    private val cls: Class<T>,
    private val callback: IResponse<T>,
) {
    enum class Method { GET, POST, PUT }

    /**
     * A statusCode of 0 means no HTTP reply arrived. errorCode is NETWORK_ERROR, PARSE_ERROR, or
     * the server's errorCode, which is empty if the server sent none.
     */
    data class Failure(val statusCode: Int, val errorCode: String, val message: String)

    interface IResponse<T> {
        fun onFailure(failure: Failure)
        fun onSuccess(success: T)
    }

    /**
     * Read on the worker thread, so set it through withTag before execute.
     */
    private var tag: String = ""
    private var ignoreError: Boolean = false

    /** Names the call in the log. */
    fun withTag(tag: String): BehaviorExecutor<T> = apply { this.tag = tag }

    /** A call whose errors don't touch the session (such as an event log): the verifier hears none. */
    fun withIgnoreError(ignoreError: Boolean): BehaviorExecutor<T> = apply { this.ignoreError = ignoreError }

    /**
     * Returns at once. The callback comes later on the main thread, exactly once per execute,
     * whether the call succeeded, failed or threw.
     */
    fun execute() {
        worker.execute {
            // Logs under the tag, or under the endpoint when no tag was set.
            pixel.info(sourceName = tag.ifEmpty { endPoint }) { "${method.name} $endPoint" }
            // Any exception from request becomes a NETWORK_ERROR failure with status 0, such as a
            // timeout, an unknown host or a malformed URL. Its message falls back to the
            // exception's class name.
            val outcome: () -> Unit = try {
                request()
            } catch (e: Exception) {
                val failure = Failure(0, "NETWORK_ERROR", e.message ?: e.javaClass.simpleName);
                { callback.onFailure(failure) }
            }
            // Only the chosen callback is posted; mainHandler runs it on the main looper.
            mainHandler.post(outcome)
        }
    }

    private fun request(): () -> Unit {
        // Only GET builds a query. Null values are dropped, and keys and values are URL-encoded as
        // UTF-8 after toString. Example: {page=2, q=a b, x=null} gives page=2&q=a+b.
        val query = if (method == Method.GET) params.filterValues { it != null }.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        } else ""
        // endPoint is joined to baseUrl with no separator added, and no '?' appears when the query
        // is empty.
        val url = URL(hostType.baseUrl + endPoint + if (query.isEmpty()) "" else "?$query")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method.name
            // Both limits are 15 seconds. A timeout throws and ends as NETWORK_ERROR.
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("x-api-version", version)
            connection.setRequestProperty("x-appid", appId)
            connection.setRequestProperty("x-package", context.hostPackageName)
            connection.setRequestProperty("x-app-version", context.hostAppVersionName)
            // No Authorization header is sent when the token type is UNDEFINE.
            authorization()?.let { connection.setRequestProperty("Authorization", it) }
            // Custom headers are set last, so they replace any standard header of the same name,
            // Authorization included.
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            // POST and PUT send every param in the body. Nulls are kept as JSON null, and nested
            // maps and collections are converted by toJson.
            if (method != Method.GET) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val body = JSONObject()
                params.forEach { (key, value) -> body.put(key, toJson(value)) }
                // toByteArray encodes as UTF-8, matching the declared Content-Type.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            // Reading responseCode sends the request if it has not gone yet and blocks until the
            // status arrives.
            val status = connection.responseCode
            // errorStream can be null, for example when there is no body, and that yields empty
            // text.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            if (status in 200..299) {
                val response = try {
                    // cls needs a no-argument constructor, which may be private because it is made
                    // accessible. mapper fills the new instance from the body. Any exception here,
                    // a missing constructor included, turns a 2xx into PARSE_ERROR that keeps the
                    // HTTP status.
                    cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { it.mapper(text) }
                } catch (e: Exception) {
                    val failure = Failure(status, "PARSE_ERROR", e.message ?: e.javaClass.simpleName)
                    // Returning inside try still runs finally, so the connection is closed before
                    // the callback is delivered.
                    return { callback.onFailure(failure) }
                }
                return { callback.onSuccess(response) }
            }
            // Error bodies need not be JSON. Unparsable text gives an empty errorCode and becomes
            // the message itself, while parsed JSON without a message gives an empty message.
            val error = runCatching { JSONObject(text) }.getOrNull()
            val failure = Failure(
                statusCode = status,
                errorCode = error?.optString("errorCode", "") ?: "",
                message = error?.optString("message", "") ?: text,
            )
            return {
                // Runs on the main thread, before onFailure. Other statuses, and every status when
                // ignoreError is set, go only to onFailure. Example: a 401 with ignoreError false
                // calls actionUnauthorized and then onFailure with statusCode 401.
                if (!ignoreError) when (status) {
                    401 -> behaviorVerifier.actionUnauthorized()
                    403 -> behaviorVerifier.actionForbidden()
                    410 -> behaviorVerifier.actionServiceClosed()
                    503 -> behaviorVerifier.actionInspection()
                }
                callback.onFailure(failure)
            }
        } finally {
            // Runs whether request returned or threw.
            connection.disconnect()
        }
    }

    /**
     * Basic joins the app id and the verifier's appSecret with a colon and Base64-encodes them
     * without line breaks, as HTTP Basic expects. Bearer uses the verifier's token as it is at
     * request time.
     */
    private fun authorization(): String? = when (tokenType) {
        BlockNetworkTokenType.BLOCK_BASIC, BlockNetworkTokenType.LINE_NEWS_BASIC ->
            "Basic " + Base64.encodeToString("$appId:${behaviorVerifier.appSecret}".toByteArray(), Base64.NO_WRAP)
        BlockNetworkTokenType.BLOCK_BEARER -> "Bearer ${behaviorVerifier.token}"
        BlockNetworkTokenType.UNDEFINE -> null
    }

    /**
     * Maps become JSONObject, with keys taken by toString, and collections become JSONArray, both
     * recursively. Null becomes JSONObject.NULL so the key stays in the body. Other values are
     * handed to JSONObject as they are.
     */
    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        is Collection<*> -> JSONArray().also { array -> value.forEach { array.put(toJson(it)) } }
        else -> value
    }

    companion object {
        /**
         * In milliseconds, as HttpURLConnection expects.
         */
        private const val TIMEOUT = 15_000
        /**
         * lazy, so the logger and the main-thread handler are only created on first use.
         */
        private val pixel by lazy { Pixelog("Business:Data:Behavior") }
        /**
         * A single pool for all executors creates threads as needed and reuses idle ones, so
         * concurrent calls don't queue behind each other.
         */
        private val worker: ExecutorService = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
