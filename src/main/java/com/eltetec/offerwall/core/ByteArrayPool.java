/*
 * Recycles byte arrays within a total byte budget, keeping each pooled buffer in a return-order
 * list and a length-sorted list while currentSize sums their lengths. getBuf takes the smallest
 * fitting buffer out of both lists, and returnBuf inserts one and then evicts the oldest returned
 * ones until the budget holds.
 */
package com.eltetec.offerwall.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {
    private final List<byte[]> buffersByLastUse = new ArrayList<>();

    private final List<byte[]> buffersBySize = new ArrayList<>(64);

    private int currentSize = 0;

    private final int sizeLimit;

    protected static final Comparator<byte[]> SIZE_COMPARATOR =
            new Comparator<byte[]>() {
                @Override
                public int compare(byte[] lhs, byte[] rhs) {
                    return lhs.length - rhs.length;
                }
            };

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * The first match in the ascending list is the smallest buffer of at least len bytes, possibly
     * longer than len; when none fits, a fresh array is allocated.
     */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < buffersBySize.size(); i++) {
            byte[] buf = buffersBySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffersBySize.remove(i);
                buffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        buffersByLastUse.add(buf);
        int pos = Collections.binarySearch(buffersBySize, buf, SIZE_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        buffersBySize.add(pos, buf);
        currentSize += buf.length;
        trimToSize();
    }

    private synchronized void trimToSize() {
        // Evicts in return order: with a limit of 100, returning 60 then 50 bytes makes
        // currentSize 110, so the 60-byte buffer goes, leaving 50.
        while (currentSize > sizeLimit) {
            byte[] buf = buffersByLastUse.remove(0);
            buffersBySize.remove(buf);
            currentSize -= buf.length;
        }
    }
}
