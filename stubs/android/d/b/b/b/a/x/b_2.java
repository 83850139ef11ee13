// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a.x;

/** Initialization status. */
public class b_2 {
}
