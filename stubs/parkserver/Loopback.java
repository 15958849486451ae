/*
 * For the small https stand-ins beside the park API stand-in (GraphServer, FlowerServer): one https server on
 * port 443 of a free loopback address 127.0.0.N, with ParkServer's key pair (target/parkserver/keystore.p12,
 * whose names include the stand-ins' hosts), and the line "127.0.0.N host" in target/parkserver/hosts, the file
 * that -Djdk.net.hosts.file names.
 */
package parkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Loopback {
    private Loopback() {}

    /** Starts an https server for host, from the top of the loopback addresses down. */
    static HttpsServer https(String host) throws IOException {
        File dir = new File(System.getProperty("parkserver.dir", "target/parkserver"));
        SSLContext ssl;
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "keystore.p12"))) {
                ks.load(in, ParkServer.PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, ParkServer.PASSWORD.toCharArray());
            ssl = java.security.Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IOException(e);
        }
        HttpsServer https = null;
        for (int n = 254; https == null && n > 1; n--) {
            try {
                https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0." + n), 443), 0);
            } catch (IOException busy) {
                // taken: the next address
            }
        }
        if (https == null) throw new IOException("no free loopback address for port 443");
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        File hosts = new File(dir, "hosts");
        List<String> lines = new ArrayList<>();
        if (hosts.exists()) {
            for (String line : Files.readAllLines(hosts.toPath())) {
                if (!line.endsWith(" " + host)) lines.add(line);
            }
        }
        lines.add(https.getAddress().getAddress().getHostAddress() + " " + host);
        Files.write(hosts.toPath(), lines);
        return https;
    }

    static void answer(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
