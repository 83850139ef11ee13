/*
 * Smoke test that the launcher activity inflates a layout holding the toolbar, the services grid
 * and a DrawerLayout.
 */
package com.taldavio.eservicespak;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void launcherShowsToolbarGridAndDrawer() throws Exception {
        Activity activity = launch();
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.findViewById(R.id.mainList));
        // instanceof is false for null, so this checks both that the drawer is present and its
        // type.
        assertTrue(activity.findViewById(R.id.drawablelayout) instanceof DrawerLayout);
    }
}
