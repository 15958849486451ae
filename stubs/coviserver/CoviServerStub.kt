// Stand-in for Covi's video ad server (the VAST config endpoints of vast-cfg.covi.co.kr and its beta
// host): a small HTTP server on this machine that keeps its state in memory. Advertisers place ads
// per placement code (ads[pcode]); GET .../config.covi?type=&pcode=&version=&dty= answers the first ad
// of that placement (errorCode E000 with its title, body, cta, logo, mediaUrl, clickThrough and
// duration), E001 when pcode is missing and E100 (no fill) when the placement has no ad. start() points
// the Covi SDK stand-in at it (the system property covi.server=<url>).
package coviserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

class CoviServerStub private constructor(private val server: HttpServer) {
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Ads placed on each placement code (title, body, cta, logo, mediaUrl, clickThrough, duration). */
    val ads = mutableMapOf<String, MutableList<JSONObject>>()

    /** The query of every ad request, in order. */
    val requests = mutableListOf<Map<String, String>>()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val reply = synchronized(this) {
            requests += query
            val pcode = query["pcode"]
            val ad = pcode?.let { ads[it]?.firstOrNull() }
            when {
                !exchange.requestURI.path.endsWith("/config.covi") -> JSONObject().put("errorCode", "E999").put("errorMessage", "not found")
                pcode.isNullOrEmpty() -> JSONObject().put("errorCode", "E001").put("errorMessage", "pcode is missing")
                ad == null -> JSONObject().put("errorCode", "E100").put("errorMessage", "no ad for $pcode")
                else -> JSONObject(ad.toString()).put("errorCode", "E000")
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        fun start(): CoviServerStub {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return CoviServerStub(server).also {
                server.createContext("/") { exchange -> it.handle(exchange) }
                server.start()
                System.setProperty("covi.server", it.url)
            }
        }
    }
}
