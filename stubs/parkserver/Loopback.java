/*
 * The loopback set-up of the park API stand-in (ParkServer) and the small https stand-ins beside it (GraphServer,
 * FlowerServer): the TLS context, the hosts-file line, and for the small ones one https server on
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

    /** The TLS context over ParkServer's key pair in dir. */
    static SSLContext ssl(File dir) throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "keystore.p12"))) {
                ks.load(in, ParkServer.PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, ParkServer.PASSWORD.toCharArray());
            // under Robolectric, Conscrypt is the first provider and the JDK's own TLS engine fails on it
            SSLContext ssl = java.security.Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Names host at address in dir's hosts file; the other lines (other stand-ins' names) stay. */
    static void addHost(File dir, InetAddress address, String host) throws IOException {
        File hosts = new File(dir, "hosts");
        List<String> lines = new ArrayList<>();
        if (hosts.exists()) {
            for (String line : Files.readAllLines(hosts.toPath())) {
                if (!line.endsWith(" " + host)) lines.add(line);
            }
        }
        lines.add(address.getHostAddress() + " " + host);
        Files.write(hosts.toPath(), lines);
    }

    /** Starts an https server for host, from the top of the loopback addresses down. */
    static HttpsServer https(String host) throws IOException {
        File dir = new File(System.getProperty("parkserver.dir", "target/parkserver"));
        SSLContext ssl = ssl(dir);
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
        addHost(dir, https.getAddress().getAddress(), host);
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
