package com.eltetec.offerwall.core;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

/**
 * A canned request for getting an image at a given URL and calling
 * back with a decoded Bitmap.
 */
public class ImageRequest extends Request<Bitmap> {

    /** 소켓 타임아웃, 재시도 시간 */
    public static final int TIMEOUT_MS = 1000;

    /** 최대 재시도 횟수 */
    public static final int MAX_RETRIES = 2;

    /** 증가 배수 */
    public static final float BACKOFF_MULTIPLIER = 2f;

    /** Decoding lock so that we don't decode more than one image at a time (to avoid OOM's) */
    private static final Object DECODE_LOCK = new Object();

    /**
     * Guards only the listener, so cancel() and deliverResponse() on different threads see one
     * consistent value; decoding uses DECODE_LOCK instead.
     */
    private final Object lock = new Object();

    private Response.SuccessListener<Bitmap> listener;
    private final int maxWidth;
    private final int maxHeight;
    private final ScaleType scaleType;

    /** Bitmap decoding 시 설정하는 옵션 ARGB */
    private final Bitmap.Config decodeConfig;

    /**
     * 기본 Image Request Construct
     * 
     * @param url 이미지 URL
     * @param listener 비트맵 콜백 리스너
     * @param maxWidth 비트맵의 최대 가로 길이
     * @param maxHeight 비트맵의 최대 세로 길이
     * @param scaleType Image 크기결정
     * @param decodeConfig 비트맵 디코드 타입
     * @param errorListener 에러 리스너
     */
    public ImageRequest(String url, Response.SuccessListener<Bitmap> listener, int maxWidth, int maxHeight,
                        ScaleType scaleType, Config decodeConfig, Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        // Passes a 1000 ms timeout, 2 retries and a backoff multiplier of 2 to the retry policy.
        setRetryPolicy(new ParameterChecks(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));

        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * 응답 데이터를 비트맵으로 디코딩한다. 최대 크기가 지정되어 있으면 그 크기에 맞게 줄인다.
     *
     * @param response HTTP 응답 객체
     * @return 디코딩된 비트맵, 디코딩에 실패하면 에러
     */
    private Response<Bitmap> decodeResponse(NetworkResponse response) {
        byte[] data = response.data;
        Bitmap decodedBitmap;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

        // Both limits 0 means no resizing: decode at full size. decodeConfig is applied only in
        // this branch.
        if ((maxWidth == 0) && (maxHeight == 0)) {
            decodeOptions.inPreferredConfig = decodeConfig;
            decodedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            // 이미지의 가로, 세로 크기만 먼저 가져오기
            decodeOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this fills outWidth and outHeight without allocating
            // pixels; the returned null is expected and ignored.
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;
            int desiredWidth = computeTargetSize(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            // Arguments are swapped so the same function computes the height axis.
            int desiredHeight = computeTargetSize(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);
            // Must be cleared before the real decode, or it would again return no bitmap.
            decodeOptions.inJustDecodeBounds = false;
            // Example: 4000x3000 into 1000x750 gives ratio 4 and sample size 4, so 1000x750 is
            // decoded directly.
            decodeOptions.inSampleSize = calculateSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);

            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            // Sampling only shrinks by powers of two, so the result may still exceed the target;
            // scale exactly, then free the intermediate. A null decode falls to the else branch.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                decodedBitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                decodedBitmap = tempBitmap;
            }
        }

        // Undecodable data gives a null bitmap, reported as an error carrying the response.
        return decodedBitmap == null
                ? Response.error(new NetworkException(response))
                : Response.success(decodedBitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * 우선 순위 : LOW
     */
    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }

    /**
     * 디코딩할 비트맵의 한 축 크기를 결정한다.
     *
     * @param maxPrimary maximum allowed for the primary dimension
     * @param maxSecondary maximum allowed for the secondary dimension
     * @param actualPrimary actual size of the primary dimension
     * @param actualSecondary actual size of the secondary dimension
     * @param scaleType The ScaleType used to calculate the needed image size.
     * @return The size of the primary dimension which should be used to decode the bitmap.
     */
    private static int computeTargetSize(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ScaleType scaleType) {
        // If no dominant value at all, just return the actual.
        if ((maxPrimary == 0) && (maxSecondary == 0)) {
            // No limits on either axis keeps the actual size.
            return actualPrimary;
        }

        // 비율 처리
        if (scaleType == ScaleType.FIT_XY) {
            // FIT_XY ignores aspect ratio: use this axis limit as is, or the actual size when this
            // axis is unbounded.
            if (maxPrimary == 0) {
                return actualPrimary;
            }
            return maxPrimary;
        }

        if (maxPrimary == 0) {
            // Only the other axis is limited: scale this axis by the same factor. Example: actual
            // 400x200, max height 100 gives width 200.
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        if (maxSecondary == 0) {
            return maxPrimary;
        }

        // Example: actual 400x200 with width as primary gives ratio 0.5. With max 300x100,
        // 300*0.5=150 exceeds 100, so the fit result is 100/0.5=200; CENTER_CROP keeps 300.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;
        if (scaleType == ScaleType.CENTER_CROP) {
            // CENTER_CROP grows this axis until the other axis covers its limit.
            if ((resized * ratio) < maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
        } else {
            // Other scale types shrink this axis until the other axis fits inside its limit.
            if ((resized * ratio) > maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
        }
        return resized;
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // Protect against large amounts of bitmaps being decoded at the same time.
        synchronized (DECODE_LOCK) {
            // Only one bitmap decodes at a time across all ImageRequests.
            try {
                return decodeResponse(response);
            } catch (OutOfMemoryError e) {
                // Out-of-memory is turned into an error response instead of propagating.
                VolleyLog.d("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
                return Response.error(new NetworkException(e));
            }
        }
    }

    /**
     * 디코딩 시 사용할 샘플 크기를 계산한다. 가로 X 세로 모두 해당사항
     * 
     * @param actualWidth 실제 Bitmap 가로
     * @param actualHeight 실제 Bitmap 세로
     * @param desiredWidth 원하는 Bitmap 가로
     * @param desiredHeight 원하는 Bitmap 세로
     * @return 원하는 크기를 넘지 않는 가장 큰 2의 거듭제곱 샘플 크기
     */
    public static int calculateSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // The smaller ratio is used so neither axis falls below its desired size. Example:
        // 1000x800 into 300x300 gives 3.33 and 2.67, so sample size 2.
        double heightRatio = (double) actualHeight / (double) desiredHeight;
        double widthRatio = (double) actualWidth / (double) desiredWidth;
        double ratio = Math.min((double) widthRatio, heightRatio);

        float inSampleSize = 1;
        // Doubles while the next power of two still fits in the ratio; a ratio below 2 leaves 1.
        while ((inSampleSize * 2) <= ratio) {
            inSampleSize *= 2;
        }

        return (int) inSampleSize;
    }

    /**
     * ScaleType 으로 CENTER_INSIDE 를 사용한다.
     * 
     * @deprecated Use {@link #ImageRequest(String, Response.SuccessListener, int, int, ScaleType, Config, Response.ErrorListener)}.
     */
    @Deprecated
    public ImageRequest(String url, Response.SuccessListener<Bitmap> listener, int maxWidth, int maxHeight, Config
    decodeConfig, Response.ErrorListener errorListener) {
        this(url, listener, maxWidth, maxHeight, ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
    }

    @Override
    public void cancel() {
        super.cancel();
        // A response that arrives after cancel finds no listener and is dropped.
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public void deliverResponse(Bitmap response) {
        Response.SuccessListener<Bitmap> localListener;
        synchronized (lock) {
            // Copied under the lock, then called outside it so the listener runs without holding
            // the lock.
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onResponse(response);
        }
    }
}
