/*
 * Launches the app, waits for at least one service, and prints the toolbar title and every service
 * name to standard output. It makes no assertions.
 */
package com.taldavio.eservicespak;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;

/** The start: launches the app against the backend stand-in and prints its home screen. */
public class Launch extends AppTest {
    @Test
    public void homeScreen() throws Exception {
        Activity activity = launch();
        GridView grid = (GridView) activity.findViewById(R.id.mainList);
        await(() -> grid.getAdapter().getCount() > 0);
        System.out.println("Toolbar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        for (int position = 0; position < grid.getAdapter().getCount(); position++) {
            // getView with a null convertView builds a fresh row for each position, so names print
            // even for rows not laid out on screen.
            TextView name = (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.text1);
            System.out.println("Service: " + name.getText());
        }
    }
}
