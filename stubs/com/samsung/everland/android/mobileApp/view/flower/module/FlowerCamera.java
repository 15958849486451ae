/*
 * Stand-in for the flower screen's camera module (the device's camera, which does not exist on the
 * JVM host). It keeps the preview and torch state; a capture while the preview is open posts one
 * plain frame through an ImageReader to the given listener, and a capture without a preview reports
 * a failed focus to the screen (FlowerCamera.CameraCallback).
 */
package com.samsung.everland.android.mobileApp.view.flower.module;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

public class FlowerCamera {
    public interface CameraCallback {
        void onFocusFailed();
    }

    private CameraCallback callback;
    private View preview;
    private ImageReader reader;
    private boolean torch;

    public void openPreview(Activity activity, View previewView) {
        callback = (CameraCallback) activity;
        preview = previewView;
    }

    public boolean hasFlash() {
        return true;
    }

    public void flashOn() {
        torch = true;
    }

    public void flashOff() {
        torch = false;
    }

    public void capture(ImageReader.OnImageAvailableListener listener) {
        if (preview == null) {
            if (callback != null) callback.onFocusFailed();
            return;
        }
        reader = ImageReader.newInstance(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                PixelFormat.RGBA_8888, 1);
        reader.setOnImageAvailableListener(listener, new Handler(Looper.getMainLooper()));
        Surface surface = reader.getSurface();
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.GREEN);
        surface.unlockCanvasAndPost(canvas);
    }

    public void closeCamera() {
        preview = null;
        torch = false;
    }
}
