/*
 * Stand-in for the Facebook Graph API host graph.facebook.com, as far as the older app's Facebook login
 * (view/login/MemberLoginFacebookActivity) uses it through the Facebook SDK: the "me" request, answered with
 * the id and name of the account that the access token was given to. A sign-in service is not rebuilt:
 * accounts and their tokens come from signIn, which stands for Facebook's login dialog. Other Graph paths
 * (the SDK's app settings and events) answer a Graph error.
 *
 * It listens on a loopback address that target/parkserver/hosts names for graph.facebook.com (see Loopback).
 */
package parkserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphServer implements AutoCloseable {
    public static final String HOST = "graph.facebook.com";

    /** Each signed-in account by its access token: id and name. */
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private final HttpsServer https;

    private GraphServer(HttpsServer https) {
        this.https = https;
    }

    /** Signs an account in as Facebook's login dialog would and returns its new access token. */
    public String signIn(String id, String name) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accounts.put(token, new String[]{id, name});
        return token;
    }

    public static GraphServer start() throws IOException {
        HttpsServer https = Loopback.https(HOST);
        GraphServer server = new GraphServer(https);
        https.createContext("/", server::exchange);
        https.start();
        return server;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String token = null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                // Only the access_token query parameter is read; the real Graph API also accepts
                // the token in an Authorization header, which here counts as no token (error 190).
                if (pair.startsWith("access_token=")) token = URLDecoder.decode(pair.substring(13), "UTF-8");
            }
        }
        String[] account = token == null ? null : accounts.get(token);
        JsonObject answer = new JsonObject();
        int code = 200;
        if (ex.getRequestURI().getPath().endsWith("/me") && account != null) {
            // The fields parameter is ignored, unlike the real Graph API, which returns the fields
            // it names.
            answer.addProperty("id", account[0]);
            answer.addProperty("name", account[1]);
        } else {
            code = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", account == null ? "Invalid OAuth access token." : "Unsupported request.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", account == null ? 190 : 100);
            answer.add("error", error);
        }
        Loopback.answer(ex, code, answer.toString());
    }

    @Override
    public void close() {
        https.stop(0);
    }
}
