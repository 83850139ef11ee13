// Stand-in for the Google Mobile Ads SDK (not rebuilt, no network): lets the app's code run.
package d.b.b.b.g.a;

import d.b.b.b.a.x.c_2;

/** Tells one listener that start-up is over. */
public class en2 implements Runnable {
    public final cn2 manager;
    public final c_2 listener;

    public en2(cn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e = true;
        listener.a(new d.b.b.b.a.x.b_2());
    }
}
