/*
 * Robolectric tests of the notification list, the navigation drawer's dialogs, the share action
 * and the exit dialog shown on back. Helpers open the notifications screen through the home menu,
 * force the drawer open by drawing the window, and read dialog titles through shadows. Tests that
 * need an empty list edit the AppTest backend's data before launching.
 */
package com.taldavio.eservicespak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.NetworkDispatcher;
import com.google.android.material.navigation.NavigationView;
import com.taldavio.eservicespak.activities.BrowserActivity;
import com.taldavio.eservicespak.activities.MainActivity;
import com.taldavio.eservicespak.activities.NotificationActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {
    /**
     * The share text and the rating fallback must both match this store page exactly.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.taldavio.eservicespak";

    private NotificationActivity notifications() throws Exception {
        Activity home = launch();
        shadowOf(home).clickMenuItem(R.id.noti);
        // The activity is built from the intent the menu click produced, so the test exercises the
        // real navigation intent rather than a hand-made one.
        return Robolectric.buildActivity(NotificationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static AlertDialog drawerItem(Activity activity, int id) throws Exception {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawablelayout);
        activity.findViewById(R.id.toolbar).performClick();
        // Robolectric draws nothing by itself; the drawer slides open as it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // The decor view is drawn on every wait step so the drawer's slide advances until it
        // reports open.
        await(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            return drawer.isDrawerOpen(Gravity.START);
        });
        ((NavigationView) activity.findViewById(R.id.navigationview)).getMenu().performIdentifierAction(id, 0);
        // Returns the newest dialog, whatever it is; the home item opens none, so its caller
        // ignores the result.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title(AlertDialog dialog) {
        // String.valueOf turns the CharSequence title into a String for assertEquals, and turns a
        // missing title into the text "null".
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    /** Volley's network threads alive now: each started request queue adds its own. */
    private static long volleyDispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void notificationsListAndOpenTheirLinks() throws Exception {
        NotificationActivity activity = notifications();
        // Building a second notifications screen must reuse the app-wide queue, so the dispatcher
        // count stays the same.
        long dispatchers = volleyDispatchers();
        Robolectric.buildActivity(NotificationActivity.class).setup();
        assertEquals(dispatchers, volleyDispatchers());
        ListView list = activity.notificationList;
        // The two rows come from the shipped notifications, and the second one is checked field by
        // field.
        await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("Maintenance", ((TextView) row.findViewById(R.id.titleTxt)).getText());
        assertEquals("Passport Tracking is down tonight.", ((TextView) row.findViewById(R.id.detailsTxt)).getText());
        assertEquals("2026-12-10", ((TextView) row.findViewById(R.id.dateTxt)).getText());
        row.findViewById(R.id.btn).performClick();
        // The application's shadow sees activities started from any context in this test.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://eservices.example/news/2", browser.getStringExtra("link"));
    }

    @Test
    public void emptyNotificationsShowNoNotificationFound() throws Exception {
        // An empty notifications array drives the app's empty-state toast instead of rows.
        backend.data.put("notifications", new JSONArray());
        notifications();
        await(() -> "No Notification Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawerShowsDisclaimerAndPrivacyPolicyAndGoesHome() throws Exception {
        Activity home = launch();
        // The same helper works from both screens, and each item opens a dialog whose title
        // matches it.
        assertEquals("Disclaimer", title(drawerItem(home, R.id.disclaimer)));
        assertEquals("Privacy Policy", title(drawerItem(home, R.id.privacypolicy)));
        NotificationActivity notifications = notifications();
        assertEquals("Disclaimer", title(drawerItem(notifications, R.id.disclaimer)));
        // The home item starts MainActivity instead of showing a dialog.
        drawerItem(notifications, R.id.menuhome);
        Intent intent = shadowOf(notifications).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP makes returning home remove the notifications screen from the stack instead of
        // adding a second home.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void shareSendsTheStoreLinkFromBothScreens() throws Exception {
        Activity home = launch();
        // The share item must behave the same on both screens.
        for (Activity activity : new Activity[] {home, notifications()}) {
            shadowOf(activity).clickMenuItem(R.id.share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    private static AlertDialog exitDialog(Activity home) {
        // Back on home shows the exit dialog instead of finishing at once.
        home.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backAsksBeforeExitingAndOffersRating() throws Exception {
        Activity home = launch();
        AlertDialog dialog = exitDialog(home);
        assertEquals("Exit?", title(dialog));
        ImageView icon = (ImageView) dialog.findViewById(android.R.id.icon);
        // The resource the icon was created from is compared, because drawables themselves can't
        // be compared for equality.
        assertEquals(R.drawable.ic_exit, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The negative button only dismisses the dialog and leaves the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(() -> !dialog.isShowing());
        assertFalse(home.isFinishing());

        // The neutral button is the rating choice, and it first tries a market: intent.
        exitDialog(home).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.taldavio.eservicespak", shadowOf(home).getNextStartedActivity().getDataString());

        // With no app for market: links, the store's web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        exitDialog(home).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        // The positive button confirms the exit and finishes the home activity.
        exitDialog(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(home::isFinishing);
    }
}
