// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.content.Context;

import d.b.b.b.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

/** The SDK's settings manager, one per process. */
public class cn2 {
    private static cn2 instance;
    public final Object b = new Object();
    public final List<c_2> a_4 = new ArrayList<>();
    public boolean d_4, e;
    public zl2 c;
    public hn2 h;

    public static synchronized cn2 e() {
        if (instance == null) {
            instance = new cn2();
        }
        return instance;
    }

    /** Tells the waiting listeners that start-up is over. */
    public void a() {
        for (c_2 listener : a_4) {
            listener.a(new d.b.b.b.a.x.b_2());
        }
    }

    public String b() {
        return "stand-in";
    }

    public void d(Context context) {
        if (c == null) {
            c = new zl2();
        }
    }

    public class a {
        public a(Object unused) {
        }
    }
}
