package com.eltetec.offerwall.stub;

import com.eltetec.offerwall.core.AdEventListener;
import com.eltetec.offerwall.core.NetworkResponse;
import com.eltetec.offerwall.core.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the offerwall (ad and reward) service that the SDK calls at its hosts
 * (sdkapi.offerwall.example, sdkapi.offerwall-sdk.example, api.offerwall.example). It is a
 * transport for the SDK's own request queue (RequestQueueFactory.createQueue(context, server)):
 * it answers each ".pin" endpoint from the form the SDK posts, keeping in memory the offers, the
 * users' agreements and the points they earned. Not the real service.
 */
public class OfferwallServer implements AdEventListener {

    /** One offer of the wall. */
    public static class Offer {
        final String appKey;
        final String title;
        final int category;
        final int reward;

        public Offer(String appKey, String title, int category, int reward) {
            this.appKey = appKey;
            this.title = title;
            this.category = category;
            this.reward = reward;
        }
    }

    private final List<Offer> offers = new ArrayList<>();
    private final Map<String, List<JSONObject>> history = new HashMap<>();
    private final Map<String, Boolean> agreed = new HashMap<>();
    private final List<String> requests = new ArrayList<>();

    public OfferwallServer() {
        offers.add(new Offer("10001", "Install and open the park app", 2, 300));
        offers.add(new Offer("10002", "Follow the park channel", 3, 100));
        offers.add(new Offer("10003", "Open a savings account", 1, 1500));
    }

    public synchronized void addOffer(Offer offer) {
        offers.add(offer);
    }

    /** The paths asked for so far, oldest first. */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    @Override
    public synchronized NetworkResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException {
        URI uri = URI.create(request.getUrl());
        String path = uri.getPath().replaceFirst("^/new/", "");
        requests.add(path);
        Map<String, String> form = parseForm(request.getBody());
        try {
            JSONObject answer = answer(path, form);
            if (answer == null) {
                return new NetworkResponse(404, "not found".getBytes(StandardCharsets.UTF_8),
                        json(), false, 0);
            }
            return new NetworkResponse(200, answer.toString().getBytes(StandardCharsets.UTF_8), json(), false, 0);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> json() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Cache-Control", "no-cache");
        return headers;
    }

    private static Map<String, String> parseForm(byte[] body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null) {
            return form;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private JSONObject answer(String path, Map<String, String> form) throws JSONException {
        String pubKey = form.get("pubkey");
        String userKey = form.get("usrkey");
        if (pubKey == null || pubKey.isEmpty() || userKey == null || userKey.isEmpty()) {
            return new JSONObject().put("code", 2001).put("status", "F").put("msg", "pubkey and usrkey are required");
        }
        String user = pubKey + "/" + userKey;
        switch (path) {
            case "init.pin":
                return new JSONObject().put("code", 0)
                        .put("color_flag", "1")
                        .put("top_title", "Earn points")
                        .put("point_unit", "P")
                        .put("agree_page_view_flag", Boolean.TRUE.equals(agreed.get(user)) ? "N" : "Y")
                        .put("agree_context", "Your device id is used to confirm the offers you join.");
            case "agree.pin":
                agreed.put(user, true);
                return new JSONObject().put("code", 0).put("msg", "");
            case "offer_point_lists.pin": {
                JSONArray items = new JSONArray();
                List<JSONObject> earned = history.get(user);
                if (earned != null) {
                    for (JSONObject item : earned) {
                        items.put(item);
                    }
                }
                return new JSONObject().put("status", "S").put("item_list", items);
            }
            case "adpoint.pin": {
                int[] coins = new int[4];
                for (Offer offer : offers) {
                    if (offer.category >= 1 && offer.category <= 4) {
                        coins[offer.category - 1] += offer.reward;
                    }
                }
                return new JSONObject().put("status", 0).put("ad_coin1", coins[0]).put("ad_coin2", coins[1])
                        .put("ad_coin3", coins[2]).put("ad_coin4", coins[3]);
            }
            case "comp.pin": {
                Offer offer = find(form.get("appkey"));
                if (offer == null) {
                    return new JSONObject().put("code", 3001).put("msg", "no such offer");
                }
                List<JSONObject> earned = history.get(user);
                if (earned == null) {
                    earned = new ArrayList<>();
                    history.put(user, earned);
                }
                earned.add(new JSONObject().put("app_nm", offer.title)
                        .put("suc_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))
                        .put("coin", String.valueOf(offer.reward)));
                return new JSONObject().put("code", 0).put("msg", offer.reward + " points earned");
            }
            default:
                return null;
        }
    }

    private Offer find(String appKey) {
        for (Offer offer : offers) {
            if (offer.appKey.equals(appKey)) {
                return offer;
            }
        }
        return null;
    }
}
