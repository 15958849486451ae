package com.eltetec.offerwall.core;

import java.io.UnsupportedEncodingException;

/**
 * JSON 프로토콜을 사용하는 요청의 기본 클래스입니다.
 * <br/>
 * @param <T> json 파싱된 결과 클래스 형식
 */
public abstract class JsonRequest<T> extends Request<T> {

    /** JSON Post, PUT Body파라미터 전달용 */
    private final String requestBody;

    /**
     * Guards only the listener, shared by cancel() and deliverResponse().
     */
    private final Object lock = new Object();

    private Response.SuccessListener<T> listener;

    /** DEFAULT PROTOCOL_CHARSET */
    protected static final String PROTOCOL_CHARSET = "utf-8";

    /** Content type */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    /**
     * 메소드 값 -1 로 요청을 만든다.
     * 
     * @param url     요청을 보낼 주소
     * @param requestBody RequestBody로 보낼 파라미터
     * @param listener 이벤트 호출 성공시
     * @param errorListener 에러 호출시
     * @deprecated Use {@link #JsonRequest(int, String, String, Response.SuccessListener, Response.ErrorListener)}
     */
    @Deprecated
    public JsonRequest(String url, String requestBody, Response.SuccessListener<T> listener,
                       Response.ErrorListener errorListener) {
        // Passes method -1 with the given body.
        this(-1, url, requestBody, listener, errorListener);
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            // A response that arrives after cancel finds no listener and is dropped.
            listener = null;
        }
    }

    /**
     * 새 JSON 요청을 만든다.
     *
     * @param method 메소드
     * @param url 요청을 보낼 주소
     * @param requestBody RequestBody로 보낼 파라미터
     * @param listener 이벤트 호출 성공시
     * @param errorListener 에러 호출시
     */
    public JsonRequest(int method, String url, String requestBody, Response.SuccessListener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void deliverResponse(T response) {
        Response.SuccessListener<T> localListener;
        // Copied under the lock, then called outside it so the listener runs without holding the
        // lock.
        synchronized (lock) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onResponse(response);
        }
    }

    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    public byte[] getBody()  {
        byte[] body = null;
        try {
            // A null body sends no body; otherwise the text is encoded as utf-8.
            body =  requestBody == null ? null :  requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, PROTOCOL_CHARSET);
            // An encoding failure is logged and the request is sent with no body.
            return null;
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * @deprecated Use {@link #getBody()}.
     */
    @Deprecated
    @Override
    public byte[] getBodyLegacy() {
        // Delegates, so an override of getBody() also applies here.
        return getBody();
    }

    /**
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Deprecated
    @Override
    public String getBodyContentTypeLegacy() {
        // Delegates, so an override of getBodyContentType() also applies here.
        return getBodyContentType();
    }
}
