/*
 * Sends one activity result to the matching static handler on AppPlugin, picked by the kind fixed
 * at construction. The callback is raw, so the result arrives as Object and each branch casts it.
 */
package com.samsung.everland.iam.bridge.plugin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AppActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AppPlugin plugin;

    public AppActivityResultHandler(AppPlugin appPlugin, int kind) {
        this.kind = kind;
        this.plugin = appPlugin;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                AppPlugin.onFacebookLoginResult(this.plugin, (ActivityResult) obj);
                return;
            case 1:
                AppPlugin.onQRBarcodeScanResult(this.plugin, (ActivityResult) obj);
                return;
            case 2:
                AppPlugin.onPermissionSettingResult(this.plugin, (ActivityResult) obj);
                return;
            default:
                // Any kind other than 0 to 2 lands here and casts the result to Boolean. That
                // kind's launcher must therefore deliver a Boolean, not an ActivityResult.
                AppPlugin.onRequestPermissionResult(this.plugin, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
