// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import android.os.RemoteException;

import d.b.b.b.e.b_2;

/** The SDK's service; it only records that it was initialized. */
public class zl2 {
    public boolean initialized;

    public void G0(cn2.a listener) {
    }

    public void u4(za adapter) {
    }

    public void initialize() {
        initialized = true;
    }

    public void d6(String unused, b_2<?> task) throws RemoteException {
    }
}
