/*
 * Screen opened from a home grid tap. It shows the header image passed in the intent and lists the
 * service's buttons, fetched as JSON through the app-wide Volley queue. onCreate first builds the
 * ad objects, then binds an adapter to the shared buttonItems list, then queues a GET whose
 * callback fills that list and refreshes the adapter. Ad choice reads MainActivity's static
 * adNetwork and typeArray, so the home screen's ad configuration must already be loaded.
 */
package com.taldavio.eservicespak.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.taldavio.eservicespak.R;
import com.taldavio.eservicespak.helpers.AppController;

import d.b.b.b.a.e_2;
import app.adapter.ButtonsAdapter;
import app.model.ButtonItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service's buttons screen: its header image and the buttons fetched for its serviceID.
 */
public class ButtonsActivity extends AppCompatActivity {
    public static final String TAG = ButtonsActivity.class.getSimpleName();
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public int clickCount = 1;
    public e_2 adRequest;
    /**
     * This stays null unless the network is "fan". The listener below dereferences it, so it must
     * be set before any ad load reports back.
     */
    public InterstitialAd interstitialAd;
    // Shows the interstitial once it has loaded, as on the home screen.
    public InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        // Display, dismiss, error, click and impression events are ignored, so a failed load
        // simply shows nothing.
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };
    /**
     * Per TapTest, this is null after one button tap and is set on the second tap when the network
     * is admob.
     */
    public d.b.b.b.a.z.a googleInterstitialAd;
    public ListView buttonsList;
    /**
     * The list is final so the adapter and the response callback share one object. The callback
     * only appends to it and never clears it.
     */
    public final List<ButtonItem> buttonItems = new ArrayList<ButtonItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buttons);
        adRequest = new e_2(new e_2.a());
        // adNetwork must not be null here. With "fan", element 1 of typeArray becomes the
        // placement (for example "buttons-fan"), so the configuration needs at least two entries.
        if (MainActivity.adNetwork.equals("fan")) {
            interstitialAd = new InterstitialAd(this, MainActivity.typeArray[1]);
        }

        NetworkImageView header = findViewById(R.id.headerImage);
        // This must stay ahead of the request below, because getImageLoader is what creates
        // AppController's requestQueue, and the add call reads that field directly.
        header.setImageUrl(getIntent().getStringExtra("headerImage"), AppController.getInstance().getImageLoader());

        buttonsList = findViewById(R.id.buttonsList);
        // The adapter holds the same list object, so calling notifyDataSetChanged after appending
        // is enough to show the new rows.
        final ButtonsAdapter adapter = new ButtonsAdapter(this, buttonItems);
        buttonsList.setAdapter(adapter);

        // The id is appended to the path without encoding: serviceID "1" requests buttons/1, and a
        // missing extra becomes the text "null" through string concatenation.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://eservices.example/" + "api/v1/buttons/" + getIntent().getStringExtra("serviceID"), null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each element is parsed separately, so one malformed entry is logged and skipped
                // while the others still appear.
                for (int index = 0; index < response.length(); index++) {
                    try {
                        JSONObject buttonResponse = response.getJSONObject(index);
                        ButtonItem item = new ButtonItem();
                        // Both keys are required; a missing title or url throws before add, so a
                        // half-filled item never enters the list.
                        item.title = buttonResponse.getString("title");
                        item.url = buttonResponse.getString("url");
                        buttonItems.add(item);
                    } catch (JSONException e) {
                        Log.e(TAG, "Bad button", e);
                    }
                }
                // Volley delivers responses on the main thread, so touching the adapter here is
                // allowed.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // VolleyLog.d writes only when Volley's debug logging is on, so a failure usually
                // just leaves the list empty.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        });
        AppController.getInstance().requestQueue.add(request);
    }
}
