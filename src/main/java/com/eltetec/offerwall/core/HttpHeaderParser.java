/*
 * Reads the charset and the caching rules of an HTTP response from its headers, with header names
 * compared case-insensitively. parseCacheHeaders turns a response into a cache entry whose expiry
 * comes from Cache-Control max-age, plus its ETag and its Date and Last-Modified times.
 */
package com.eltetec.offerwall.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads the charset and the cache rules of a response from its headers. */
public class HttpHeaderParser {

    /**
     * The HTTP/1.1 default charset for text when the response names none.
     */
    private static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";

    public static String parseCharset(Map<String, String> headers) {
        return parseCharset(headers, DEFAULT_CONTENT_CHARSET);
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = header(headers, "Content-Type");
        if (contentType != null) {
            // For "application/json; charset=UTF-8" the second part gives ["charset", "UTF-8"] and
            // "UTF-8" is returned; "charset=" splits into one part and is skipped.
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /** The cache entry for a response, or null when its headers forbid storing it. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long maxAge = 0;
        String cacheControl = header(headers, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                // Either directive means the response may not be stored, so no entry is built.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // "max-age=60" gives 60; a value that is not a number leaves maxAge at its
                        // earlier value, 0 at first.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = header(headers, "ETag");
        entry.serverDate = parseDate(header(headers, "Date"));
        entry.lastModified = parseDate(header(headers, "Last-Modified"));
        // With max-age=60 the entry expires 60000 ms after now; without max-age it is already due
        // at once.
        entry.ttl = now + maxAge * 1000;
        // The soft and hard expiry are the same, so there is no window for serving a stale entry
        // while refreshing.
        entry.softTtl = entry.ttl;
        entry.responseHeaders = headers;
        return entry;
    }

    private static String header(Map<String, String> headers, String name) {
        // A linear scan so that "content-type" matches "Content-Type"; the first match wins.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static long parseDate(String date) {
        if (date == null) {
            return 0;
        }
        try {
            // RFC 1123 dates such as "Sun, 06 Nov 1994 08:49:37 GMT"; a new formatter per call
            // because SimpleDateFormat keeps state and must not be shared across threads.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(date).getTime();
        } catch (Exception e) {
            // A missing or unparsable date counts as 0.
            return 0;
        }
    }
}
