// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a.z;

import d.b.b.b.a.m;

/** Interstitial load callback: b(ad) on success, a(error) on failure. */
public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(m error);
}
