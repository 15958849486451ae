/*
 * Stand-in for the flower search service of the older app's flower camera screen (Constants.URL_FLOWER_SEARCH,
 * "https://flower.parkapp.example/search", called by view/flower/FlowerPresenter): it takes the multipart
 * photo upload (image_url, ref, image_data) and ranks a small catalogue of the park's flowers by how near each
 * flower's colour is to the photo's mean colour, with the fields of data/dto/outlink/Flower.SearchRecv. No
 * image recognition is rebuilt. A part that is no readable image is answered with status 400 and a message.
 * It listens on a loopback address that target/parkserver/hosts names for flower.parkapp.example (see Loopback).
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

public final class FlowerServer implements AutoCloseable {
    public static final String HOST = "flower.parkapp.example";

    /** The catalogue: id, Korean name, scientific name, and the flower's colour (r, g, b). */
    private static final Object[][] FLOWERS = {
            {1, "장미", "Rosa", new int[]{200, 30, 40}},
            {2, "해바라기", "Helianthus annuus", new int[]{240, 200, 30}},
            {3, "수국", "Hydrangea macrophylla", new int[]{90, 110, 200}},
            {4, "튤립", "Tulipa", new int[]{240, 120, 160}},
    };

    private final HttpsServer https;
    private int requests;

    private FlowerServer(HttpsServer https) {
        this.https = https;
    }

    public static FlowerServer start() throws IOException {
        HttpsServer https = Loopback.https(HOST);
        FlowerServer server = new FlowerServer(https);
        https.createContext("/search", server::search);
        https.start();
        return server;
    }

    private synchronized void search(HttpExchange ex) throws IOException {
        long started = System.nanoTime();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // bytes kept one to one as characters, to find the parts between the boundaries
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        byte[] photo = null;
        for (String part : body.split("--" + type.replaceFirst(".*boundary=", ""))) {
            int data = part.indexOf("\r\n\r\n");
            if (part.contains("name=\"image_data\"") && data >= 0) {
                photo = part.substring(data + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        BufferedImage image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        JsonObject answer = new JsonObject();
        answer.addProperty("request_id", "F" + (++requests));
        answer.addProperty("model_name", "colour");
        if (image == null) {
            answer.addProperty("status", 400);
            answer.addProperty("message", "분석할 수 없는 사진입니다.");
            Loopback.answer(ex, 200, answer.toString());
            return;
        }
        long[] sum = new long[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += (rgb >> 16) & 0xff;
                sum[1] += (rgb >> 8) & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        long pixels = (long) image.getWidth() * image.getHeight();
        List<Object[]> ranked = new ArrayList<>(List.of(FLOWERS));
        ranked.sort(Comparator.comparingDouble(f -> distance((int[]) f[3], sum, pixels)));
        JsonArray result = new JsonArray();
        for (Object[] f : ranked) {
            JsonObject o = new JsonObject();
            o.addProperty("rank", result.size() + 1);
            o.addProperty("cid", (int) f[0]);
            o.addProperty("name_kr", (String) f[1]);
            o.addProperty("name_sc", (String) f[2]);
            o.addProperty("prob", 1 - distance((int[]) f[3], sum, pixels) / Math.sqrt(3 * 255 * 255));
            o.addProperty("link_url", "https://" + HOST + "/flower/" + f[0]);
            result.add(o);
        }
        answer.addProperty("status", 200);
        answer.addProperty("message", "OK");
        answer.addProperty("proc_secs", String.valueOf((System.nanoTime() - started) / 1e9));
        answer.add("result", result);
        Loopback.answer(ex, 200, answer.toString());
    }

    private static double distance(int[] colour, long[] sum, long pixels) {
        double d = 0;
        for (int i = 0; i < 3; i++) d += Math.pow(colour[i] - (double) sum[i] / pixels, 2);
        return Math.sqrt(d);
    }

    @Override
    public void close() {
        https.stop(0);
    }
}
