/*
 * Gathers device and app facts through a context held per instance; self builds a new instance on
 * each call and nothing is cached. The covered areas are the local IPv4 address, version naming
 * and comparison, and reading media-store paths and QR codes from image files. The static AES
 * helpers feed server and game values. Failures are logged at debug level and turned into a
 * fallback value ("" or null) instead of an exception.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Facts about the device and the installed app.
 */
public class SystemUtils {

    private final Context context;

    private SystemUtils(Context context) {
        this.context = context;
    }

    public static SystemUtils self(Context context) {
        return new SystemUtils(context);
    }

    /**
     * The first non-loopback IPv4 address of the device, or "" when it has none.
     */
    public String getIpAddress() {
        try {
            // Interfaces and their addresses are walked in system order and the first match wins.
            // With several networks up, the result depends on which interface is listed first.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            Logger.d("SystemUtils", "getIpAddress : " + e);
        }
        return "";
    }

    public String getVersionName() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the server's version is newer than the local one, comparing the dotted numbers part
     * by part ("2.10.0" is newer than "2.9.3").
     */
    public boolean isUpdateExist(String localVer, String serverVer) {
        // split takes a regex, so the dot is escaped; an unescaped "." would match every
        // character.
        String[] local = localVer.split("\\.");
        String[] server = serverVer.split("\\.");
        // Missing parts count as 0, so "2.1" against "2.1.0" is equal and yields false. The first
        // differing part decides.
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? parse(local[i]) : 0;
            int s = i < server.length ? parse(server[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    /**
     * A non-numeric part such as "3b" becomes 0 instead of aborting the comparison.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text encrypted for the server: AES (ECB, PKCS5 padding) with the key that the version
     * call handed out, Base64 encoded.
     */
    public static String Encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are used as-is, so AES needs them to number 16, 24 or 32. Any
            // other length makes init throw and the method return "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP keeps the Base64 output on one line, without the line breaks the default
            // flags insert.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.d("SystemUtils", "Encrypt : " + e);
            return "";
        }
    }

    /**
     * The file path of a content URI from the media store, or null.
     */
    public String getPathFromUri(Uri uri) {
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Logger.d("SystemUtils", "getPathFromUri : " + e);
        }
        return null;
    }

    /**
     * The text of the QR code in the image file, or "" when none is found.
     */
    public String decodeQRImage(String path) {
        try {
            // decodeFile returns null for an unreadable file. The next call then throws, and the
            // catch turns that into "".
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // QRCodeReader looks only for QR codes. An image without one raises NotFoundException,
            // which also ends in "".
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            Logger.d("SystemUtils", "decodeQRImage : " + e);
            return "";
        }
    }

    /**
     * A value of the game page's address, encrypted for the game server like Encrypt.
     */
    public static String encryptGameTkn(String text, String key) {
        return Encrypt(text, key);
    }
}
