/*
 * Application subclass that publishes itself through a static accessor. It lazily builds one
 * Volley request queue and an ImageLoader with a small in-memory bitmap cache. The queue is
 * created only inside getImageLoader, so any code that reads requestQueue directly depends on that
 * method having run first.
 */
package com.taldavio.eservicespak.helpers;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: it holds the app-wide request queue and the image loader over it.
 */
public class AppController extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static AppController instance;
    public RequestQueue requestQueue;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        // Creating the queue here starts Volley's dispatcher threads once for the whole app;
        // ScreensTest checks that a second screen adds none.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so this LruCache counts entries, not bytes: it holds
                // at most 20 bitmaps and evicts the least recently used.
                private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
