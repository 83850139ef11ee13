package adsetup;

import d.a.b.q;
import d.a.b.u;
import d.a.b.v;

/**
 * A failed ad configuration fetch is only logged; MainActivity.nullString stays "null" (no ads).
 */
public class AdSetupErrorListener implements q.a {
    @Override
    public void a(u error) {
        v.b("AdSetup", "Error: " + error.getMessage());
    }
}
