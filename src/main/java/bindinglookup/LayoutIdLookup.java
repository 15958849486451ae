/*
 * An empty map made at class load, so every tag lookup returns null.
 */
package bindinglookup;

import java.util.HashMap;

/** The web-view app's data-binding layouts by tag for its DataBinderMapperImpl: it has none (its screens use view binding). */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdLookup() {}
}
