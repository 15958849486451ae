/*
 * Resolves a content Uri to a File under a named root directory. The first path segment selects a
 * base directory from roots, and the rest of the path is resolved inside it. An unknown root name
 * throws IllegalArgumentException. The resolved file is made canonical and must stay under its
 * root, or SecurityException is thrown.
 */
package app.compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ConfiguredFileRoots {
    public final String authority;
    public final HashMap roots = new HashMap();

    public ConfiguredFileRoots(String str) {
        this.authority = str;
    }

    /**
     * Both strings pass through FileProvider.a first; the child matches when it equals the root or
     * starts with the root plus '/', so /r/x matches /r but /rx does not.
     */
    public static boolean isChildPath(String str, String str2) {
        String childPath = FileProvider.a(str);
        String rootPath = FileProvider.a(str2);
        return childPath.equals(rootPath) || childPath.startsWith(rootPath + "/");
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // For /images/a%20b.png the slash after index 0 is at 7, giving root name images and file
        // name a b.png; a path with no second slash gives -1, and substring then throws.
        int indexOf = encodedPath.indexOf('/', 1);
        String decode = Uri.decode(encodedPath.substring(1, indexOf));
        String decode2 = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) this.roots.get(decode);
        if (file == null) {
            throw new IllegalArgumentException(p0.j(uri, "Unable to find configured root for "));
        }
        File file2 = new File(file, decode2);
        try {
            File canonicalFile = file2.getCanonicalFile();
            if (isChildPath(canonicalFile.getPath(), file.getPath())) {
                return canonicalFile;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for ".concat(String.valueOf(file2)));
        }
    }
}
