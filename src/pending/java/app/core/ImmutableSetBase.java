/*
 * Shared equality, hashing and list view for immutable sets: equals and hashCode follow the usual
 * Set rules, and asList builds a list view once and caches it in a transient field.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends BaseImmutableCollection implements Set {
    private transient BaseImmutableList asListCache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            try {
                // Equal size plus this set containing every element of the other is enough; if
                // containsAll throws NullPointerException or ClassCastException, the sets count as
                // unequal.
                return this.size() == that.size() && this.containsAll(that);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Null adds 0, and a sum ignores iteration order, so equal sets hash alike; elements
            // hashing to 3 and 5 give 8, with int overflow wrapping.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public final BaseImmutableList asList() {
        BaseImmutableList list = this.asListCache;
        // The view is built on the first call and then reused, so repeated calls return the same
        // instance; the cast requires this to be an ArrayImmutableSet.
        return list == null ? (this.asListCache = new SetListView((ArrayImmutableSet) this)) : list;
    }

}
