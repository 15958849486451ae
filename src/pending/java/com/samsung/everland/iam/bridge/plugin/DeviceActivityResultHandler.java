package com.samsung.everland.iam.bridge.plugin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Sends an activity result to one DevicePlugin handler chosen by kind. Kind 0 handles a
 * multi-contact pick and kind 1 a single-contact pick, and both cast the result to ActivityResult.
 */
public final class DeviceActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final DevicePlugin plugin;

    public DeviceActivityResultHandler(DevicePlugin devicePlugin, int kind) {
        this.kind = kind;
        this.plugin = devicePlugin;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                DevicePlugin.handleMultiContactResult(this.plugin, (ActivityResult) obj);
                return;
            case 1:
                DevicePlugin.handleSingleContactResult(this.plugin, (ActivityResult) obj);
                return;
            default:
                // Any kind besides 0 and 1 reaches this branch and casts the result to Boolean. It
                // must be paired with a launcher that yields a Boolean.
                DevicePlugin.onContactPermissionResult(this.plugin, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
