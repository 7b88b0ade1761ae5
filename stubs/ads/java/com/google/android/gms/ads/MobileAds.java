/*
 * Stand-in for Google's ad SDK, which the registry doesn't serve whole: the members the app calls,
 * showing a plain grey banner in place of an ad and asking no ad server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
