// Stand-in for the benefit SDK's session and auth server (ServerDomain.BASE and AUTH): a small HTTP
// server on this machine that keeps its state in memory. It opens a session for the user that asks
// (POST sessions) and issues an auth token only for a session that it opened for that user
// (POST auth/token). Point the SDK at it with ServerUrlSettings[domain] = ServerUrl(url).
package benefitserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BenefitServerStub private constructor(private val server: HttpServer) {
    val url: String get() = "http://127.0.0.1:${server.address.port}/benefit"

    /** Open sessions: session key to (app id, user id). */
    val sessions = mutableMapOf<String, Pair<String, String>>()
    private val deviceIds = mutableMapOf<String, Long>()
    private val nextDeviceId = AtomicLong(1)

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = JSONObject(exchange.requestBody.bufferedReader().readText().ifBlank { "{}" })
        val (status, reply) = synchronized(this) {
            when (exchange.requestURI.path.removePrefix("/benefit/")) {
                "sessions" -> openSession(body)
                "auth/token" -> issueToken(body)
                else -> 404 to JSONObject().put("error", "not found")
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun openSession(body: JSONObject): Pair<Int, JSONObject> {
        val appId = body.optString("app_id")
        val userId = body.optString("user_id")
        if (appId.isEmpty() || userId.isEmpty()) return 400 to JSONObject().put("error", "app_id and user_id are required")
        val sessionKey = UUID.randomUUID().toString()
        sessions[sessionKey] = appId to userId
        val deviceId = deviceIds.getOrPut(body.optString("device_id") + "/" + userId) { nextDeviceId.getAndIncrement() }
        return 200 to JSONObject().put("session_key", sessionKey).put("user_device_id", deviceId)
    }

    private fun issueToken(body: JSONObject): Pair<Int, JSONObject> {
        val owner = sessions[body.optString("session_key")]
        if (owner == null || owner != (body.optString("app_id") to body.optString("user_id"))) {
            return 401 to JSONObject().put("error", "unknown session")
        }
        return 200 to JSONObject().put("token", "token-" + UUID.randomUUID())
    }

    companion object {
        fun start(): BenefitServerStub {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val stub = BenefitServerStub(server)
            server.createContext("/") { stub.handle(it) }
            server.start()
            return stub
        }
    }
}
