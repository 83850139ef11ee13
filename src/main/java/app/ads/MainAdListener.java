/*
 * Implements AdListener with all four callbacks shown left empty. The constructor keeps no
 * reference to its MainActivity, so any events sent here are dropped.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.taldavio.eservicespak.activities.MainActivity;

public class MainAdListener implements AdListener {

    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
