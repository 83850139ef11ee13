// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a;

/** A banner ad. */
public class h {
}
