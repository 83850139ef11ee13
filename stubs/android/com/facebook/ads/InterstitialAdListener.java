// Stand-in for the Audience Network SDK (not rebuilt, no network): lets the app's code run.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
