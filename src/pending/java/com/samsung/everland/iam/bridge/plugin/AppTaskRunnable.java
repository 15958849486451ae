/*
 * Runs one static AppPlugin action on the held plugin. Kind 0 requests background location, and
 * any other kind hides the title layout.
 */
package com.samsung.everland.iam.bridge.plugin;

public final class AppTaskRunnable implements Runnable {
    public final int kind;
    public final AppPlugin plugin;

    public AppTaskRunnable(AppPlugin appPlugin, int kind) {
        this.kind = kind;
        this.plugin = appPlugin;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppPlugin.requestBackgroundLocation(this.plugin);
                return;
            default:
                AppPlugin.hideTitleLayout(this.plugin);
                return;
        }
    }
}
