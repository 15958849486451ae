/*
 * Holds a user's publisher and user keys, device battery and network state, and display config,
 * and turns them into request parameter maps. buildBaseParams is the common base: it merges the
 * extra params with keys and device fields, and several builders add to it. The key-only and
 * campaign builders skip it. Getters swap empty values for fixed defaults, so those fields never
 * reach a map as null, while pubKey and userKey pass through unchanged. buildDtParams and
 * encryptUrl encrypt text with AES/CBC/PKCS5Padding, then Base64- and URL-encode the result.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UserInfo implements Serializable {
    public static final String TAG = "com.eltetec.offerwall.a.o4";
    public static final String EXTRA_USER_INFO = "ELTETEC_OFFERWALL_USER_INFO";
    /**
     * An empty or null value is reported as an empty string by getAdvId.
     */
    private String advId;

    private String battery;
    private String plugged;
    private String present;

    private String pubKey;
    private String userKey;
    /**
     * Created lazily by getViewInfo, which stores the new instance, so changes made through the
     * getter are kept.
     */
    private ToolbarConfig viewInfo;
    private ExtraParams extras;
    /**
     * Sent only when PackageChecks.sendsMenuCategory allows it; otherwise it is only read by the
     * list header.
     */
    private int menuCategory;

    public UserInfo() {
    }

    public UserInfo(String pubKey, String userKey) {
        this.pubKey = pubKey;
        this.userKey = userKey;
    }

    public String getAdvId() {
        return !TextUtils.isEmpty(advId) ? advId : "";
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getPubKey() {
        return pubKey;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * True only when both keys are non-null and non-empty; a blank key of either kind makes it
     * false.
     */
    public boolean hasKeys() {
        return !TextUtils.isEmpty(getPubKey()) && !TextUtils.isEmpty(getUserKey());
    }

    private String getBattery() {
        return TextUtils.isEmpty(battery) ? "" : battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    private String getPlugged() {
        return TextUtils.isEmpty(plugged) ? "Unknown" : plugged;
    }

    public void setPlugged(String plugged) {
        this.plugged = plugged;
    }

    private String getPresent() {
        return TextUtils.isEmpty(present) ? "Unknown Present" : present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public ToolbarConfig getViewInfo() {
        // Stores a fresh ToolbarConfig on first access, so callers never get null and later reads
        // return that same instance.
        if (viewInfo == null) {
            viewInfo = new ToolbarConfig();
        }

        return viewInfo;
    }

    public void setViewInfo(ToolbarConfig viewInfo) {
        this.viewInfo = viewInfo;
    }

    private ExtraParams getExtras() {
        if (extras == null) {
            extras = new ExtraParams();
        }

        return extras;
    }

    public void setExtras(ExtraParams extras) {
        this.extras = extras;
    }

    public int getMenuCategory() {
        return menuCategory;
    }

    public void setMenuCategory(int menuCategory) {
        this.menuCategory = menuCategory;
    }

    public HashMap<String, String> buildBaseParams(Context context) {
        if (getExtras() == null) {
            setExtras(new ExtraParams());
        }

        // Starts from the extras map, and every fixed key is put afterwards, so an extra with the
        // same name (for example "pubkey") is overwritten.
        HashMap<String, String> params = getExtras().toMap();
        params.put("pubkey", getPubKey());
        params.put("usrkey", getUserKey());
        params.put("adv_id", getAdvId());
        params.put("version", "29");
        // The SDK level is sent as a decimal string, for example 33 becomes "33".
        params.put("os_version", Build.VERSION.SDK_INT + "");
        params.put("network", getNetworkType(context));
        params.put("battery", getBattery());
        params.put("plugged", getPlugged());
        params.put("present", getPresent());
        params.put("os_flag", "1");
        params.put("prog_type", "offerwall");

        // Uses the int field as is, so an unset category is sent as "0".
        if (PackageChecks.sendsMenuCategory(context)) {
            params.put("menu_category1", String.valueOf(menuCategory));
        }

        return params;
    }

    public HashMap<String, String> buildDefaultParams(Context context) {
        return buildBaseParams(context);
    }

    /**
     * appkey is added after the base fields, so it overwrites any appkey an extra may have
     * supplied.
     */
    public HashMap<String, String> buildAppKeyParams(Context context, String appKey) {
        HashMap<String, String> params = buildBaseParams(context);
        params.put("appkey", appKey);

        return params;
    }

    public Map<String, String> buildKeyParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pubkey", getPubKey());
        params.put("usrkey", getUserKey());

        return params;
    }

    /**
     * Builds a minimal map without the device or extras fields. cp_no is the campaign number as a
     * decimal string.
     */
    public Map<String, String> buildCampaignParams(int cpNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pubkey", getPubKey());
        params.put("usrkey", getUserKey());
        params.put("cp_no", String.valueOf(cpNo));
        params.put("os_flag", "1");

        return params;
    }

    public HashMap<String, String> buildCsParams(Context context, LinkInfo linkInfo) {
        HashMap<String, String> params = buildBaseParams(context);

        // A null linkInfo yields the plain base params. Otherwise cate and the cs fields are
        // always put, even if null, while appkey is only replaced when the name is non-empty.
        if (linkInfo != null) {
            params.put("cate", linkInfo.getPrimaryKey());

            if (!TextUtils.isEmpty(linkInfo.getName())) {
                params.put("appkey", linkInfo.getName());
            }
            params.put("usr_nm", linkInfo.getCategory());
            params.put("cs_phone", linkInfo.getImageUrl());
            params.put("cs_email", linkInfo.getDescription());
            params.put("context", linkInfo.getUrl());
        }

        return params;
    }

    /**
     * pubkey and os_flag stay in plain text, and usrkey travels only inside the encrypted dt
     * value. If encryption or encoding fails, dt is left out and the map is still returned.
     */
    public Map<String, String> buildDtParams(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("pubkey", getPubKey());
        params.put("os_flag", "1");

        try {
            String dt;
            HashMap<String, String> body = new HashMap<>();
            body.put("usrkey", getUserKey());
            body.put("ts", String.valueOf(System.currentTimeMillis()));
            // HashMap.toString gives "{k=v, k=v}" with HashMap iteration order, for example
            // "{usrkey=u1, ts=123}", so the pair order is not fixed by this code.
            String param_origin = body.toString();
            Logger.info("UserInfo", "param origin : " + param_origin);
            // Removes every brace, including any inside the user key, leaving for example
            // "usrkey=u1, ts=123".
            param_origin = param_origin.replace(String.valueOf('{'), "");
            param_origin = param_origin.replace(String.valueOf('}'), "");
            Logger.info("UserInfo", "param origin : " + param_origin);
            dt = encryptAes(param_origin, key);
            // Base64.DEFAULT output can contain '+', '/', '=' and line breaks, which URL encoding
            // escapes for use in a query string.
            dt = URLEncoder.encode(dt, "UTF-8");

            params.put("dt", dt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Any failure, such as a key that is too short, is printed and returns null instead of
     * throwing.
     */
    public String encryptUrl(String param, String key) {
        try {
            param = encryptAes(param, key);
            return URLEncoder.encode(param, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private String encryptAes(String param, String key) throws Exception {
        // key.getBytes uses the platform default charset, so the encoded key must be 16, 24 or 32
        // bytes for AES to accept it.
        byte[] secretKey = key.getBytes();
        byte[] secureType = param.getBytes();

        SecretKeySpec secret_key_spec = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is the key's first 16 characters. A key shorter than 16 characters throws here,
        // and the characters must encode to exactly 16 UTF-8 bytes.
        byte[] iv = (key.substring(0, 16)).getBytes(StandardCharsets.UTF_8);
        IvParameterSpec ivParamSpec = new IvParameterSpec(iv);

        cipher.init(Cipher.ENCRYPT_MODE, secret_key_spec, ivParamSpec);
        byte[] cipherText = cipher.doFinal(secureType);

        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    @SuppressLint("MissingPermission")
    private String getNetworkType(Context context) {
        String networkPro = "unknown network";

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkPro = "wifi";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Every mobile connection is reported as "lte", whatever its generation.
                    networkPro = "lte";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    networkPro = "ethernet";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                    networkPro = "bluetooth";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    networkPro = "vpn";
                } else {
                    networkPro = networkInfo.getTypeName();
                }
            }
        }

        return networkPro;
    }

    @Override
    public String toString() {
        // Only viewInfo is included, so the keys and device fields never appear in this string.
        return "UserInfo{" +
                "viewInfo=" + viewInfo +
                '}';
    }
}
