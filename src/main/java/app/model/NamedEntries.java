/*
 * Pairs a name with a raw list of entries; both are stored as given, without copying or null
 * checks.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedEntries {
    public static final int EMPTY_COUNT;

    public final String name;
    public final List entries;

    static {
        // Set in the static block, so EMPTY_COUNT is not a compile-time constant.
        EMPTY_COUNT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedEntries(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
