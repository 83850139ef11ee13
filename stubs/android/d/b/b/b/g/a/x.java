// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

/** One flag with its default value. */
public class x<T> {
    public final T defaultValue;

    public x(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
