// Library name stand-in: Volley's image loader under its short name.
package d.a.b.w;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class i extends ImageLoader {
    public i(RequestQueue queue, ImageCache cache) {
        super(queue, cache);
    }
}
