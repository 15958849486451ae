/*
 * Fills the table once, when the class loads, and id 0 maps to the only binding name.
 */
package bindinglookup;

import android.util.SparseArray;

/** The names of the web-view app's binding ids (BR) for its DataBinderMapperImpl; it binds no variables, only "_all". */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private BrIdLookup() {}
}
