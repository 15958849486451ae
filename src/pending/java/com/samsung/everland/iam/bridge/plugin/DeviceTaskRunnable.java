package com.samsung.everland.iam.bridge.plugin;

/**
 * Runs one screen action on the held DevicePlugin. Kind 0 brightens the screen and every other
 * kind dims it.
 */
public final class DeviceTaskRunnable implements Runnable {
    public final int kind;
    public final DevicePlugin plugin;

    public DeviceTaskRunnable(DevicePlugin devicePlugin, int kind) {
        this.kind = kind;
        this.plugin = devicePlugin;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DevicePlugin.brightenScreen(this.plugin);
                return;
            default:
                DevicePlugin.dimScreen(this.plugin);
                return;
        }
    }
}
