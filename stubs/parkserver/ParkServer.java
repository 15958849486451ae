/*
 * Stand-in for the park API server of the older app (com.samsung.everland.android.mobileApp): the host
 * Constants.BASE_URL ("stk.parkapp.example/epsvc/") that the Retrofit interfaces in data/source/remote call
 * over http and https. It keeps its state in memory, starts from stubs/parkserver/seed.json and computes
 * every answer from what the callers sent. The handler groups are AuthApi, TicketApi, FacilityApi and
 * GiftCardApi; the answers use the JSON field names of the app's DTOs (data/dto).
 *
 * It listens on ports 80 and 443 of the first free loopback address 127.0.0.N and writes
 * "127.0.0.N stk.parkapp.example" into target/parkserver/hosts, the file that the JVM's
 * -Djdk.net.hosts.file points at. The https key pair is target/parkserver/keystore.p12, which the build
 * makes with the JDK's keytool (pom.xml, execution parkserver-keystore) and -Djavax.net.ssl.trustStore
 * names. Text messages (certification numbers) are not sent anywhere: they are printed and kept in outbox.
 */
package parkserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

public final class ParkServer implements AutoCloseable {
    public static final String HOST = "stk.parkapp.example";
    static final String BASE = "/epsvc/";
    static final String PASSWORD = "parkserver";
    /** Where the running server is kept, so that a later start in any class loader stops it first. */
    private static final String RUNNING = "parkserver.running";

    /** Status codes besides 200, 602 (logged in elsewhere) and 631 (unknown or expired token). */
    static final int WRONG_LOGIN = 632, NOT_MEMBER = 633, UNKNOWN_NUMBER = 610, ALREADY_REGISTERED = 611,
            BLOCKED = 612, QPASS_REGISTERED = 614, UNKNOWN_CARD = 615, WRONG_PHONE = 616, WRONG_CERT = 617,
            NO_FACILITY_SET = 618, SLOT_FULL = 620, NONE_SENT = 622, CANNOT_CANCEL = 636, NOT_ENOUGH_EP = 650,
            NO_DISABLED = 702;

    interface Handler {
        JsonObject handle(Call call) throws Fail;
    }

    /** An answer with a status other than 200. */
    static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its JSON body (POST) or query (GET), and the member its token names. */
    final class Call {
        final JsonObject body;
        Member member;
        String token;

        Call(JsonObject body) {
            this.body = body;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int num(String name) {
            String s = str(name);
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        }

        /** Checks the account token in the named field and returns its member. */
        Member auth(String field) throws Fail {
            token = str(field);
            Session session = sessions.get(token);
            if (session == null) throw new Fail(631, "로그인 정보가 만료되었습니다.");
            if (session.replaced) throw new Fail(602, "다른 기기에서 로그인되었습니다.");
            return member = session.member;
        }

        /** The answer of the ResponseData calls: status, message, trip (the account token) and data. */
        JsonObject ok(Object data) {
            JsonObject o = answer(200, "OK");
            if (token != null) o.addProperty("trip", token);
            if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            return o;
        }
    }

    static final class Session {
        final Member member;
        boolean replaced;

        Session(Member member) {
            this.member = member;
        }
    }

    /** A member or guest account and what it holds. */
    static final class Member {
        final JsonObject info;
        int acntEp;
        int failCount;
        String pushRcvYn = "N", mrktPushYn = "", smartTkn, ticketMdf = "0", rsvMdf = "0";
        final List<JsonObject> tickets = new ArrayList<>(), annuals = new ArrayList<>(), qpasses = new ArrayList<>(),
                coupons = new ArrayList<>(), reservations = new ArrayList<>(), epEvents = new ArrayList<>();

        Member(JsonObject info) {
            this.info = info;
        }

        String str(String name) {
            JsonElement e = info.get(name);
            return e == null ? "" : e.getAsString();
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject seed;
    final String cryptKey;
    final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    /** The last text message sent to each phone number. */
    public final Map<String, String> outbox = new HashMap<>();
    /** Each call that was answered, as its path and its JSON body, in order. */
    public final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());
    private int sequence = 1000;
    private HttpServer http;
    private HttpsServer https;
    private InetAddress address;

    private ParkServer(JsonObject seed) {
        this.seed = seed;
        byte[] key = new byte[12];
        random.nextBytes(key);
        cryptKey = Base64.getEncoder().encodeToString(key);
        for (JsonElement m : seed.getAsJsonArray("members")) {
            Member member = new Member(m.getAsJsonObject().deepCopy());
            member.acntEp = member.info.get("acntEp").getAsInt();
            member.mrktPushYn = member.str("mrktPushYn");
            member.pushRcvYn = member.str("pushRcvYn");
            members.put(member.str("memberUid"), member);
            addEp(member, member.acntEp, "회원 가입 적립", "");
        }
        new AuthApi(this).register();
        new TicketApi(this).register();
        new FacilityApi(this).register();
        new GiftCardApi(this).register();
    }

