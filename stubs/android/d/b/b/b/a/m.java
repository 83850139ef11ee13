// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a;

/** A load error; b is its message. */
public class m {
    public final String b;

    public m(String message) {
        b = message;
    }
}
