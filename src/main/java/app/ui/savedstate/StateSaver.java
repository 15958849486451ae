/*
 * Contract for an object that produces its saved state as a Bundle.
 */
package app.ui.savedstate;

import android.os.Bundle;

public interface StateSaver {
    public Bundle saveState();
}
