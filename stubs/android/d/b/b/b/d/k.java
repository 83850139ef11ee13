// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.d;

import android.util.Log;

/** The SDK's log. */
public class k {
    public static void B2(String message) {
        Log.i("Ads", message);
    }

    public static void q2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
