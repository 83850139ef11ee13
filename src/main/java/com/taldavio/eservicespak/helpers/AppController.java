package com.taldavio.eservicespak.helpers;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import d.a.b.p;
import d.a.b.w.i;
import d.a.b.w.n;

/**
 * The application: it holds the app-wide request queue and the image loader over it.
 */
public class AppController extends Application {
    private static AppController instance;
    public p requestQueue;
    private i imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public i getImageLoader() {
        if (requestQueue == null) {
            requestQueue = n.p(getApplicationContext());
        }
        if (imageLoader == null) {
            imageLoader = new i(requestQueue, new ImageLoader.ImageCache() {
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
