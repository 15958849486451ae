/*
 * Gives named, context-based flags for publisher-specific behaviour; each method is a one-line
 * delegation to PackageChecks, so the answers come entirely from that class and nothing is cached
 * here.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

/** What the publishers with their own layouts change in the shared list; see PackageChecks. */
public class PublisherFlags {

    /** The publisher with a fixed brand color (id 01) ignores the server's color. */
    public static boolean usesFixedColor(Context context) {
        return PackageChecks.isColorFixed(context);
    }

    /** The pay-point publishers (group J) show no bottom link. */
    public static boolean hidesBottomUrl(Context context) {
        return PackageChecks.hasGroupJ(context);
    }

    /** The bank publishers (group F) run reward events. */
    public static boolean supportsEvents(Context context) {
        return PackageChecks.hasGroupF(context);
    }

    /** The game publishers (group M) list game offers only. */
    public static boolean isGameOnly(Context context) {
        return PackageChecks.hasGroupM(context);
    }
}
