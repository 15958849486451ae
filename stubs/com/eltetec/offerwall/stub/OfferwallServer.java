// Stand-in for the offerwall (ad and reward) service that the offerwall SDK calls; see the class comment.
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
        final String type;
        final String packageName;

        public Offer(String appKey, String title, int category, int reward, String type, String packageName) {
            this.appKey = appKey;
            this.title = title;
            this.category = category;
            this.reward = reward;
            this.type = type;
            this.packageName = packageName;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("appkey", appKey).put("app_nm", title).put("menu_category1", 1)
                    .put("menu_category2", 0).put("ad_flag", type).put("ad_category", type)
                    .put("ad_category_int", category).put("app_icon", "https://api.offerwall.example/icon/" + appKey + ".png")
                    .put("action_plan", "Join and get " + reward + " P").put("context", title)
                    .put("package_nm", packageName).put("cps_flag", category == 4 ? "Y" : "N").put("try_flag", 0)
                    .put("coin", String.valueOf(reward)).put("coinInt", reward).put("ordby", 0).put("premium_flag", 0)
                    .put("is_game_category", category == 6 ? "Y" : "N");
        }
    }

    private final List<Offer> offers = new ArrayList<>();
    private final Map<String, List<JSONObject>> history = new HashMap<>();
    private final Map<String, Boolean> agreed = new HashMap<>();
    private final Map<String, List<String>> completed = new HashMap<>();
    private final Map<String, String> checkedInOn = new HashMap<>();
    private final Map<String, List<JSONObject>> pins = new HashMap<>();
    private final Map<String, Integer> spent = new HashMap<>();
    /** The shop's products: cp_no, brand, name, price in points. */
    private final Object[][] products = {
            {1, "Everland", "Day ticket", 500},
            {2, "Everland", "Night ticket", 300},
            {3, "Cafe", "Coffee", 100}};
    private final List<String> requests = new ArrayList<>();
    private final List<Map<String, String>> inquiries = new ArrayList<>();
    /** The certification number last texted to each phone (sms_send.pin). */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The publishers whose wall has the simple tab (its paid-click offers and the check-in banner). */
    private final List<String> simpleTabPublishers = new ArrayList<>();

    public OfferwallServer() {
        offers.add(new Offer("10001", "Visit the park's event page", 2, 300, "CPC", ""));
        offers.add(new Offer("10002", "Follow the park channel", 3, 100, "CPE", ""));
        offers.add(new Offer("10003", "Open a savings account", 1, 1500, "CPA", ""));
        offers.add(new Offer("10004", "Install the park guide app", 2, 500, "CPI", "com.example.parkguide"));
        // the web-view app's own publisher key
        simpleTabPublishers.add("ELTETEC_APP_KEY");
    }

    /** The inquiries the contact form sent (offer_cs_reg.pin), oldest first. */
    public synchronized List<Map<String, String>> getInquiries() {
        return new ArrayList<>(inquiries);
    }

    /** The certification number the service last texted to the phone, as the phone would show it. */
    public synchronized String smsSentTo(String phone) {
        return smsCodes.get(phone);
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
        if ("sdk_key.pin".equals(path) && pubKey != null) {
            return new JSONObject().put("code", 0).put("sdk_key", sdkKey(pubKey));
        }
        String userKey = form.containsKey("dt") ? userKeyFromDt(pubKey, form.get("dt")) : form.get("usrkey");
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
            case "set.pin":
                // The look of the contact screen opened on its own.
                return new JSONObject().put("code", 0).put("top_title", "Earn points")
                        .put("color_flag", "3D7BF7").put("point_unit", "P");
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
            case "offerSDKSimple.pin": {
                JSONArray items = new JSONArray();
                JSONArray simpleItems = new JSONArray();
                List<String> done = completed.get(user);
                boolean simpleTab = simpleTabPublishers.contains(pubKey);
                for (Offer offer : offers) {
                    if (done == null || !done.contains(offer.appKey)) {
                        // with the simple tab the SDK puts the simple offers at the head of the list itself
                        if (!simpleTab || !offer.type.equals("CPC")) {
                            items.put(offer.toJson());
                        }
                        if (offer.type.equals("CPC")) {
                            simpleItems.put(offer.toJson());
                        }
                    }
                }
                return new JSONObject().put("status", "S").put("pub_title", "Earn points")
                        .put("color_flag", "3D7BF7").put("bottom_txt", "Questions about points?")
                        .put("bottom_url", "https://api.offerwall.example/help").put("point_unit", "P")
                        .put("total_point", totalPoint()).put("is_use_simple_tab", simpleTab ? "Y" : "N")
                        .put("item_list", items).put("banner_item_list", new JSONArray())
                        .put("image_banner_item_list", new JSONArray()).put("simple_item_list", simpleItems)
                        .put("check_in", new JSONObject().put("event_banner_text", "Check in every day")
                                .put("event_icon_text", "Check in").put("event_status", today().equals(checkedInOn.get(user)) ? 3 : 2).put("event_code", "D1")
                                .put("icon_image", "").put("is_set_border", "N").put("alert_msg_ready", "Come back tomorrow")
                                .put("alert_msg_complete", "Checked in").put("alert_msg_finish", "The event has ended"));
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
            case "check_in_v3.pin": {
                if (today().equals(checkedInOn.get(user))) {
                    return new JSONObject().put("code", 4001).put("msg", "already checked in today");
                }
                checkedInOn.put(user, today());
                earn(user, "Daily check-in", 10);
                return new JSONObject().put("code", 0).put("event_status", 3).put("msg", "10 P earned by checking in");
            }
            case "viewSDKSimple.pin": {
                Offer offer = find(form.get("appkey"));
                if (offer == null) {
                    return new JSONObject().put("code", 3001).put("msg", "no such offer");
                }
                List<String> done = completed.get(user);
                return new JSONObject().put("code", 0).put("premium_flag", 0)
                        .put("complete_flag", done != null && done.contains(offer.appKey) ? "Y" : "N")
                        .put("try_flag", 0).put("all_attp_text", "Joined").put("ins_comp_text", "Completed")
                        .put("menu_category1", "1").put("menu_category2", "0").put("ad_category", offer.type)
                        .put("ad_category_int", offer.category).put("color_flag", "3D7BF7").put("ad_flag", offer.type)
                        .put("package_nm", offer.packageName).put("icon_img", "").put("coin", String.valueOf(offer.reward))
                        .put("coinInt", offer.reward).put("point_unit", "P").put("list_title", offer.title)
                        .put("view_title", offer.title).put("view_img", "").put("view_desc", offer.title + " to earn points.")
                        .put("notice_desc", "Points are paid once per user.").put("action_plan", "Join now")
                        .put("bottom_txt", "Questions about points?").put("bottom_url", "https://api.offerwall.example/help");
            }
            case "api/product/offer_total_point_prod_list.pin": {
                JSONArray items = new JSONArray();
                for (Object[] product : products) {
                    items.put(productJson(product));
                }
                return new JSONObject().put("code", 0).put("top_title", "Point shop").put("color_flag", "3D7BF7")
                        .put("point_unit", "P").put("total_point", balance(user)).put("item_list", items)
                        .put("banner_item_list", new JSONArray()).put("bigbanner_img", "").put("bigbanner_url", "");
            }
            case "api/product/prod_buy.pin": {
                Object[] product = product(form.get("cp_no"));
                if (product == null) {
                    return new JSONObject().put("code", 5002).put("msg", "no such product");
                }
                int price = (Integer) product[3];
                if (balance(user) < price) {
                    return new JSONObject().put("code", 5001).put("msg", "not enough points");
                }
                Integer before = spent.get(user);
                spent.put(user, (before == null ? 0 : before) + price);
                JSONObject pin = productJson(product).put("pin_no", "PIN-" + user.hashCode() + "-" + (countPins(user) + 1))
                        .put("pay_date", today()).put("expire_date", "2099-12-31").put("p_desc", product[2] + " of " + product[1])
                        .put("kt_shop_text", "Use at the gate").put("kt_shop_url", "https://api.offerwall.example/shop");
                List<JSONObject> box = pins.get(user);
                if (box == null) {
                    box = new ArrayList<>();
                    pins.put(user, box);
                }
                box.add(pin);
                return new JSONObject(pin.toString()).put("code", 0);
            }
            case "api/product/sms_send.pin": {
                if (product(form.get("cp_no")) == null) {
                    return new JSONObject().put("code", 5002).put("msg", "no such product");
                }
                String code = String.format(Locale.US, "%06d", new java.util.Random().nextInt(1000000));
                // No text message goes out here: the code is kept for smsSentTo and printed to
                // standard output instead of reaching the phone.
                smsCodes.put(form.get("phno"), code);
                System.out.println("[offerwall stand-in] SMS to " + form.get("phno") + ": " + code);
                return new JSONObject().put("code", 0);
            }
            case "api/product/sms_auth.pin": {
                String sent = smsCodes.get(form.get("phno"));
                if (sent == null || !sent.equals(form.get("exno"))) {
                    return new JSONObject().put("code", 5003).put("msg", "wrong certification number");
                }
                smsCodes.remove(form.get("phno"));
                return new JSONObject().put("code", 0);
            }
            case "api/product/coupon_box.pin": {
                JSONArray items = new JSONArray();
                List<JSONObject> box = pins.get(user);
                if (box != null) {
                    for (JSONObject pin : box) {
                        items.put(pin);
                    }
                }
                return new JSONObject().put("code", 0).put("item_list", items);
            }
            case "partner/Banner.pin":
                // No paid banner offers run on this wall.
                return new JSONObject().put("status", "S").put("item_list", new JSONArray());
            case "offer_cs_app.pin": {
                // The offers the user can ask about: those the user joined.
                JSONArray items = new JSONArray();
                List<String> done = completed.get(user);
                if (done != null) {
                    for (String key : done) {
                        items.put(new JSONObject().put("appkey", key).put("app_nm", find(key).title));
                    }
                }
                return new JSONObject().put("status", "S").put("cs_flag", "Y").put("item_list", items)
                        .put("agree_text", "").put("agree_url", "");
            }
            case "offer_cs_reg.pin": {
                for (String field : new String[]{"cs_type", "cs_name", "cs_phone", "cs_email", "cs_content"}) {
                    if (form.get(field) == null || form.get(field).isEmpty()) {
                        return new JSONObject().put("status", "F").put("msg", field + " is required");
                    }
                }
                inquiries.add(form);
                return new JSONObject().put("status", "S");
            }
            case "attp.pin": {
                Offer offer = find(form.get("appkey"));
                if (offer == null) {
                    return new JSONObject().put("code", 3001).put("msg", "no such offer");
                }
                return new JSONObject().put("code", 0)
                        .put("custom_url", "https://api.offerwall.example/go/" + offer.appKey + "?usrkey=" + userKey);
            }
            case "suc.pin":
            case "comp.pin":
                return complete(user, find(form.get("appkey")));
            default:
                return null;
        }
    }

    /** Credits the offer's points to the user once; the offer then leaves the user's list. */
    private JSONObject complete(String user, Offer offer) throws JSONException {
        if (offer == null) {
            return new JSONObject().put("code", 3001).put("msg", "no such offer");
        }
        List<String> done = completed.get(user);
        if (done == null) {
            done = new ArrayList<>();
            completed.put(user, done);
        }
        if (done.contains(offer.appKey)) {
            return new JSONObject().put("code", 3002).put("msg", "already joined");
        }
        done.add(offer.appKey);
        earn(user, offer.title, offer.reward);
        return new JSONObject().put("code", 0).put("msg", offer.reward + " points earned");
    }

    private void earn(String user, String title, int points) throws JSONException {
        List<JSONObject> earned = history.get(user);
        if (earned == null) {
            earned = new ArrayList<>();
            history.put(user, earned);
        }
        earned.add(new JSONObject().put("app_nm", title).put("suc_date", today()).put("coin", String.valueOf(points)));
    }

    /** The key a publisher's app encrypts the user key with (dt parameter). */
    private static String sdkKey(String pubKey) {
        return String.format(Locale.US, "%016x", (long) pubKey.hashCode() & 0xffffffffL).substring(0, 16);
    }

    /** Reads usrkey from the "usrkey=..., ts=..." text the app encrypted with AES/CBC under its SDK key. */
    private static String userKeyFromDt(String pubKey, String dt) {
        try {
            byte[] key = sdkKey(pubKey).getBytes(StandardCharsets.UTF_8);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(key));
            String text = new String(cipher.doFinal(java.util.Base64.getMimeDecoder()
                    .decode(URLDecoder.decode(dt, "UTF-8"))), StandardCharsets.UTF_8);
            for (String pair : text.split(",")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("usrkey")) {
                    return kv[1];
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static JSONObject productJson(Object[] product) throws JSONException {
        return new JSONObject().put("cp_no", product[0]).put("prod_type", 1).put("p_brand", product[1])
                .put("p_name", product[2]).put("p_img", "").put("minus_point", product[3]);
    }

    private Object[] product(String cpNo) {
        for (Object[] product : products) {
            if (String.valueOf(product[0]).equals(cpNo)) {
                return product;
            }
        }
        return null;
    }

    private int countPins(String user) {
        List<JSONObject> box = pins.get(user);
        return box == null ? 0 : box.size();
    }

    /** The points the user earned (offers and check-ins) less those spent in the shop. */
    private int balance(String user) throws JSONException {
        int total = 0;
        List<JSONObject> earned = history.get(user);
        if (earned != null) {
            for (JSONObject item : earned) {
                total += Integer.parseInt(item.getString("coin"));
            }
        }
        Integer used = spent.get(user);
        return total - (used == null ? 0 : used);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private int totalPoint() {
        int total = 0;
        for (Offer offer : offers) {
            total += offer.reward;
        }
        return total;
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
