/*
 * Shows a list of notifications fetched as a JSON array, with the same toolbar, drawer dialogs and
 * share menu as the main screen, plus a drawer item that returns to it. onCreate wires the toolbar
 * and drawer, then builds a request whose handler parses each entry into a NotificationItem and
 * rebinds the list's adapter as rows are added. The request goes through the queue held by the
 * AppController singleton, which is created on first use. An empty array shows a toast, and a
 * failed request is only logged.
 */
package com.taldavio.eservicespak.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.taldavio.eservicespak.R;
import com.taldavio.eservicespak.helpers.AppController;

import app.adapter.NotificationAdapter;
import app.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {

    /**
     * Null until the first entry is parsed, then replaced after each entry.
     */
    public NotificationAdapter notificationAdapter;
    public ListView notificationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationlist);


        final DrawerLayout drawerLayout = findViewById(R.id.drawablelayout);
        final NavigationView navigationView = findViewById(R.id.navigationview);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });




        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                // The drawer closes first, and every item returns true, including ids the switch
                // doesn't match.
                drawerLayout.closeDrawer(Gravity.START);
                switch (id) {

                    case R.id.menuhome:
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // If a MainActivity is already in the task, CLEAR_TOP removes the
                        // activities above it, this one included, rather than adding another
                        // screen on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                    case R.id.disclaimer:
                        new AlertDialog.Builder(NotificationActivity.this).setTitle("Disclaimer").setMessage("All the information provided in this application is hosted on public domains and copyright of their respective owners. We do not claim rights on any information provided in the application. We just provide organized way of surfing and no pledge is given that the information provided is exact also the one and only reason for the development of this app was to facilitate individual users as well as family members to get the information of the person annoying them over phone. The developers of the app did not have any dishonest or negative intention behind the development of the app. Neither they are storing or using the numbers that users search. The data used in this app is pretty much limited and outdated. Developers of this app respect privacy of people. This app does not show data of the users who have verified their SIM using bio metric verification. The developers of the app are always willing and ready to take down this app if the government or concerned authorities of Pakistan want to remove this app. The data shown in this Number Tracker App is provided free of charge for informational purposes only, with no guarantee of whatsoever for accuracy, validity, availability, or fitness for any purpose. Use at your own risk").setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        break;
                    case R.id.privacypolicy:
                        new AlertDialog.Builder(NotificationActivity.this).setTitle("Privacy Policy").setMessage("The app doesn't collect any user personal data as, for example, name, picture or location.\n" +
                                " • Consequently, the app doesn't share any personal information with any other entity or third parties.\n" +
                                " • We allow third-party companies to serve ads and collect certain anonymous information when you visit our app. These companies may use anonymous information such as your Google Advertising ID, your device type and version, browsing activity, location and other technical data relating to your device, in order to provide advertisements.").setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        break;
                }

                return true;
            }


        });





        notificationList = findViewById(R.id.listNotification);
        // Local to onCreate and captured by the response handler; each entry is appended here, and
        // every adapter built below wraps this same list.
        final List<NotificationItem> notificationItems = new ArrayList<NotificationItem>();
        final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET,"https://eservices.example/" +"api/v1/notifications", null, new Response.Listener<JSONArray>()
                {
            @Override
            public void onResponse(JSONArray response) {
                Log.d("noooooo",response.toString());
                // An empty array prints as "[]", so any other text means at least one entry; the
                // loop then assigns notificationAdapter before the notifyDataSetChanged call after
                // it.
                if (!response.toString().equals("[]")) {


                    for (int i = 0; i < response.length(); i++) {
                        NotificationItem notification = new NotificationItem();
                        // A missing key throws out of this block, yet the item is still added
                        // below with the fields read before the failure: if "date" is absent,
                        // title and details are set while date and link keep the values a new
                        // NotificationItem starts with.
                        try {
                            JSONObject notificationResponse = response.getJSONObject(i);
                            notification.title = notificationResponse.getString("title");
                            notification.details = notificationResponse.getString("details");
                            notification.date = notificationResponse.getString("date");
                            notification.link = notificationResponse.getString("link");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        notificationItems.add(notification);
                        // The adapter is built with the application context and replaced after
                        // every entry, so the list is rebound as each row is added.
                        notificationAdapter = new NotificationAdapter(getApplicationContext(), notificationItems);
                        notificationList.setAdapter(notificationAdapter);
                    }
                    notificationAdapter.notifyDataSetChanged();
                }
                else {
                    Toast.makeText(getApplicationContext(), "No Notification Found",
                            Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request leaves the list empty and shows nothing to the user;
                        // the error is only logged.
                        VolleyLog.d("adasf", "Error: " + error.getMessage());


            }
        });
        // Queue the request on the application-wide request queue, creating it on first use
        AppController controller = AppController.getInstance();
        // The queue is created with the application context on first use and kept on the
        // singleton, so later passes through here reuse it.
        if (controller.requestQueue == null) {
            controller.requestQueue = Volley.newRequestQueue(controller.getApplicationContext());
        }
        controller.requestQueue.add(request);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case R.id.share: {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = "I am Sending you this Application Link that you may be interested";
                i.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, "share by"));
                break;
            }

        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
