// Library name stand-in: Volley's log under its short name.
package d.a.b;

import com.android.volley.VolleyLog;

public class v {
    public static void b(String tag, String message) {
        VolleyLog.e("%s: %s", tag, message);
    }
}
