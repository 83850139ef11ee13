// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a.x;

/** Initialization listener. */
public interface c_2 {
    void a(b_2 status);
}
