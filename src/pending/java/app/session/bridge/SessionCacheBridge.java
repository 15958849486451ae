/*
 * Adapts one SessionSharedPreferenceCache to both the session save and remove source interfaces.
 * Each method forwards its emitter, with the held cache, to a static method on the cache class.
 */
package app.session.bridge;

import reactive.SessionRemoveSource;
import reactive.SessionSaveSource;
import removal.RemoveEmitter;
import saving.SaveEmitter;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;

public final class SessionCacheBridge implements SessionSaveSource, SessionRemoveSource {
    public final SessionSharedPreferenceCache cache;

    public SessionCacheBridge(SessionSharedPreferenceCache cache) {
        this.cache = cache;
    }

    @Override
    public void saveSession(SaveEmitter session) {
        // Save requests go to static b, passing this bridge's cache explicitly.
        SessionSharedPreferenceCache.b(this.cache, session);
    }

    @Override
    public void removeSession(RemoveEmitter session) {
        SessionSharedPreferenceCache.a(this.cache, session);
    }
}
