// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.content.Context;

/** The mediation adapter loader. */
public class sa {
    public static sa b;

    public void a(Context context, String unused) {
    }
}
