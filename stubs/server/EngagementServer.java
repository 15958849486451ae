/*
 * Stand-in for the servers of the engagement SDKs: com.zenvitec.config remote configs, the
 * com.zenvitec.bi event collector and the booster API (app config, push tokens and events). A small
 * in-memory HTTP server on this machine: it keeps the configs of each app, the push tokens of each
 * user, the events that were posted to it and each campaign's current page, and answers from that state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EngagementServer {
    private final HttpServer server;
    private final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> events = new ConcurrentHashMap<>();
    private final Map<String, List<String>> eventTypeFilters = new ConcurrentHashMap<>();
    private final AtomicInteger configFetches = new AtomicInteger();
    private final Map<String, JsonObject> boosterConfigs = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> authorizations = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> campaignPages = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> points = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> gifticons = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> popUps = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> banners = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> entryPoints = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> redemptions = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> referralCodes = new ConcurrentHashMap<>();
    private final List<String> campaignActions = new java.util.concurrent.CopyOnWriteArrayList<>();

    public EngagementServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void putConfig(String appId, String key, String value) {
        configs.computeIfAbsent(appId, k -> new LinkedHashMap<>()).put(key, value);
    }

    public void setEventTypeFilter(String appId, List<String> types) {
        eventTypeFilters.put(appId, new ArrayList<>(types));
    }

    public void putBoosterConfig(String appKey, JsonObject config) {
        boosterConfigs.put(appKey, config);
    }

    /**
     * A campaign's page by its id; "{id}/{action}" names the page that the campaign moves on to when a user takes
     * that action (the page's button_url, done_url, ... "/sdk/{appKey}/campaigns/{id}/{action}").
     */
    public void putCampaignPage(String appKey, String campaignId, JsonObject page) {
        campaignPages.put(appKey + "/" + campaignId, page);
    }

    /** The campaign actions taken so far, each as "{user} campaigns/{id}/{action}". */
    public List<String> campaignActions() {
        return new ArrayList<>(campaignActions);
    }

    public void putPoint(String appKey, String userId, JsonObject point) {
        points.put(appKey + "/" + userId, point);
    }

    public void addGifticon(String appKey, String userId, JsonObject gifticon) {
        gifticons.computeIfAbsent(appKey + "/" + userId, k -> new ArrayList<>()).add(gifticon);
    }

    public void addPopUp(String appKey, JsonObject popUp) {
        popUps.computeIfAbsent(appKey, k -> new ArrayList<>()).add(popUp);
    }

    public void addBanner(String appKey, JsonObject banner) {
        banners.computeIfAbsent(appKey, k -> new ArrayList<>()).add(banner);
    }

    public void addEntryPoint(String appKey, JsonObject entryPoint) {
        entryPoints.computeIfAbsent(appKey, k -> new ArrayList<>()).add(entryPoint);
    }

    public void addPointRedemption(String appKey, String userId, JsonObject redemption) {
        redemptions.computeIfAbsent(appKey + "/" + userId, k -> new ArrayList<>()).add(redemption);
    }

    /** Makes a referral code known; verification and authorization take it from then on. */
    public void addReferralCode(String code) {
        referralCodes.put(code, new AtomicInteger());
    }

    public int referralRegistrations(String code) {
        return referralCodes.get(code).get();
    }

    /** The push token of a user of an app, or null. */
    public String token(String appKey, String userId) {
        return tokens.get(appKey + "/" + userId);
    }

    /** The Authorization header of the last token request of a user. */
    public String authorization(String appKey, String userId) {
        return authorizations.get(appKey + "/" + userId);
    }

    public int configFetches() {
        return configFetches.get();
    }

    public synchronized List<JsonObject> events(String appId) {
        return new ArrayList<>(events.getOrDefault(appId, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String method = exchange.getRequestMethod();
        // GET /apps/{appId}/configs
        if ("GET".equals(method) && path.length == 4 && "apps".equals(path[1]) && "configs".equals(path[3])) {
            configFetches.incrementAndGet();
            JsonArray list = new JsonArray();
            configs.getOrDefault(path[2], new LinkedHashMap<>()).forEach((key, value) -> {
                JsonObject config = new JsonObject();
                config.addProperty("key", key);
                config.addProperty("value", value);
                list.add(config);
            });
            JsonObject body = new JsonObject();
            body.add("configs", list);
            respond(exchange, 200, body);
            return;
        }
        // POST /buzzbenefit/events/{appId}
        if ("POST".equals(method) && path.length == 4 && "buzzbenefit".equals(path[1]) && "events".equals(path[2])) {
            JsonElement request = JsonParser.parseString(read(exchange.getRequestBody()));
            synchronized (this) {
                List<JsonObject> stored = events.computeIfAbsent(path[3], k -> new ArrayList<>());
                for (JsonElement event : request.getAsJsonObject().getAsJsonArray("events")) {
                    stored.add(event.getAsJsonObject());
                }
            }
            JsonArray filter = new JsonArray();
            eventTypeFilters.getOrDefault(path[3], new ArrayList<>()).forEach(filter::add);
            JsonObject body = new JsonObject();
            body.add("event_type_filter", filter);
            respond(exchange, 200, body);
            return;
        }
        // Referral codes: POST .../referral/verify and .../referral/authorize, as the campaign page names them.
        if ("POST".equals(method) && path.length > 2 && "referral".equals(path[path.length - 2])) {
            String code = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().get("code").getAsString();
            AtomicInteger registrations = referralCodes.get(code);
            JsonObject body = new JsonObject();
            body.addProperty("result", registrations != null);
            if (registrations == null) {
                body.addProperty("message", "Unknown code");
            } else if ("authorize".equals(path[path.length - 1])) {
                registrations.incrementAndGet();
                // An accepted code answers with the reward message of the referral campaign whose validate_url this is.
                String called = exchange.getRequestURI().getPath();
                campaignPages.values().stream().map(page -> page.get("page_detail"))
                        .filter(detail -> detail instanceof JsonObject && ((JsonObject) detail).has("validate_url")
                                && called.endsWith(((JsonObject) detail).get("validate_url").getAsString()))
                        .findFirst().ifPresent(detail -> body.add("reward_message", ((JsonObject) detail).get("reward_message")));
            }
            respond(exchange, 200, body);
            return;
        }
        // The booster API: [/booster]/sdk[/v1]/{appKey}/...
        int sdk = java.util.Arrays.asList(path).indexOf("sdk");
        if (sdk > 0 && path.length > sdk + 1 && "v1".equals(path[sdk + 1])) {
            sdk++;
        }
        if (sdk > 0 && path.length > sdk + 2) {
            String appKey = path[sdk + 1];
            String call = String.join("/", java.util.Arrays.copyOfRange(path, sdk + 2, path.length));
            String user = exchange.getRequestHeaders().getFirst("buid");
            if ("GET".equals(method) && "config".equals(call) && boosterConfigs.containsKey(appKey)) {
                respond(exchange, 200, boosterConfigs.get(appKey));
                return;
            }
            // A campaign action (campaigns/{id}/{action}): the campaign moves on to that action's page, which answers it.
            if ("GET".equals(method) && call.startsWith("campaigns/") && path.length == sdk + 5 && user != null
                    && campaignPages.containsKey(appKey + "/" + path[sdk + 3] + "/" + path[sdk + 4])) {
                JsonObject next = campaignPages.get(appKey + "/" + path[sdk + 3] + "/" + path[sdk + 4]);
                campaignPages.put(appKey + "/" + path[sdk + 3], next);
                campaignActions.add(user + " " + call);
                respond(exchange, 200, next);
                return;
            }
            // A campaign by its id (campaigns/{id}) or by its type (campaign-type/{type}), each stored under that name.
            if ("GET".equals(method) && (call.startsWith("campaigns/") || call.startsWith("campaign-type/")) && campaignPages.containsKey(appKey + "/" + path[path.length - 1])) {
                JsonObject body = new JsonObject();
                body.addProperty("id", path[path.length - 1]);
                body.add("page", campaignPages.get(appKey + "/" + path[path.length - 1]));
                respond(exchange, 200, body);
                return;
            }
            if ("GET".equals(method) && call.startsWith("entrypoints/")) {
                Map<String, List<JsonObject>> kind = "entrypoints/popup".equals(call) ? popUps
                        : "entrypoints/banner".equals(call) ? banners : entryPoints;
                JsonArray list = new JsonArray();
                kind.getOrDefault(appKey, new ArrayList<>()).forEach(list::add);
                respond(exchange, 200, list);
                return;
            }
            if ("GET".equals(method) && "my-rewards".equals(call) && user != null) {
                // Counted from what the user holds here; tickets and coupons are not kept.
                JsonObject point = points.get(appKey + "/" + user);
                JsonObject rewards = new JsonObject();
                rewards.addProperty("point", point == null ? 0 : point.get("amount").getAsInt());
                rewards.addProperty("gifticon", gifticons.getOrDefault(appKey + "/" + user, new ArrayList<>()).size());
                rewards.addProperty("ticket", 0);
                rewards.addProperty("coupon", 0);
                respond(exchange, 200, rewards);
                return;
            }
            if ("GET".equals(method) && "pointsystem/point-redemption-history".equals(call) && user != null) {
                // Pages of 20, the first one numbered 0.
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                int page = Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1"));
                List<JsonObject> all = redemptions.getOrDefault(appKey + "/" + user, new ArrayList<>());
                JsonArray list = new JsonArray();
                all.subList(Math.min(all.size(), page * 20), Math.min(all.size(), page * 20 + 20)).forEach(list::add);
                respond(exchange, 200, list);
                return;
            }
            if ("GET".equals(method) && "pointsystem/my-point".equals(call) && points.containsKey(appKey + "/" + user)) {
                respond(exchange, 200, points.get(appKey + "/" + user));
                return;
            }
            if (call.startsWith("gifticons") && user != null) {
                List<JsonObject> owned = gifticons.computeIfAbsent(appKey + "/" + user, k -> new ArrayList<>());
                if ("POST".equals(method) && "gifticons/download".equals(call)) {
                    // Publishing a gifticon issues its image.
                    String id = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().get("gifticon_id").getAsString();
                    for (JsonObject gifticon : owned) {
                        if (id.equals(gifticon.get("id").getAsString()) && "idle".equals(gifticon.get("state").getAsString())) {
                            gifticon.addProperty("state", "downloaded");
                            gifticon.addProperty("image_url", baseUrl() + "gifticons/" + id + ".png");
                        }
                    }
                }
                JsonArray list = new JsonArray();
                owned.forEach(list::add);
                respond(exchange, 200, list);
                return;
            }
            if ("token".equals(call) && user != null) {
                authorizations.put(appKey + "/" + user, String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                if ("POST".equals(method)) {
                    String token = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().get("token").getAsString();
                    tokens.put(appKey + "/" + user, token);
                } else if ("DELETE".equals(method)) {
                    tokens.remove(appKey + "/" + user);
                }
                respond(exchange, 200, new JsonObject());
                return;
            }
            if ("POST".equals(method) && ("event".equals(call) || "events".equals(call))) {
                JsonElement request = JsonParser.parseString(read(exchange.getRequestBody()));
                synchronized (this) {
                    List<JsonObject> stored = events.computeIfAbsent(appKey, k -> new ArrayList<>());
                    if (request.isJsonArray()) {
                        request.getAsJsonArray().forEach(event -> stored.add(event.getAsJsonObject()));
                    } else {
                        stored.add(request.getAsJsonObject());
                    }
                }
                respond(exchange, 200, new JsonObject());
                return;
            }
        }
        respond(exchange, 404, new JsonObject());
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
