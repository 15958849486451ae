package com.samsung.everland.iam.bridge.plugin;

import com.samsung.everland.iam.bridge.vo.BaseRes;

/**
 * Delivers the response stored at construction to BasePlugin under the given key. Kind 0 calls
 * emitDelayed and any other kind calls emit.
 */
public final class BaseTaskRunnable implements Runnable {
    public final int kind;
    public final String key;
    public final BasePlugin plugin;
    /**
     * The response is captured once and passed unchanged on each run, so running the task twice
     * sends the same object twice.
     */
    public final BaseRes response;

    public BaseTaskRunnable(BasePlugin basePlugin, String str, BaseRes baseRes, int kind) {
        this.kind = kind;
        this.plugin = basePlugin;
        this.key = str;
        this.response = baseRes;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasePlugin.emitDelayed(this.plugin, this.key, this.response);
                return;
            default:
                BasePlugin.emit(this.plugin, this.key, this.response);
                return;
        }
    }
}
