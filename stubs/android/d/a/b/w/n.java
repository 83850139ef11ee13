// Library name stand-in: Volley's queue factory under its short name.
package d.a.b.w;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import d.a.b.p;

import java.io.File;

public class n {
    public static p p(Context context) {
        p queue = new p(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
