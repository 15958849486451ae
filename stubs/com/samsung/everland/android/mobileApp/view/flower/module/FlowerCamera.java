/*
 * Stand-in for the flower screen's camera module (the device's camera, which does not exist on the
 * JVM host). It keeps the preview and torch state; a capture while the preview is open hands the
 * given listener one plain JPEG frame (a green scene) through an ImageReader, as a camera writes its
 * JPEG into the reader's one plane, and a capture without a preview reports a failed focus to the
 * screen (FlowerCamera.CameraCallback).
 */
package com.samsung.everland.android.mobileApp.view.flower.module;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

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
        int width = Math.max(1, preview.getWidth()), height = Math.max(1, preview.getHeight());
        Bitmap scene = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
        writeFrame(reader, jpeg.toByteArray());
        reader.setOnImageAvailableListener(listener, new Handler(Looper.getMainLooper()));
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }

    /**
     * The host's ImageReader has no buffer for its images to read (their planes are null), so the
     * frame goes in as the camera's would: the image acquired from this reader gets the JPEG bytes
     * as its one plane.
     */
    private static void writeFrame(ImageReader reader, byte[] jpeg) {
        try {
            Field acquired = ImageReader.class.getDeclaredField("mAcquiredImages");
            acquired.setAccessible(true);
            acquired.set(reader, new CopyOnWriteArrayList<Image>() {
                @Override
                public boolean add(Image image) {
                    try {
                        Class<?> type = Class.forName(image.getClass().getName() + "$SurfacePlane");
                        Constructor<?> plane = type.getDeclaredConstructor(image.getClass(), int.class, int.class,
                                ByteBuffer.class);
                        plane.setAccessible(true);
                        Object planes = Array.newInstance(type, 1);
                        Array.set(planes, 0, plane.newInstance(image, 0, 0, ByteBuffer.wrap(jpeg)));
                        Field field = image.getClass().getDeclaredField("mPlanes");
                        field.setAccessible(true);
                        field.set(image, planes);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return super.add(image);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeCamera() {
        preview = null;
        torch = false;
    }
}
