package com.eltetec.offerwall.core;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends JsonRequest<JSONObject> {
    /**
     * Body 없이 메소드 0 으로 요청한다.
     *
     * @param url     요청을 보낼 주소
     * @param listener 이벤트 호출 성공시
     * @param errorListener 에러 호출시
     */
    public JsonObjectRequest(String url, Response.SuccessListener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // Method 0 with no body, so getBody() returns null.
        super(0, url, null, listener, errorListener);
    }

    /**
     * jsonRequest 가 null 이면 메소드 0, 아니면 메소드 1 로 요청한다.<br/>
     * HTTP 응답을 JSONObject 커스텀 처리 한다.<br/>
     *
     * @param url     요청을 보낼 주소
     * @param jsonRequest jsonRequest로 보낼 파라미터, 없으면 null
     * @param listener 이벤트 호출 성공시
     * @param errorListener 에러 호출시
     *
     * <strong>Note:</strong>Body는 JSONObject.toString()을
     * 호출하여 UTF-8 인코딩을 사용한다.<br/>
     */
    @Deprecated
    public JsonObjectRequest(String url, JSONObject jsonRequest, Response.SuccessListener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The method follows the body: null sends method 0 with no body, otherwise method 1 with
        // the JSON text, encoded UTF-8 in getBody().
        super((jsonRequest == null) ? 0 : 1, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    /**
     * HTTP 응답을 JSONObject 커스텀 처리 한다.<br/>
     *
     * @param method 메소드
     * @param url     요청을 보낼 주소
     * @param jsonRequest jsonRequest로 보낼 파라미터
     * @param listener 이벤트 호출 성공시
     * @param errorListener 에러 호출시
     *
     * <strong>Note:</strong>Body는 JSONObject.toString()을
     * 호출하여 UTF-8 인코딩을 사용한다.<br/>
     */
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.SuccessListener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The method is used as given, even when the body is null.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);
    }

    /**
     * 응답 본문을 JSONObject 로 파싱한다.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Charset comes from the response headers, with PROTOCOL_CHARSET (utf-8) passed as the
            // default.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            
            // The body must be a JSON object; an array or non-JSON text throws JSONException and
            // becomes an error response.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new NetworkException(e));
        } catch (JSONException je) {
            return Response.error(new NetworkException(je));
        }
    }
}
