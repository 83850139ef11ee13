/*
 * Robolectric tests of the home screen against the backend's shipped data. They cover the services
 * grid and its thumbnails, empty and malformed lists, a network failure, the once-per-install
 * first-run report and the ad configuration. Each test edits backend.data or stops the backend
 * before launch, then waits with await for the asynchronous result.
 */
package com.taldavio.eservicespak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.taldavio.eservicespak.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void gridShowsServicesWithThumbnailsAndHidesSplash() throws Exception {
        Activity activity = launch();
        GridView grid = (GridView) activity.findViewById(R.id.mainList);
        // Three children means all three shipped services have been laid out in the grid.
        await(() -> grid.getChildCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        String[] names = {"Vehicle Verification", "Passport Tracking", "Tax Profile"};
        for (int position = 0; position < 3; position++) {
            View row = grid.getChildAt(position);
            assertEquals(names[position], ((TextView) row.findViewById(R.id.text1)).getText());
            NetworkImageView thumbnail = (NetworkImageView) row.findViewById(R.id.thumbnail);
            // Each row waits for its own image, so all three thumbnails must actually load.
            await(() -> thumbnail.getDrawable() != null);
        }
        // The vehicle thumbnail reached the server exactly once during the whole run.
        assertEquals(1, backend.count("/uploads/vehicle.png"));
    }

    @Test
    public void emptyListShowsNoDataFound() throws Exception {
        // An empty array drives the app's empty-list branch instead of filling the grid.
        backend.data.put("services", new JSONArray());
        Activity activity = launch();
        // The toast text must match exactly, and waiting on it avoids depending on request timing.
        await(() -> "No Data Found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
    }

    @Test
    public void itemMissingAKeyIsAskedForThreeTimesThenFinishes() throws Exception {
        JSONObject broken = new JSONObject().put("name", "Broken");
        // One valid service followed by two copies of an item that has only a name.
        backend.data.put("services", new JSONArray().put(backend.data.getJSONArray("services").get(0)).put(broken).put(broken));
        MainActivity activity = (MainActivity) launch();
        await(activity::isFinishing);
        // Three requests in total means the services request was repeated for the malformed data
        // before the activity gave up.
        assertEquals(3, backend.count("/api/v1/services"));
        // One entry after three requests shows that the valid service is not added again on each
        // request.
        assertEquals(1, activity.serviceItems.size());
        // Only the prefix is checked, so the rest of the message may change.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("OPPS!!"));
    }

    @Test
    public void networkErrorShowsNotConnectedWhoseOkayFinishes() throws Exception {
        // With the backend stopped before launch, the services request fails with a connection
        // error.
        backend.stop();
        Activity activity = launch();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Connected", shadowOf(dialog).getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        // The positive button acknowledges the error, and clicking it must finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
    }

    @Test
    public void firstRunIsReportedOncePerInstall() throws Exception {
        launch();
        await(() -> backend.count("/api/v1/first") == 1);
        // The second launch shares the default preferences, so the stored flag prevents a second
        // report.
        Activity second = launch();
        GridView grid = (GridView) second.findViewById(R.id.mainList);
        // Waiting on the adapter count ensures the second launch has loaded before the report
        // count is checked again.
        await(() -> grid.getAdapter().getCount() == 3);
        assertEquals(1, backend.count("/api/v1/first"));
        // This is the flag name and value the app must store after reporting.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(second).getBoolean("firstTime", false));
    }

    @Test
    public void adConfigurationSetsNetworkAndTypes() throws Exception {
        launch();
        // typeArray leaves null only when the ad response fully parsed, so it signals that the
        // response was handled.
        await(() -> MainActivity.typeArray != null);
        assertEquals("admob", MainActivity.adNetwork);
        // The shipped order matters: the home screen reads index 0 and the buttons screen reads
        // index 1.
        assertArrayEquals(new String[] {"home-interstitial", "buttons-interstitial"}, MainActivity.typeArray);
    }

    @Test
    public void failedAdConfigurationLeavesNoAds() throws Exception {
        // Without the ads key the ad request fails, which the test detects through the AdSetup
        // log.
        backend.data.remove("ads");
        launch();
        await(() -> !ShadowLog.getLogsForTag("AdSetup").isEmpty());
        // The value reset in AppTest survives, meaning no network was chosen.
        assertEquals("null", MainActivity.adNetwork);
    }
}
