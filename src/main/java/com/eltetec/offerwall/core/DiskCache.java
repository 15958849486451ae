/*
 * Stores cache entries on disk, one file per key in the directory the provider returns, and reads
 * each file back in the order put wrote its fields. A file is named by the decimal hash of its
 * key, so "abc" goes to a file named 96354. The full key is written first, so a read can tell a
 * hash clash from a hit. All methods lock the instance, so no call of this cache sees a file that
 * another call is still writing.
 */
package com.eltetec.offerwall.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Keeps each entry in one file of a directory, named by the key's hash. */
public class DiskCache implements Cache {

    /**
     * Asked for the directory on every call, so the location may change between calls.
     */
    public interface CacheDirProvider {
        File getCacheDirectory();
    }

    private final CacheDirProvider dirProvider;

    public DiskCache(CacheDirProvider dirProvider) {
        this.dirProvider = dirProvider;
    }

    private File fileFor(String key) {
        return new File(dirProvider.getCacheDirectory(), String.valueOf(key.hashCode()));
    }

    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Another key with the same hash owns this file; it is left in place and the lookup
            // misses.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            entry.etag = in.readUTF();
            // put writes a null etag as an empty string, so it reads back as null here.
            if (entry.etag.isEmpty()) {
                entry.etag = null;
            }
            entry.serverDate = in.readLong();
            entry.lastModified = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            int headerCount = in.readInt();
            Map<String, String> headers = new HashMap<>();
            for (int i = 0; i < headerCount; i++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            entry.responseHeaders = headers;
            // The length prefix written by put sizes the buffer; readFully throws EOFException on
            // a short file, and the catch turns that into a miss.
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            VolleyLog.d("%s: %s", file.getAbsolutePath(), e.toString());
            // An unreadable or truncated file is deleted, so the next lookup doesn't fail on it
            // again.
            remove(key);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        initialize();
        File file = fileFor(key);
        // The stream truncates any existing file, so a put for another key with the same hash
        // replaces that key's entry.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(key);
            out.writeUTF(entry.etag == null ? "" : entry.etag);
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            out.writeInt(entry.responseHeaders.size());
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            // writeUTF throws for a string over 65535 encoded bytes; as with any write failure,
            // the partial file is then deleted.
            VolleyLog.d("Could not write %s: %s", file.getAbsolutePath(), e.toString());
            file.delete();
        }
    }

    @Override
    public synchronized void initialize() {
        File dir = dirProvider.getCacheDirectory();
        if (!dir.exists() && !dir.mkdirs()) {
            VolleyLog.e("Unable to create cache dir %s", dir.getAbsolutePath());
        }
    }

    @Override
    public synchronized void remove(String key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void clear() {
        // listFiles gives null when the directory is missing, and then nothing is deleted;
        // otherwise every file in the directory goes, not only ones written here.
        File[] files = dirProvider.getCacheDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
