/*
 * Volley error callback for the ad configuration request that only logs the failure and leaves all
 * ad state as it was.
 */
package adsetup;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed ad configuration fetch is only logged; MainActivity.adNetwork stays "null" (no ads).
 */
public class AdSetupErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // The AdSetup tag is what a test watches to learn that the ad fetch failed.
        Log.e("AdSetup", "Error: " + error.getMessage());
    }
}
