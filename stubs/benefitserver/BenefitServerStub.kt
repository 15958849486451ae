// Stand-in for the benefit SDK's session and auth server (ServerDomain.BASE and AUTH): a small HTTP
// server on this machine that keeps its state in memory. It opens a session for the user that asks
// (POST sessions) and issues an auth token only for a session that it opened for that user
// (POST auth/token). The token names its user on later calls (header "Authorization: Bearer <token>"):
// the privacy policy consent of that user's device is kept per app and user (PUT/GET devices/me/consent)
// and dropped with the device (DELETE apps/<app>/devices/<user>). It also keeps each app's remote configs
// (key and value, as the app's operator sets them) and lists them (GET apps/<app>/configs), and the ads of
// each unit (as advertisers place them), which it hands to a logged-in user: GET ads?unit_id=&size=&
// supported_types= gives the unit's first ads whose creative type is supported and whose reward the user has not
// had yet, each with its impression url
// (GET ads/<id>/impression counts an impression of that ad for the user). POST rewards {ad_id, unit_id, reward}
// pays the user an ad's reward once: a second request for the same ad is refused with 409, and a request that
// does not match an ad of the unit and its reward with 400. A video ad's click (GET video/click?ad_id=) opens a
// reward session for the user and answers its postback address, or code 9020 once the user has the ad's reward;
// the postback (POST video/postback {session_id}) pays that reward once, and GET rewards/status?ad_id= (and
// GET conversions/check?ad_id=, for an ad's conversion) tells whether the user has it. It keeps the BI events
// that are posted to it, per app (POST /buzzbenefit/events/<app>, on the server's root).
// Each app's priority contents (the native overlay's, as the operator lists them) go out
// one after another: GET priority_content?app_id=&cursor= gives the content after the one that the cursor names
// (no content: 204), and the last click_event that each user sent is kept. Point the SDK at it with
// ServerUrlSettings[domain] = ServerUrl(url).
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
    /** Issued tokens: token to session key. */
    private val tokens = mutableMapOf<String, String>()
    /** Users (app id, user id) whose device consented to the privacy policy. */
    val consents = mutableSetOf<Pair<String, String>>()
    /** Remote configs of each app: app id to (key to value). */
    val configs = mutableMapOf<String, MutableMap<String, String>>()
    /** Ads placed on each unit: unit id to ads (id, reward, revenue_type, creative {type, title, ...}). */
    val ads = mutableMapOf<String, MutableList<JSONObject>>()
    /** BI events posted for each app: app id to events (unit_id, type, name, created_at, attributes). */
    val events = mutableMapOf<String, MutableList<JSONObject>>()
    /** Impressions counted: (app id, user id) to ad id, in order. */
    val impressions = mutableListOf<Pair<Pair<String, String>, Int>>()
    /** Rewards paid: (app id, user id) to (ad id, amount). */
    val rewards = mutableListOf<Pair<Pair<String, String>, Pair<Int, Int>>>()
    /** Priority contents of each app: app id to contents (description, image_url, deeplink, content_type). */
    val priorityContents = mutableMapOf<String, MutableList<JSONObject>>()
    /** The last click_event that each user (app id, user id) sent with a priority content request. */
    val clickEvents = mutableMapOf<Pair<String, String>, String>()
    private val nextDeviceId = AtomicLong(1)
    /** Open video reward sessions: session id to (user, ad id). */
    private val videoSessions = mutableMapOf<String, Pair<Pair<String, String>, Int>>()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = JSONObject(exchange.requestBody.bufferedReader().readText().ifBlank { "{}" })
        val path = exchange.requestURI.path.removePrefix("/benefit/")
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }?.let { sessions[it] }
        val (status, reply) = synchronized(this) {
            when {
                path == "sessions" -> openSession(body)
                path.startsWith("/buzzbenefit/events/") -> {
                    val posted = body.getJSONArray("events")
                    events.getOrPut(path.substringAfterLast("/")) { mutableListOf() } += (0 until posted.length()).map { posted.getJSONObject(it) }
                    200 to JSONObject().put("event_type_filter", org.json.JSONArray())
                }
                path == "auth/token" -> issueToken(body)
                path == "ads" -> if (user == null) 401 to JSONObject().put("error", "no user") else listAds(user, exchange)
                path == "priority_content" -> nextPriorityContent(exchange)
                path == "video/postback" -> postBackVideoReward(body)
                (path == "rewards" || path.startsWith("ads/") || path.startsWith("video/") || path.startsWith("rewards/") || path.startsWith("conversions/") || path == "devices/me/consent") && user == null -> 401 to JSONObject().put("error", "no user")
                path.startsWith("ads/") && path.endsWith("/impression") -> {
                    impressions += user!! to path.split("/")[1].toInt()
                    200 to JSONObject()
                }
                path == "rewards" -> payReward(user!!, body)
                path == "video/click" -> clickVideo(user!!, query(exchange)["ad_id"]?.toIntOrNull() ?: 0)
                path == "rewards/status" -> 200 to JSONObject().put(
                    "reward_status",
                    if (isRewarded(user!!, query(exchange)["ad_id"]?.toIntOrNull() ?: 0)) "success" else "not_requested",
                )
                path == "conversions/check" -> 200 to JSONObject().put("result", isRewarded(user!!, query(exchange)["ad_id"]?.toIntOrNull() ?: 0))
                path == "devices/me/consent" && exchange.requestMethod == "PUT" -> { consents += user!!; 200 to JSONObject() }
                path == "devices/me/consent" -> 200 to JSONObject().put("consented", user in consents)
                path.startsWith("apps/") && path.endsWith("/configs") -> 200 to JSONObject().put(
                    "configs",
                    org.json.JSONArray(configs[path.split("/")[1]].orEmpty().map { (key, value) -> JSONObject().put("key", key).put("value", value) }),
                )
                path.startsWith("apps/") && exchange.requestMethod == "DELETE" -> {
                    val (app, _, userId) = path.removePrefix("apps/").split("/")
                    if (consents.remove(app to userId)) 200 to JSONObject() else 404 to JSONObject().put("error", "no device")
                }
                else -> 404 to JSONObject().put("error", "not found")
            }
        }
        val bytes = if (status == 204) ByteArray(0) else reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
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

    private fun query(exchange: HttpExchange) = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun nextPriorityContent(exchange: HttpExchange): Pair<Int, JSONObject> {
        val query = query(exchange)
        val appId = query["app_id"] ?: return 400 to JSONObject().put("error", "app_id is required")
        query["click_event"]?.let { clickEvents[appId to query["publisher_user_id"].orEmpty()] = it }
        val contents = priorityContents[appId].orEmpty()
        if (contents.isEmpty()) return 204 to JSONObject()
        val next = ((query["cursor"]?.toIntOrNull() ?: -1) + 1) % contents.size
        return 200 to JSONObject(contents[next].toString()).put("cursor", next.toString())
    }

    private fun listAds(user: Pair<String, String>, exchange: HttpExchange): Pair<Int, JSONObject> {
        val query = query(exchange)
        val types = query["supported_types"].orEmpty().split(",")
        val size = query["size"]?.toIntOrNull() ?: Int.MAX_VALUE
        val served = ads[query["unit_id"]].orEmpty().filter { it.getJSONObject("creative").optString("type") in types }
            .filter { ad -> rewards.none { it.first == user && it.second.first == ad.getInt("id") } }.take(size)
            .map { JSONObject(it.toString()).put("impression_urls", org.json.JSONArray().put("$url/ads/${it.getInt("id")}/impression")) }
        return 200 to JSONObject().put("ads", org.json.JSONArray(served))
    }

    private fun isRewarded(user: Pair<String, String>, adId: Int) = rewards.any { it.first == user && it.second.first == adId }

    private fun clickVideo(user: Pair<String, String>, adId: Int): Pair<Int, JSONObject> {
        if (isRewarded(user, adId)) return 200 to JSONObject().put("code", 9020).put("msg", "already participated")
        val sessionId = UUID.randomUUID().toString()
        videoSessions[sessionId] = user to adId
        return 200 to JSONObject().put("postback_url", "$url/video/postback").put("session_id", sessionId)
    }

    private fun postBackVideoReward(body: JSONObject): Pair<Int, JSONObject> {
        val (user, adId) = videoSessions[body.optString("session_id")] ?: return 400 to JSONObject().put("error", "unknown session")
        if (isRewarded(user, adId)) return 409 to JSONObject().put("error", "already participated")
        val reward = ads.values.flatten().firstOrNull { it.getInt("id") == adId }?.optInt("reward") ?: 0
        rewards += user to (adId to reward)
        return 200 to JSONObject().put("reward", reward)
    }

    private fun payReward(user: Pair<String, String>, body: JSONObject): Pair<Int, JSONObject> {
        val adId = body.optInt("ad_id")
        val ad = ads[body.optString("unit_id")].orEmpty().firstOrNull { it.getInt("id") == adId }
        if (ad == null || ad.optInt("reward") != body.optInt("reward")) return 400 to JSONObject().put("error", "no such reward")
        if (isRewarded(user, adId)) return 409 to JSONObject().put("error", "already participated")
        rewards += user to (adId to ad.optInt("reward"))
        return 200 to JSONObject().put("reward", ad.optInt("reward"))
    }

    private fun issueToken(body: JSONObject): Pair<Int, JSONObject> {
        val owner = sessions[body.optString("session_key")]
        if (owner == null || owner != (body.optString("app_id") to body.optString("user_id"))) {
            return 401 to JSONObject().put("error", "unknown session")
        }
        val token = "token-" + UUID.randomUUID()
        tokens[token] = body.optString("session_key")
        return 200 to JSONObject().put("token", token)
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
