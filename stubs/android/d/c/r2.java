// Stand-in for the OneSignal push SDK (not rebuilt, no network): lets the app's code run.
package d.c;

import android.content.Context;

/** Push start-up: keeps the log levels, the context and the app id. */
public class r2 {
    public enum o { VERBOSE, NONE }

    public static o g_3, f_4;
    public static Context context;
    public static String appId;

    public static void y(Context c) {
        context = c.getApplicationContext();
    }

    public static void L(String id) {
        appId = id;
    }
}
