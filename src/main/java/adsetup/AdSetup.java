/*
 * Static holder with no logic: both fields start null, and every reader shares the same values.
 */
package adsetup;

import android.content.Context;

/**
 * Where the ad configuration is fetched from: MainActivity sets both before queueing the request.
 */
public class AdSetup {
    public static Context context;
    public static String url;
}
