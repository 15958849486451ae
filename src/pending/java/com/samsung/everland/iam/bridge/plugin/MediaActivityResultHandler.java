package com.samsung.everland.iam.bridge.plugin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Sends an activity result to MediaPlugin by kind. Kind 0 goes to the image picker handler and any
 * other value goes to the share story handler. Both cast the raw result to ActivityResult, so a
 * launcher that returns another type fails with ClassCastException.
 */
public final class MediaActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MediaPlugin plugin;

    public MediaActivityResultHandler(MediaPlugin mediaPlugin, int kind) {
        this.kind = kind;
        this.plugin = mediaPlugin;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MediaPlugin.onImagePickerResult(this.plugin, (ActivityResult) obj);
                return;
            default:
                MediaPlugin.onShareStoryResult(this.plugin, (ActivityResult) obj);
                return;
        }
    }
}
