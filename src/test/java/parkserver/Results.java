/*
 * Stores each callback's arguments as an array, in arrival order. await(count) waits through
 * ParkServerRule.await and returns the count-th array, counting from 1, or null if fewer have
 * arrived.
 */
package parkserver;

import java.util.ArrayList;
import java.util.List;

/** What a screen's listener was told by its view model, in order. */
public class Results {
    public final List<Object[]> results = new ArrayList<>();

    /** The count-th result once it has come, or null after 5 s. */
    public Object[] await(int count) throws InterruptedException {
        ParkServerRule.await(() -> results.size() >= count);
        return results.size() < count ? null : results.get(count - 1);
    }
}
