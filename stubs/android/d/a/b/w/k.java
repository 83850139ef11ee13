// Library name stand-in: Volley's JSON array request under its short name.
package d.a.b.w;

import com.android.volley.toolbox.JsonArrayRequest;

import d.a.b.q;
import d.a.b.u;

import org.json.JSONArray;

public class k extends JsonArrayRequest {
    public k(int method, String url, JSONArray body, q.b_2 listener, q.a errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
