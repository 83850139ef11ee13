// Stand-in for the Audience Network SDK (not rebuilt, no network): lets the app's code run.
package com.facebook.ads;

import android.content.Context;

/** Loading calls the listener's onAdLoaded at once, if there is one; show() only counts. */
public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean loaded;
    public int shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig.Builder buildLoadAdConfig() {
        return new LoadConfig.Builder();
    }

    public void loadAd(LoadConfig config) {
        loaded = true;
        if (config.listener != null) {
            // Synchronous and never failing; the SDK loads over the network, then calls onAdLoaded
            // or onError.
            config.listener.onAdLoaded(this);
        }
    }

    public boolean show() {
        // Never calls onInterstitialDisplayed, unlike the SDK.
        shown++;
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public static class LoadConfig {
        public final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private InterstitialAdListener listener;

            public Builder withAdListener(InterstitialAdListener listener) {
                this.listener = listener;
                return this;
            }

            public LoadConfig build() {
                return new LoadConfig(listener);
            }
        }
    }
}
