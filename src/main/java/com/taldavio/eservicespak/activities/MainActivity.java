/*
 * Shows a grid of services loaded as a JSON array with Volley, behind a splash view that is hidden
 * once rows arrive, the list comes back empty or the request fails. onCreate queues the service
 * load first, then fetches the ad configuration, initializes the ad SDKs, wires the drawer and its
 * dialogs, sends a one-off request on the first launch, and finally sets the grid's adapter.
 * loadServices and its response handler share serviceItems, servicesAdapter and the retry
 * counters. A row that fails to parse calls loadServices again until retryCount passes maxRetries,
 * which closes the activity. The options menu opens the notification screen or a share sheet, and
 * back asks before exiting.
 */
package com.taldavio.eservicespak.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.taldavio.eservicespak.R;

import d.b.b.b.a.e_2;
import d.b.b.b.g.a.cn2;
import d.b.b.b.g.a.en2;
import d.b.b.b.g.a.fn2;
import d.b.b.b.g.a.hn2;
import d.b.b.b.g.a.jk;
import d.b.b.b.g.a.k0;
import d.b.b.b.g.a.nk2;
import d.b.b.b.g.a.sa;
import d.b.b.b.g.a.za;
import d.c.r2;
import app.adapter.ServiceAdapter;
import app.model.ServiceItem;
import app.ads.AdsResponseListener;
import adsetup.AdSetup;
import adsetup.AdSetupErrorListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Splash overlay shown while services load; the empty-list case, the first parsed row and any
     * request error each set it to GONE.
     */
    public RelativeLayout splashLayout;
    public GridView servicesGrid;
    /**
     * Only adNetwork gets a value here; the four arrays start out null.
     */
    public static String adNetwork = "null", urlArray[], nameArray[], imageArray[], typeArray[];
    /**
     * Set at the end of onCreate and replaced after each parsed row; the response handler relies
     * on it being non-null, which holds because Volley delivers responses on the main thread only
     * after onCreate has returned.
     */
    public ServiceAdapter servicesAdapter;
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * One list instance for the activity's lifetime: loadServices clears and refills it in place,
     * and every adapter built over it wraps this same list.
     */
    public final List<ServiceItem> serviceItems = new ArrayList<ServiceItem>();
    /**
     * Created in onCreate from the application context; carries both the services request and the
     * first-launch request.
     */
    public RequestQueue requestQueue;
    /**
     * Default shared preferences, read in onCreate for the firstTime flag.
     */
    public SharedPreferences preferences;

    //Facebook Ads
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    /**
     * Logs each interstitial event and shows the ad from onAdLoaded.
     */
    public InterstitialAdListener interstitialListener;

    // Google Ads
    public d.b.b.b.a.h bannerAd;
    public e_2 adRequest;
    public d.b.b.b.a.z.a googleInterstitialAd;
    public int clickCount = 1;
    /**
     * Counts calls to loadServices and is incremented before the limit check. With maxRetries at
     * 3, the first call makes it 1 and sends a request, two retries make it 2 and 3, and a fourth
     * call makes it 4, which passes the limit and finishes the activity.
     */
    public int retryCount = 0;
    public int maxRetries = 3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        r2.g_3 = r2.o.VERBOSE;
        r2.f_4 = r2.o.NONE;
        r2.y(this);

        // OneSignal Initialization
        r2.L("YOUR_ONESIGNAL_APP_ID");

        splashLayout = findViewById(R.id.splash);
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Only queues the request; its handlers run later on the main thread, by which time the
        // grid and adapter set at the end of onCreate exist.
        loadServices();

        // Fetch the ad configuration from the backend
        AdSetup.context = this;
        AdSetup.url = "https://eservices.example/api/v1/ads";
        AdsResponseListener adsListener = new AdsResponseListener(this);
        Volley.newRequestQueue(AdSetup.context).add(new JsonArrayRequest(Request.Method.GET, AdSetup.url, null, adsListener, new AdSetupErrorListener()));

        // Mobile Ads SDK initialization
        d.b.b.b.a.x.c_2 initializationListener = new d.b.b.b.a.x.c_2() {
            @Override
            public void a(d.b.b.b.a.x.b_2 status) {
            }
        };
        cn2 settingManager = cn2.e();
        // Choosing a branch and setting d_4 happen under the lock on b, so two passes through this
        // block cannot both enter the setup branch: the first sets d_4, and a later one only adds
        // its listener.
        synchronized (settingManager.b) {
            if (settingManager.d_4) {
                cn2.e().a_4.add(initializationListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d_4 = true;
                cn2.e().a_4.add(initializationListener);
                // A RemoteException from any step below ends the setup and is only logged; d_4 is
                // already set, so later passes through this block still just add their listener.
                try {
                    if (sa.b == null) {
                        sa.b = new sa();
                    }
                    sa.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.G0(settingManager.new a(null));
                    settingManager.c.u4(new za());
                    settingManager.c.initialize();
                    settingManager.c.d6(null, new d.b.b.b.e.b_2<>(new fn2(settingManager, this)));
                    k0.a(this);
                    // When nk2.j.f.a(k0.R2) yields false and b() does not end in "0", the code
                    // logs the message below, assigns h and posts en2 with the listener.
                    if (!nk2.j.f.a(k0.R2).booleanValue() && !settingManager.b().endsWith("0")) {
                        d.b.b.b.d.k.B2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new hn2(settingManager);
                        jk.b.post(new en2(settingManager, initializationListener));
                    }
                } catch (RemoteException e) {
                    d.b.b.b.d.k.q2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        adRequest = new e_2(new e_2.a());
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("d0cc8d16-97dc-4fab-b938-9b75f3582f91");
        AdSettings.setTestMode(false);


        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as it loads through the interstitialAd field, so that field
            // must refer to the ad this listener is attached to.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        final DrawerLayout drawerLayout = findViewById(R.id.drawablelayout);
        final NavigationView navigationView = findViewById(R.id.navigationview);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A tap anywhere on the toolbar opens the drawer from the start edge.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });


        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                // The drawer closes before the item is handled, and true is returned for every
                // item, including ids the switch doesn't match.
                drawerLayout.closeDrawer(Gravity.START);
                switch (id) {
                    case R.id.disclaimer:
                        // The dialog's button handler is empty; tapping it just closes the dialog.
                        new AlertDialog.Builder(MainActivity.this).setTitle("Disclaimer").setMessage("All the information provided in this application is hosted on public domains and copyright of their respective owners. We do not claim rights on any information provided in the application. We just provide organized way of surfing and no pledge is given that the information provided is exact also the one and only reason for the development of this app was to facilitate individual users as well as family members to get the information of the person annoying them over phone. The developers of the app did not have any dishonest or negative intention behind the development of the app. Neither they are storing or using the numbers that users search. The data used in this app is pretty much limited and outdated. Developers of this app respect privacy of people. This app does not show data of the users who have verified their SIM using bio metric verification. The developers of the app are always willing and ready to take down this app if the government or concerned authorities of Pakistan want to remove this app. The data shown in this Number Tracker App is provided free of charge for informational purposes only, with no guarantee of whatsoever for accuracy, validity, availability, or fitness for any purpose. Use at your own risk").setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        break;
                    case R.id.privacypolicy:
                        new AlertDialog.Builder(MainActivity.this).setTitle("Privacy Policy").setMessage("The app doesn't collect any user personal data as, for example, name, picture or location.\n" +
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


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // firstTime defaults to false, so the else branch runs on the first launch and on any
        // launch where the flag was never saved.
        boolean firstTime = preferences.getBoolean("firstTime", false);

        if (firstTime == true){

        }
        else {

            // A one-off request whose response and error are both ignored; only the sending
            // matters here.
            final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://eservices.example/" + "api/v1/first", null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });

            requestQueue.add(request);

            // The flag is saved right after queueing, whatever the request's outcome, and commit
            // writes it synchronously, so later launches take the empty branch.
            SharedPreferences.Editor editor = this.preferences.edit();

            editor.putBoolean("firstTime", true);
            editor.commit();

        }


        servicesGrid = findViewById(R.id.mainList);
        // The adapter is given the activity both as context and as a further argument;
        // loadServices builds its replacements the same way over the same list.
        servicesAdapter = new ServiceAdapter(MainActivity.this, serviceItems,MainActivity.this);
        servicesGrid.setAdapter(servicesAdapter);


    }

    public void loadServices() {
        // Past the limit no request is sent: a toast is shown and the activity finishes.
        if (++retryCount <= maxRetries) {

            final JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://eservices.example/" + "api/v1/services", null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    // Each response replaces the rows of the one before, so a retry adds none twice.
                    serviceItems.clear();
                    servicesAdapter.notifyDataSetChanged();
                    // An empty array shows the toast and hides the splash. The loop below then adds nothing.
                    if (response.toString().equals("[]")) {
                        Toast.makeText(getApplicationContext(), "No Data Found.", Toast.LENGTH_SHORT).show();
                        splashLayout.setVisibility(View.GONE);
                    }

                    Log.d(TAG, response.toString());
                    // Rows are read in order, and all six getString calls run before add, so a row
                    // missing any key is never added. For five rows where the third lacks "type",
                    // rows 0 and 1 stay in the grid, a retry is queued and the loop stops.
                    for (int index = 0; index < response.length(); index++) {
                        try {
                            JSONObject serviceResponse = response.getJSONObject(index);
                            ServiceItem item = new ServiceItem();
                            item.title = serviceResponse.getString("name");
                            item.type = serviceResponse.getString("type");
                            // Image and header fields arrive as file names and are turned into
                            // full addresses under the uploads path.
                            item.imageUrl = "https://eservices.example/uploads/" + serviceResponse.getString("image_url");
                            item.headerImage = "https://eservices.example/uploads/" + serviceResponse.getString("header_url");
                            item.link = serviceResponse.getString("url");
                            item.serviceId = serviceResponse.getString("id");
                            serviceItems.add(item);
                            // A new adapter over the same list replaces the grid's adapter after
                            // every row, and the splash goes away as soon as the first row is in.
                            servicesAdapter = new ServiceAdapter(MainActivity.this, serviceItems,MainActivity.this);
                            servicesGrid.setAdapter(servicesAdapter);
                            splashLayout.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Retrying loading Data...", Toast.LENGTH_SHORT).show();
                            loadServices();
                            // One retry per response: its answer brings the rows after this one.
                            break;
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d(TAG, "Error: " + error.getMessage());
                    // Any Volley error, whatever its cause, hides the splash and shows the
                    // not-connected dialog, whose button finishes the activity.
                    splashLayout.setVisibility(View.GONE);
                    ConnectivityManager cm =
                            (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    new AlertDialog.Builder(MainActivity.this).setTitle("Not Connected").setMessage("You device is not connected to internet, Please turn on WiFi or Mobile Data and reopen application.").setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    }).show();
                    // With retryCount at maxRetries, any later loadServices call increments past
                    // the limit and finishes the activity instead of sending a request.
                    retryCount = maxRetries;

                }
            });

            requestQueue.add(request);

        }

        else {
            Toast.makeText(getApplicationContext(), "OPPS!! Looks like application is having issues while loading data, Please restart Application.", Toast.LENGTH_SHORT).show();
            finish();
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // NotificationActivity inflates the same menu resource.
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items still fall through to the superclass, and its result is what this method
        // returns.
        int id = item.getItemId();
        switch (id) {
            case R.id.noti: {
                Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.share: {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The shared text is the store listing built from this app's own package name.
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
    public void onBackPressed() {
        // Exit confirmation dialog shown when the user presses back
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Exit?");
        ad.setIcon(R.drawable.ic_exit);
        ad.setMessage("Are you sure you want to exit");
        // Not cancelable, so the dialog stays until one of its three buttons is pressed.
        ad.setCancelable(false);
        ad.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        ad.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        ad.setNeutralButton("Rate US", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Open the Play Store app, falling back to the web listing
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // Reached when no installed app handles the market: scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        final AlertDialog alertDialog = ad.create();

        // Button colors are set in the show callback because getButton returns the buttons only
        // once the dialog has been shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                int themeColor = getResources().getColor(R.color.themeColor);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(themeColor);
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(themeColor);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
            }
        });
        alertDialog.show();

    }

}
