// Library name stand-in: Volley's request error under its short name.
package d.a.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
