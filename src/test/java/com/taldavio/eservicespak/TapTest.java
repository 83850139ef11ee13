/*
 * Robolectric tests of what taps start. Services open the buttons screen, the in-app browser or an
 * outside ACTION_VIEW, and buttons open links in the same ways. The tests also check the
 * interstitial logic for admob, fan and other networks, where an ad loads only on every second
 * tap, and that start-up runs through the ad and push SDK classes. Helpers wait for both the grid
 * and MainActivity.typeArray, because ad choice reads that static configuration.
 */
package com.taldavio.eservicespak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.android.volley.toolbox.NetworkImageView;
import com.taldavio.eservicespak.activities.BrowserActivity;
import com.taldavio.eservicespak.activities.ButtonsActivity;
import com.taldavio.eservicespak.activities.MainActivity;

import d.b.b.b.g.a.cn2;
import d.c.r2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TapTest extends AppTest {
    /** Launches the home screen and waits for its grid and its ad configuration. */
    private MainActivity home() throws Exception {
        MainActivity activity = (MainActivity) launch();
        GridView grid = activity.servicesGrid;
        // Both conditions matter: a tap made before the ad response arrives would still see the
        // reset network "null".
        await(() -> grid.getChildCount() == 3 && MainActivity.typeArray != null);
        return activity;
    }

    /**
     * Clicks a view by id inside one row and returns the intent it started, or null if none.
     * getNextStartedActivity consumes that intent, so the next tap sees only its own.
     */
    private static Intent tap(Activity activity, android.view.ViewGroup list, int position, int button) {
        list.getChildAt(position).findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private ButtonsActivity buttonsScreen() throws Exception {
        MainActivity home = home();
        // The buttons screen is built from the intent the first service's tap produced, then the
        // helper waits for its two shipped buttons.
        ButtonsActivity activity = Robolectric.buildActivity(ButtonsActivity.class,
                tap(home, home.servicesGrid, 0, R.id.buttonResult)).setup().get();
        await(() -> activity.buttonsList.getChildCount() == 2);
        return activity;
    }

    /**
     * Replaces the ad configuration with two entries on one network. For example, "fan" gives
     * types "home-fan" at index 0 for the home screen and "buttons-fan" at index 1 for the buttons
     * screen.
     */
    private static void useNetwork(JSONObject data, String network) throws Exception {
        data.put("ads", new JSONArray().put(new JSONObject().put("network", network).put("type", "home-" + network))
                .put(new JSONObject().put("network", network).put("type", "buttons-" + network)));
    }

    @Test
    public void serviceTapOpensButtonsBrowserOrViewIntent() throws Exception {
        MainActivity home = home();
        // The three shipped services cover the three outcomes: the first opens ButtonsActivity
        // with its id, the second opens BrowserActivity, and the third hands its page to outside
        // apps.
        Intent buttons = tap(home, home.servicesGrid, 0, R.id.buttonResult);
        assertEquals(ButtonsActivity.class.getName(), buttons.getComponent().getClassName());
        assertEquals("https://eservices.example/uploads/header.png", buttons.getStringExtra("headerImage"));
        assertEquals("1", buttons.getStringExtra("serviceID"));
        Intent browser = tap(home, home.servicesGrid, 1, R.id.buttonResult);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://eservices.example/pages/passport", browser.getStringExtra("link"));
        Intent view = tap(home, home.servicesGrid, 2, R.id.buttonResult);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://eservices.example/pages/tax", view.getDataString());
    }

    @Test
    public void buttonsScreenShowsHeaderAndButtonsThatOpenLinks() throws Exception {
        ButtonsActivity activity = buttonsScreen();
        NetworkImageView header = (NetworkImageView) activity.findViewById(R.id.headerImage);
        await(() -> header.getDrawable() != null);
        // One request for service 1's buttons shows the serviceID extra reached the request path.
        assertEquals(1, backend.count("/api/v1/buttons/1"));
        assertEquals("Punjab", activity.buttonItems.get(0).title);
        // Each button's data decides whether it opens in the app (the first here) or through
        // ACTION_VIEW (the second).
        Intent browser = tap(activity, activity.buttonsList, 0, R.id.buttonsID);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://eservices.example/pages/vehicle/punjab", browser.getStringExtra("link"));
        Intent view = tap(activity, activity.buttonsList, 1, R.id.buttonsID);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://eservices.example/pages/vehicle/sindh", view.getDataString());
    }

    @Test
    public void browserLoadsItsLink() throws Exception {
        MainActivity home = home();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                tap(home, home.servicesGrid, 1, R.id.buttonResult)).setup().get();
        WebView webView = (WebView) browser.findViewById(R.id.webview);
        assertEquals("https://eservices.example/pages/passport", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void admobInterstitialLoadsEverySecondTap() throws Exception {
        MainActivity home = home();
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        assertNull(home.googleInterstitialAd);
        // The second tap creates the interstitial with index 0's type and shows it on the tapping
        // activity; clickCount is 1 again afterwards, back at its starting value.
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        assertEquals("home-interstitial", home.googleInterstitialAd.unitId);
        assertSame(home, home.googleInterstitialAd.shownOn);
        assertEquals(1, home.clickCount);

        // buttonsScreen launches a fresh home, and the buttons screen keeps its own counter.
        ButtonsActivity buttons = buttonsScreen();
        tap(buttons, buttons.buttonsList, 0, R.id.buttonsID);
        assertNull(buttons.googleInterstitialAd);
        tap(buttons, buttons.buttonsList, 0, R.id.buttonsID);
        assertEquals("buttons-interstitial", buttons.googleInterstitialAd.unitId);
        assertSame(buttons, buttons.googleInterstitialAd.shownOn);
    }

    @Test
    public void fanInterstitialLoadsEverySecondTap() throws Exception {
        useNetwork(backend.data, "fan");
        MainActivity home = home();
        // For fan, the home interstitial exists as soon as the ad response arrives, before any
        // tap.
        assertEquals("home-fan", home.interstitialAd.placementId);
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        // After two taps the ad has loaded and, through onAdLoaded, has been shown exactly once.
        assertTrue(home.interstitialAd.loaded);
        assertEquals(1, home.interstitialAd.shown);

        ButtonsActivity buttons = buttonsScreen();
        assertEquals("buttons-fan", buttons.interstitialAd.placementId);
        tap(buttons, buttons.buttonsList, 0, R.id.buttonsID);
        tap(buttons, buttons.buttonsList, 0, R.id.buttonsID);
        assertTrue(buttons.interstitialAd.loaded);
        assertEquals(1, buttons.interstitialAd.shown);
    }

    @Test
    public void otherNetworkLoadsNoAd() throws Exception {
        // A network that is neither admob nor fan creates no ad objects, yet the tap counter still
        // returns to 1 after two taps.
        useNetwork(backend.data, "none");
        MainActivity home = home();
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        tap(home, home.servicesGrid, 1, R.id.buttonResult);
        assertNull(home.googleInterstitialAd);
        assertNull(home.interstitialAd);
        assertEquals(1, home.clickCount);
    }

    @Test
    public void startUpRunsThroughAdAndPushSdks() throws Exception {
        home();
        assertEquals("YOUR_ONESIGNAL_APP_ID", r2.appId);
        assertEquals(r2.o.VERBOSE, r2.g_3);
        assertTrue(cn2.e().c.initialized);
        // This flag may become true only after start-up returns, so the test waits for it instead
        // of asserting it.
        await(() -> cn2.e().e);
    }
}