    /** Starts a fresh server with the seed state, after stopping the one that ran before, if any. */
    public static ParkServer start() throws IOException {
        Object running = System.getProperties().get(RUNNING);
        // the address of this JVM's last server first: its name lookups stay cached for a while
        String lastAddress = System.getProperty(RUNNING + ".address");
        if (running instanceof AutoCloseable) {
            try {
                ((AutoCloseable) running).close();
            } catch (Exception ignored) {
            }
            lastAddress = String.valueOf(running).replaceFirst(".*@", "");
        }
        File dir = new File(System.getProperty("parkserver.dir", "target/parkserver"));
        dir.mkdirs();
        ParkServer server = new ParkServer(JsonParser.parseString(new String(Files.readAllBytes(
                new File(System.getProperty("parkserver.seed", "stubs/parkserver/seed.json")).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject());
        server.listen(dir, lastAddress);
        System.getProperties().put(RUNNING, server);
        return server;
    }

    private void listen(File dir, String lastAddress) throws IOException {
        SSLContext ssl = Loopback.ssl(dir);
        List<String> candidates = new ArrayList<>();
        if (lastAddress != null) candidates.add(lastAddress);
        for (int n = 1; n < 255; n++) candidates.add("127.0.0." + n);
        for (String candidate : candidates) {
            InetAddress a = InetAddress.getByName(candidate);
            try {
                http = HttpServer.create(new InetSocketAddress(a, 80), 0);
                https = HttpsServer.create(new InetSocketAddress(a, 443), 0);
                address = a;
                break;
            } catch (IOException busy) {
                if (http != null) http.stop(0);
                http = null;
            }
        }
        if (address == null) throw new IOException("no free loopback address for ports 80 and 443");
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext(BASE, this::exchange);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "parkserver");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
        Loopback.addHost(dir, address, HOST);
    }

    @Override
    public void close() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        System.getProperties().remove(RUNNING, this);
        if (address != null) System.setProperty(RUNNING + ".address", address.getHostAddress());
    }

    @Override
    public String toString() {
        return "ParkServer@" + (address == null ? "" : address.getHostAddress());
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject answer;
        int code = 200;
        try {
            String path = ex.getRequestURI().getPath().substring(BASE.length());
            JsonObject body = new JsonObject();
            if ("POST".equals(ex.getRequestMethod())) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isBlank()) body = JsonParser.parseString(text).getAsJsonObject();
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                code = 404;
                answer = answer(404, "no such call: " + path);
            } else {
                synchronized (this) {
                    try {
                        answer = handler.handle(new Call(body));
                    } catch (Fail fail) {
                        answer = answer(fail.status, fail.getMessage());
                    }
                    calls.add(path + " " + body);
                }
            }
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            code = 500;
            answer = answer(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ----- helpers shared by the handler groups -----

    static JsonObject answer(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    String newId(String prefix) {
        return prefix + (++sequence);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    static String today() {
        return now("yyyyMMdd");
    }

    JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject seedItem(String list, String key, String value) {
        for (JsonElement e : seedList(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A copy of o holding only the named fields. */
    static JsonObject pick(JsonObject o, String... names) {
        JsonObject r = new JsonObject();
        for (String n : names) {
            if (o.has(n)) r.add(n, o.get(n));
        }
        return r;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    Session login(Member member) {
        for (Session s : sessions.values()) {
            if (s.member == member) s.replaced = true;
        }
        Session session = new Session(member);
        sessions.put(newId("T") + digits(16), session);
        return session;
    }

    String tokenOf(Session session) {
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue() == session) return e.getKey();
        }
        return null;
    }

    /** Records a change of the member's points (BP) for the history. */
    void addEp(Member member, int ep, String what, String ref) {
        JsonObject event = new JsonObject();
        event.addProperty("acntEp", ep);
        event.addProperty("procDtm", now("yyyyMMddHHmmss"));
        event.addProperty("procNm", what);
        event.addProperty("refKeyDesc", ref);
        member.epEvents.add(event);
    }

    void spendEp(Member member, int ep, String what, String ref) throws Fail {
        if (member.acntEp < ep) throw new Fail(NOT_ENOUGH_EP, "포인트가 부족합니다.");
        member.acntEp -= ep;
        addEp(member, -ep, what, ref);
    }

    /** The secret that the app sends: Base64 of AES/ECB/PKCS5Padding with the key of getVersion. */
    String decrypt(String secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cryptKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(secret)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps a text message for the phone number, as the SMS gateway would send it. */
    void sendText(String phone, String text) {
        outbox.put(phone.replace("-", ""), text);
        System.out.println("[parkserver] SMS to " + phone + ": " + text);
    }

    JsonObject ownTicket(Member m, String pticketId) throws Fail {
        JsonObject t = find(m.tickets, "pticketId", pticketId);
        if (t == null) throw new Fail(UNKNOWN_NUMBER, "등록되지 않은 입장권입니다.");
        return t;
    }
}
