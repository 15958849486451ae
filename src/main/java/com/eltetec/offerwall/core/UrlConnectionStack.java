/*
 * Performs one blocking HTTP exchange per executeRequest call through HttpURLConnection. It wraps
 * the status, the body, the first value of each response header and the elapsed milliseconds in a
 * NetworkResponse. The connection is disconnected in the finally block whether the call returns or
 * throws.
 */
package com.eltetec.offerwall.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sends requests with HttpURLConnection. Method -1 posts when there is a body, else gets. */
public class UrlConnectionStack implements AdEventListener {

    /**
     * Indexed by the request's method code, from 0 for GET to 7 for PATCH. Code -1 is handled
     * before indexing, and any code outside -1..7 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public NetworkResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // The copy keeps putAll from changing the request's own map; on a name clash the
            // additional header replaces the request's.
            Map<String, String> headers = new HashMap<>(request.getHeaders());
            headers.putAll(additionalHeaders);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            int method = request.getMethod();
            // Example: method -1 with a null body sends GET, and with a byte body sends POST.
            connection.setRequestMethod(method == -1 ? (body == null ? "GET" : "POST") : METHODS[method]);
            // A body is never written for GET (0). Opening the output stream connects, so this
            // step must follow the method and header setup.
            if (body != null && method != 0) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            Map<String, String> responseHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line is reported under a null key and is dropped; a header with
                // several values keeps only the first.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            // Statuses of 400 and above carry their body on the error stream, which can be null
            // and then leaves the body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // A HEAD response (4) has no body, so reading is skipped.
            if (in != null && method != 4) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        data.write(buffer, 0, read);
                    }
                }
            }
            return new NetworkResponse(status, data.toByteArray(), responseHeaders, status == 304,
                    System.currentTimeMillis() - start);
        } finally {
            connection.disconnect();
        }
    }
}
