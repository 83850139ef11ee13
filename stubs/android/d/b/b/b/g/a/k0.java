// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.content.Context;

/** The SDK's flags; each reads as its default. */
public class k0 {
    public static final x<Boolean> R2 = new x<>(Boolean.FALSE);

    public static void a(Context context) {
    }

    public <T> T a(x<T> flag) {
        return flag.defaultValue;
    }
}
