// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

/** Holds the flag reader f. */
public class nk2 {
    public static final nk2 j = new nk2();
    public final k0 f = new k0();
}
