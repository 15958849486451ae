/*
 * Stand-in for the park API that the web-view app (com.samsung.everland.iam) calls natively through
 * app.network.WalletRepository (ApiClientBase.publicApi, host api.park.example): the endpoints of
 * api.AuthInterface and api.QRBarcodeInterface. It keeps its state in memory and answers from what the
 * callers sent: a ticket, coupon or pass registers once (again gives an error code), a member's steps are
 * kept per day, a ticket that was registered can be left.
 *
 * Like the older app's stand-in (stubs/parkserver) it listens on port 443 of a free loopback address
 * 127.0.0.N, with that server's key pair (target/parkserver/keystore.p12, whose names include this host),
 * and writes "127.0.0.N api.park.example" into the hosts file that -Djdk.net.hosts.file names.
 */
package iamserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class IamServer private constructor(private val https: HttpsServer) : AutoCloseable {
    /** What the version check answers; null: no newer version. */
    var appVersion: String? = null
    var forceUpdate = false

    /** Registered tickets by QR code, coupons and passes by number, steps by member and day. */
    val tickets = mutableMapOf<String, JsonObject>()
    val coupons = mutableSetOf<String>()
    val passes = mutableSetOf<String>()
    val steps = mutableMapOf<String, String>()

    private val gson = Gson()

    override fun close() = https.stop(0)

    private fun exchange(ex: HttpExchange) {
        val body = JsonObject()
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        var list: JsonArray? = null
        if (text.isNotBlank()) {
            val json = JsonParser.parseString(text)
            if (json.isJsonArray) list = json.asJsonArray else json.asJsonObject.entrySet().forEach { body.add(it.key, it.value) }
        }
        ex.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.forEach {
            val (k, v) = it.split("=", limit = 2)
            body.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
        }
        val token = ex.requestHeaders.getFirst("Authorization")
        val path = ex.requestURI.path.removePrefix("/")
        val (status, answer) = synchronized(this) { route(path, body, list, token) }
        val bytes = answer.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("errorMessage", message)
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun route(path: String, req: JsonObject, list: JsonArray?, token: String?): Pair<Int, JsonObject> {
        val now = Date()
        if (path == "iam/v1/app/version") return 200 to JsonObject().apply {
            addProperty("osKindCd", req.str("osKindCd"))
            addProperty("appVer", appVersion)
            addProperty("forceYn", if (forceUpdate) "Y" else "N")
        }
        if (path == "iam/v1/wallet/supported") return 200 to JsonObject().apply {
            addProperty("resultCode", "0")
            addProperty("available", !req.str("modelName").isNullOrEmpty())
        }
        if (token.isNullOrEmpty()) return 401 to error("AUTH_01", "no access token")
        return when (path) {
            "iam/v1/member/footsteps" -> {
                steps["${req.str("membershipUid")}:${req.str("countDate")}"] = req.str("totalSteps") ?: "0"
                200 to JsonObject().apply { addProperty("resultCode", "0") }
            }
            "iam/v1/ticket/reg" -> {
                val qr = req.str("qrCd") ?: ""
                if (qr.isEmpty()) return 200 to error("TKT_01", "no ticket")
                if (tickets.containsKey(qr)) return 200 to error("TKT_02", "already registered")
                val ticket = JsonObject().apply {
                    addProperty("pticketId", "P" + (tickets.size + 1))
                    addProperty("qrCd", qr)
                    addProperty("membershipUid", req.str("membershipUid"))
                    addProperty("parkType", req.str("parkType"))
                    addProperty("ticketTypeCode", "T000")
                    addProperty("continueUseDayCount", "1")
                    addProperty("adultCount", "1")
                    addProperty("enterYn", "N")
                    addProperty("leaveYn", "N")
                }
                tickets[qr] = ticket
                200 to JsonObject().apply { add("responses", JsonArray().apply { add(JsonArray().apply { add(ticket) }) }) }
            }
            "iam/v1/ticket/leave" -> {
                val ticket = tickets.values.firstOrNull { it.str("pticketId") == req.str("pticketId") }
                    ?: return 200 to error("TKT_03", "no such ticket")
                ticket.addProperty("leaveYn", "Y")
                ticket.addProperty("leaveDate", SimpleDateFormat("yyyyMMdd").format(now))
                ticket.addProperty("leaveTime", SimpleDateFormat("HHmmss").format(now))
                200 to ticket
            }
            "iam/v1/coupon/add" -> {
                val number = req.str("persCpnNo") ?: ""
                when {
                    number.isEmpty() -> 200 to error("CPN_01", "no coupon")
                    !coupons.add(number) -> 200 to error("CPN_02", "already registered")
                    else -> 200 to JsonObject().apply {
                        addProperty("cpnNm", "Coupon $number")
                        addProperty("cpnFg", req.str("parkFg"))
                    }
                }
            }
            "iam/v1/exppass/add" -> {
                val qr = req.str("qrCd") ?: ""
                if (qr.isEmpty() || !passes.add(qr)) 200 to error("EXP_01", "not available")
                else 200 to JsonObject().apply {
                    addProperty("resultCode", "0")
                    addProperty("msg", "Experience pass $qr")
                }
            }
            "iam/v1/member/info" -> {
                val cards = list?.map { it.asJsonObject.str("cardNo") } ?: emptyList()
                val members = JsonArray()
                cards.filterNotNull().filter { it.isNotEmpty() }.forEach { card ->
                    members.add(JsonObject().apply {
                        addProperty("membershipUid", req.str("membershipUid"))
                        addProperty("userId", card)
                        addProperty("memberYn", "Y")
                        addProperty("hasTicketYn", if (tickets.values.any { it.str("membershipUid") == req.str("membershipUid") }) "Y" else "N")
                    })
                }
                200 to JsonObject().apply { add("responses", members) }
            }
            else -> 404 to error("NOT_FOUND", path)
        }
    }

    companion object {
        const val HOST = "api.park.example"

        @JvmStatic
        fun start(): IamServer {
            val dir = File(System.getProperty("parkserver.dir", "target/parkserver"))
            val ks = KeyStore.getInstance("PKCS12")
            File(dir, "keystore.p12").inputStream().use { ks.load(it, "parkserver".toCharArray()) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(ks, "parkserver".toCharArray())
            // under Robolectric, Conscrypt is the first provider and the JDK's own TLS engine fails on it
            val ssl = if (Security.getProvider("Conscrypt") != null) SSLContext.getInstance("TLS", "Conscrypt")
            else SSLContext.getInstance("TLS")
            ssl.init(kmf.keyManagers, null, null)
            var server: HttpsServer? = null
            var address: InetAddress? = null
            for (n in 254 downTo 2) {
                val a = InetAddress.getByName("127.0.0.$n")
                try {
                    server = HttpsServer.create(InetSocketAddress(a, 443), 0)
                    address = a
                    break
                } catch (busy: java.io.IOException) {
                }
            }
            server ?: throw java.io.IOException("no free loopback address for port 443")
            server.httpsConfigurator = HttpsConfigurator(ssl)
            val iam = IamServer(server)
            server.createContext("/") { iam.exchange(it) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "iamserver").apply { isDaemon = true } }
            server.start()
            // other lines of the hosts file (other stand-ins' names) stay
            val hosts = File(dir, "hosts")
            val lines = (if (hosts.exists()) hosts.readLines() else emptyList()).filterNot { it.endsWith(" $HOST") }
            hosts.writeText((lines + "${address!!.hostAddress} $HOST").joinToString("\n", postfix = "\n"))
            return iam
        }
    }
}
