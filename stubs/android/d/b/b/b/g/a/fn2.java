// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.content.Context;

/** The start-up task handed to the service. */
public class fn2 {
    public fn2(cn2 manager, Context context) {
    }
}
