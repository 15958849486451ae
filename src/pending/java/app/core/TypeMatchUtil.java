/*
 * Returns true when some listener's runtime class equals cls or is a superclass of it, so a
 * listener of class Base matches a Sub that extends Base; null or empty sets give false.
 */
package app.core;

import events.Listener;

import java.util.Set;

public abstract class TypeMatchUtil {

    public static boolean containsSubtype(Set set, Class<?> cls) {
        if (set == null || set.isEmpty()) {
            return false;
        }
        for (Listener listener : (Set<Listener>) set) {
            if (listener.getClass().isAssignableFrom(cls)) {
                return true;
            }
        }
        return false;
    }
}
