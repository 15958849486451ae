package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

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
        String[] local = localVer.split("\\.");
        String[] server = serverVer.split("\\.");
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? parse(local[i]) : 0;
            int s = i < server.length ? parse(server[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
