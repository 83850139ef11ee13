/*
 * Volley success callback for the ad configuration. It copies the array into MainActivity's static
 * ad fields and, when the network is fan, creates the home screen's interstitial on the host
 * activity. For example, entries typed home-fan and buttons-fan give adNetwork "fan", a
 * two-element typeArray and a placement of "home-fan".
 */
package app.ads;

import com.android.volley.Response;
import com.facebook.ads.InterstitialAd;
import com.taldavio.eservicespak.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad configuration, a JSON array of {"network", "type"}: the first element's network
 * goes to MainActivity.adNetwork and element i's type to MainActivity.typeArray[i].
 */
public class AdsResponseListener implements Response.Listener<JSONArray> {
    public final MainActivity host;

    public AdsResponseListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // The array is sized to the response so index i matches element i; an empty response
            // leaves an empty typeArray and adNetwork unchanged.
            String[] types = new String[response.length()];
            for (int index = 0; index < response.length(); index++) {
                JSONObject entry = response.getJSONObject(index);
                if (index == 0) {
                    MainActivity.adNetwork = entry.getString("network");
                }
                types[index] = entry.getString("type");
            }
            // typeArray is replaced only after every element parsed; a JSONException partway
            // through keeps the old array even if adNetwork was already set from element 0.
            MainActivity.typeArray = types;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This check runs even after a parse failure, and it needs adNetwork to be non-null. The
        // home interstitial takes element 0's type, while ButtonsActivity takes element 1's.
        if (MainActivity.adNetwork.equals("fan")) {
            host.interstitialAd = new InterstitialAd(host, MainActivity.typeArray[0]);
        }
    }
}
