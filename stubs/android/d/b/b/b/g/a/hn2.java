// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

/** The status kept when start-up is unavailable. */
public class hn2 {
    public hn2(cn2 manager) {
    }
}
