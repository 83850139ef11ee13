package app.ads;

import android.util.Log;

import com.taldavio.eservicespak.activities.MainActivity;

import d.b.b.b.a.m;
import d.b.b.b.a.z.a;
import d.b.b.b.a.z.b_2;

public class MainAdCallback extends b_2 {
  public final MainActivity host;

  public MainAdCallback(MainActivity host) {
    this.host = host;
  }

  // Ad loaded: keep it on the activity and show it right away
  @Override
  public void b(Object ad) {
    // The result is stored before the null check, so a null ad replaces any earlier one.
    host.googleInterstitialAd = (a) ad;
    Log.i(MainActivity.TAG, "onAdLoaded");
    if (host.googleInterstitialAd != null) {
      host.googleInterstitialAd.b(host);
    } else {
      Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
  }

  // Ad failed to load
  @Override
  public void a(m loadAdError) {
    Log.i(MainActivity.TAG, loadAdError.b);
    // After a failed load the activity holds no ad.
    host.googleInterstitialAd = null;
  }
}
