/*
 * Exposes a shared compose value whose default is HostConfigDefault.INSTANCE.
 */
package app.constants;

import compose.ComposeValue;
import compose.ComposerLocals;

public abstract class SharedConstants {
    public static final ComposeValue HOST_CONFIG = ComposerLocals.localOf(HostConfigDefault.INSTANCE);
}
