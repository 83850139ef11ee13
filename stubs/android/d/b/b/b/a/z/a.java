// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a.z;

import android.app.Activity;
import android.content.Context;

import d.b.b.b.a.e_2;

/** An interstitial ad: loading hands a plain ad to the callback at once; showing only notes the activity. */
public class a {
    public final String unitId;
    public Activity shownOn;

    public a(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, e_2 request, b_2 callback) {
        callback.b(new a(unitId));
    }

    public void b(Activity activity) {
        shownOn = activity;
    }
}
