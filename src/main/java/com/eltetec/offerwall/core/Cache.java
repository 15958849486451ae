/*
 * A key-value store of response entries that CacheDispatcher reads and writes. initialize is
 * called once on the dispatcher thread before the first get.
 */
package com.eltetec.offerwall.core;

import java.util.Collections;
import java.util.Map;

/** Stored responses, by cache key. */
public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void remove(String key);

    void clear();

    /** One stored response. */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * ttl and softTtl are absolute times in epoch milliseconds. For example, if ttl is 1000
         * and the clock reads 1001, the entry has expired. An expired entry is sent to the
         * network; an entry that only needs refreshing is served and then refetched.
         */
        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
