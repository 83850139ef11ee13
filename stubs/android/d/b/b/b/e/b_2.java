// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.e;

/** Wraps one object handed to the service. */
public class b_2<T> {
    public final T object;

    public b_2(T object) {
        this.object = object;
    }
}
