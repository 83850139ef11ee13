// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.a;

/** An ad request, made from its builder. */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
