// Stand-in for the ad and reward service that the ad SDK in com/zenrovel calls (BehaviorExecutor):
// a small HTTP server on this machine that keeps its state in memory and answers each endpoint from
// what the callers sent. It serves no real ads: ad units name the SSP stand-in and a house image
// that it draws itself. Start it and point the SDK at it with the system property renrinex.server.
package adservice

import android.util.Base64
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class AdServiceStub private constructor(private val server: HttpServer) {
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Ad units by placement id; a placement that is not set gets an SSP unit, then a house unit. */
    val placements = mutableMapOf<String, JSONArray>()
    val events = mutableListOf<JSONObject>()

    private val ids = AtomicInteger()
    private val tokens = mutableMapOf<String, User>()
    private val users = mutableMapOf<String, User>()
    private val clicks = mutableSetOf<String>()
    private val rankings = JSONArray()
    private val contacts = JSONArray()
    private var bannerRewardsLeft = 3

    private class User(val userId: String) {
        var ageVerified = false
        var gender: Any? = null
        var birthDate: Any? = null
        var tickets = 10
        val history = JSONArray()
        val boxes = mutableMapOf("box1" to 3)
        val missions = mutableMapOf<String, Int>()
        val rewardedContents = mutableSetOf<String>()
    }

    private class Reply(val status: Int, val body: String, val type: String = "application/json")

    private class Request(val method: String, val path: String, val params: JSONObject, val auth: String)

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val params = JSONObject()
            exchange.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.forEach {
                val (key, value) = it.split("=", limit = 2)
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"))
            }
            val body = exchange.requestBody.bufferedReader().readText()
            if (body.isNotBlank()) JSONObject(body).let { json -> json.keys().forEach { params.put(it, json.get(it)) } }
            val request = Request(
                exchange.requestMethod, exchange.requestURI.path.trim('/'), params,
                exchange.requestHeaders.getFirst("Authorization") ?: "",
            )
            synchronized(this) { route(request) }
        } catch (e: Exception) {
            error(500, "SERVER_ERROR", e.toString())
        }
        val bytes = if (reply.type.startsWith("image")) Base64.decode(reply.body, Base64.DEFAULT) else reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun ok(json: Any = JSONObject()) = Reply(200, json.toString())

    private fun error(status: Int, code: String, message: String) =
        Reply(status, JSONObject().put("errorCode", code).put("message", message).toString())

    private fun basicAuthorized(auth: String): Boolean {
        if (!auth.startsWith("Basic ")) return false
        val pair = String(Base64.decode(auth.removePrefix("Basic "), Base64.DEFAULT)).split(":", limit = 2)
        return pair.size == 2 && pair[0].isNotEmpty() && pair[1].isNotEmpty()
    }

    private fun route(request: Request): Reply {
        val p = request.params
        val key = "${request.method} ${request.path}"
        if (request.path.startsWith("creative/")) return creative(request.path)
        when (key) {
            "GET app/initialize" -> {
                val publisherId = p.optString("publisherID")
                if (publisherId.isEmpty() || p.optString("publisherAppKey").isEmpty()) return error(400, "INVALID_PUBLISHER", "unknown publisher")
                return ok(JSONObject().put("code", 0).put("appID", "app-$publisherId").put("appSecret", "secret-${ids.incrementAndGet()}").put("retryHours", 24))
            }
        }
        val basicCall = key in BASIC_CALLS
        val user = tokens[request.auth.removePrefix("Bearer ")]
        if (basicCall && !basicAuthorized(request.auth) || !basicCall && user == null) {
            return error(401, "UNAUTHORIZED", "invalid credentials")
        }
        return when (key) {
            "GET app/settings/renrinex" -> {
                val settings = JSONObject().put("updateDateTime", SETTINGS_UPDATED_AT).put("bannerRefreshSeconds", 60).put("rouletteEnabled", true)
                p.optString("keys").takeIf { it.isNotEmpty() }?.split(",")?.let { keys ->
                    settings.keys().asSequence().toList().filter { it != "updateDateTime" && it !in keys }.forEach { settings.remove(it) }
                }
                ok(settings)
            }
            "PUT user/login/renriNex" -> {
                val appUserId = p.optString("appUserID")
                if (appUserId.isEmpty()) return error(400, "INVALID_USER", "appUserID is missing")
                val account = users.getOrPut(appUserId) { User("user-$appUserId") }
                val token = "token-${ids.incrementAndGet()}"
                tokens[token] = account
                ok(JSONObject().put("userID", account.userId).put("ageVerified", account.ageVerified).put("accessToken", token).put("tokenType", "Bearer").put("unitType", "cash"))
            }
            "PUT user/me" -> { user!!.gender = p.opt("gender"); user.birthDate = p.opt("birthDate"); ok() }
            "POST user/age" -> { user!!.ageVerified = true; ok() }
            "POST user/deviceADID" -> ok()
            "POST log/event" -> { events.add(p); ok() }
            "GET advertising/appADUnit" -> {
                val placementId = p.optString("placementID")
                ok(JSONObject().put("placementID", placementId).put("adUnits", placements[placementId] ?: defaultUnits(p.optString("appID"), placementId)))
            }
            "GET advertising/offerwall/tabs" -> ok(JSONObject().put("tabs", JSONArray().put(JSONObject().put("tabID", "all").put("title", "All"))))
            "GET advertising/offerwalls", "GET advertising/offerwalls/blockMain" ->
                ok(JSONObject().put("tabID", p.optString("tabID", "all")).put("responseItems", offerwallAds()))
            "GET advertising/offerwalls/available" -> ok(JSONObject().put("available", true))
            "POST advertising/offerwall/impression" -> ok(JSONObject().put("impressionID", "imp-${ids.incrementAndGet()}"))
            "POST advertising/offerwall/click" -> ok(JSONObject().put("clickID", "click-${ids.incrementAndGet()}").also { clicks.add(it.getString("clickID")) })
            "POST advertising/offerwall/conversion" ->
                if (p.optString("clickID") in clicks) ok() else error(404, "UNKNOWN_CLICK", "no such click")
            "POST advertising/offerwall/close" -> ok()
            "GET advertising/rewardCPC" -> ok(JSONObject().put("cpcID", "cpc1").put("imageUrl", "$url/creative/cpc1.png").put("reward", 10).put("limitSeconds", 30))
            "POST advertising/rewardCPC" -> ok(JSONObject().put("clickID", "cpc-click-${ids.incrementAndGet()}").put("landingUrl", "$url/landing/${p.optString("cpcID")}").also { clicks.add(it.getString("clickID")) })
            "PUT advertising/rewardCPC" -> if (clicks.remove(p.optString("clickID"))) ok() else error(404, "UNKNOWN_CLICK", "no such click")
            "GET advertising/banner/direct/reward" ->
                if (bannerRewardsLeft > 0) ok(JSONObject().put("reward", 5).put("remainCount", bannerRewardsLeft)) else Reply(200, "")
            "POST advertising/banner/direct/reward" ->
                if (bannerRewardsLeft > 0) { bannerRewardsLeft--; ok() } else error(400, "NO_REWARD", "no banner reward left")
            "GET advertising/feed/zenvitec" -> ok(JSONObject().put("cursor", "").put("items", JSONArray().put(feedItem("feed1"))))
            "POST advertising/feed/zenvitec" -> ok(JSONObject().put("description", "Reward on landing").put("landingUrl", "$url/landing/${p.optString("payload")}"))
            "GET advertising/rc/list" -> ok(JSONObject().put("RCList", JSONArray().put(
                JSONObject().put("rcID", "rc1").put("title", "Reward content").put("link", "$url/landing/rc1").put("amount", "3").put("pubDate", "2026-01-01")
            )))
            "GET advertising/rc/participate" -> ok(JSONObject().put("result", user!!.rewardedContents.add(p.optString("rcID"))))
            "GET rc/contents/oneline" -> ok(JSONArray().put(JSONObject().put("rcID", "news1").put("title", "Headline").put("link", "$url/landing/news1")))
            "GET inventory/item/ticket/count" -> ok(JSONArray().put(JSONObject().put("itemID", TICKET_ITEM_ID).put("count", user!!.tickets)))
            "GET inventory/item/ticket/history" -> ok(JSONObject().put("history", user!!.history))
            "GET mission/user" -> mission(user!!, p.optString("missionID"))
            "POST mission/action" -> {
                val missionId = p.optString("missionID")
                user!!.missions[missionId] = (user.missions[missionId] ?: 0) + p.optInt("actionValue")
                mission(user, missionId)
            }
            "GET rewardbox/list" -> ok(JSONObject().put("box", JSONArray().apply { user!!.boxes.forEach { (id, left) -> put(box(id, left)) } }))
            "GET rewardbox" -> user!!.boxes[p.optString("boxID")]?.let { ok(JSONObject().put("box", box(p.optString("boxID"), it))) }
                ?: error(404, "UNKNOWN_BOX", "no such box")
            "POST rewardbox/open" -> {
                val boxId = p.optString("boxID")
                val left = user!!.boxes[boxId] ?: return error(404, "UNKNOWN_BOX", "no such box")
                if (left <= 0) return error(400, "BOX_EXHAUSTED", "no opening left today")
                user.boxes[boxId] = left - 1
                ok(JSONObject().put("rewardAmount", "10").put("rewardTitle", "10 cash").put("rewardMessage", "You got 10 cash"))
            }
            "GET roulette/games" -> ok(JSONArray().put(roulette()))
            "GET roulette/game" -> if (p.optString("rouletteID") == ROULETTE_ID) ok(roulette()) else error(404, "UNKNOWN_ROULETTE", "no such roulette")
            "POST roulette/participate" -> {
                if (p.optString("rouletteID") != ROULETTE_ID) return error(404, "UNKNOWN_ROULETTE", "no such roulette")
                if (user!!.tickets < 1) return error(400, "NOT_ENOUGH_TICKET", "no ticket left")
                user.tickets--
                user.history.put(
                    JSONObject().put("type", 2).put("subType", 1).put("amount", -1).put("balance", user.tickets)
                        .put("title", "Roulette").put("subject", ROULETTE_ID).put("createDateTime", Instant.now().toString())
                )
                ok(JSONObject().put("participateID", "part-${ids.incrementAndGet()}").put("rewardID", "reward-3").put("rewardGrade", 3).put("rewardText", "30 cash"))
            }
            "POST roulette/ranking" -> {
                rankings.put(JSONObject().put("nickname", user!!.userId).put("rewardText", p.optString("message")).put("createDateTime", Instant.now().toString()))
                ok()
            }
            "GET roulette/ranking" -> ok(rankings)
            "GET support/notices" -> ok(JSONObject().put("notices", JSONArray().put(notice())))
            "GET support/notice" -> if (p.optString("noticeID") == "notice1") ok(notice()) else error(404, "UNKNOWN_NOTICE", "no such notice")
            "GET support/popups" -> ok(JSONArray())
            "GET support/contact/reward/info" -> ok(JSONObject().put("contactRequireMsg", "Tell us when you took part."))
            "POST support/contact/reward" -> {
                contacts.put(JSONObject().put("advertiseID", p.optString("advertiseID")).put("title", p.optString("title")).put("state", "received"))
                ok()
            }
            "GET support/contact/rewards" -> ok(contacts)
            else -> error(404, "NOT_FOUND", key)
        }
    }

    private fun defaultUnits(appId: String, placementId: String) = JSONArray()
        .put(JSONObject().put("network", "ssp").put("sspAppKey", appId).put("sspPlacementID", placementId))
        .put(JSONObject().put("network", "house").put("imageUrl", "$url/creative/$placementId.png").put("landingUrl", "$url/landing/$placementId"))

    private fun offerwallAds() = JSONArray().put(
        JSONObject().put("advertiseID", "ad1").put("title", "Install and open").put("displayTitle", "Install").put("reward", 100)
            .put("state", 1).put("actionName", "Install").put("packageName", "com.example.game")
    )

    private fun feedItem(id: String) = JSONObject().put("id", id).put("name", "Feed ad").put("reward", 5).put("type", "cpc")
        .put("reward_condition", "click").put("impression_urls", JSONArray().put("$url/impression/$id")).put("payload", id)
        .put("creative", JSONObject().put("title", "Feed ad").put("click_url", "$url/landing/$id").put("width", 320).put("height", 100))

    private fun mission(user: User, missionId: String): Reply {
        val value = user.missions[missionId] ?: 0
        return ok(JSONObject().put("missionID", missionId).put("actionValue", value).put("goalValue", MISSION_GOAL).put("isCompleted", value >= MISSION_GOAL))
    }

    private fun box(id: String, left: Int) = JSONObject().put("boxID", id).put("boxName", "Daily box").put("isActive", left > 0)
        .put("period", 1).put("limitCount", 3).put("remainCount", left).put("lotteryReward", 10)

    private fun roulette() = JSONObject().put("rouletteID", ROULETTE_ID).put("title", "Daily roulette").put("displayTitle", "Roulette")
        .put("textColor", "FF5722").put("participateItems", JSONArray().put(JSONObject().put("itemID", TICKET_ITEM_ID).put("amount", 1)))

    private fun notice() = JSONObject().put("noticeID", "notice1").put("title", "Welcome").put("content", "Service notice")

    /** A house ad's image: one solid block; a name ending in -missing has none. */
    private fun creative(path: String): Reply {
        if (path.endsWith("-missing.png")) return error(404, "NOT_FOUND", path)
        val image = BufferedImage(32, 5, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 32) for (y in 0 until 5) image.setRGB(x, y, 0x1E88E5)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Reply(200, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), "image/png")
    }

    companion object {
        private const val TICKET_ITEM_ID = "2cb21818f26346fbb86173ae6b39bd14"
        private const val ROULETTE_ID = "roulette1"
        private const val MISSION_GOAL = 3
        private const val SETTINGS_UPDATED_AT = 1_700_000_000_000L
        private val BASIC_CALLS = setOf(
            "GET app/settings/renrinex", "PUT user/login/renriNex", "GET advertising/appADUnit", "GET advertising/offerwall/tabs",
            "GET support/notices", "GET support/notice", "GET support/popups", "GET rc/contents/oneline",
        )

        /** Starts the stand-in on a free port of this machine (or the given one). */
        fun start(port: Int = 0): AdServiceStub {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val stub = AdServiceStub(server)
            server.createContext("/") { stub.handle(it) }
            server.start()
            return stub
        }
    }
}
