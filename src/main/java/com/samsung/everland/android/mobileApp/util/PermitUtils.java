/*
 * Checks and requests the location and camera permissions for one activity. The activity's
 * permission result callback receives the answers under REQUEST_CODE.
 */
package com.samsung.everland.android.mobileApp.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions of the app: location (facility map, waiting) and camera (QR codes).
 */
public class PermitUtils {

    public static final int REQUEST_CODE = 2;

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
    };

    private final Activity activity;

    public PermitUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean needPermisstion(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not yet granted, with request code 2; returns how many were asked
     * for (0: all granted, nothing asked).
     */
    public int requestPermission() {
        // Only missing permissions are collected. A user who allowed the camera but not location
        // is asked only for location, and the method returns 1.
        List<String> needed = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (needPermisstion(permission)) {
                needed.add(permission);
            }
        }
        // With nothing missing no dialog appears, and the returned 0 tells the caller it can go on
        // at once.
        if (!needed.isEmpty()) {
            ActivityCompat.requestPermissions(activity, needed.toArray(new String[0]), REQUEST_CODE);
        }
        return needed.size();
    }
}
