// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class jk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
