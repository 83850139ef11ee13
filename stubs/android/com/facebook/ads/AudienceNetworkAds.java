// Stand-in for the Audience Network SDK (not rebuilt, no network): lets the app's code run.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the SDK's initialize starts its own asynchronous start-up.
        initialized = true;
    }
}
