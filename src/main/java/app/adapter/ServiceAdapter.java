/*
 * Builds the service list rows. Each row gets a thumbnail fetched by URL through a shared Volley
 * ImageLoader, the service title and a button. A tap first advances MainActivity's click counter,
 * which starts an ad load on a count of 2. It then routes by the item's type: "buttons" opens
 * ButtonsActivity for that service, and "webpage" opens the link externally or in BrowserActivity.
 * The inflater comes from the activity argument, while ad pacing checks the separate context
 * argument.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.taldavio.eservicespak.R;
import com.taldavio.eservicespak.activities.BrowserActivity;
import com.taldavio.eservicespak.activities.ButtonsActivity;
import com.taldavio.eservicespak.activities.MainActivity;
import com.taldavio.eservicespak.helpers.AppController;

import d.b.b.b.a.z.a;
import app.ads.MainAdCallback;
import app.model.ServiceItem;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    public List<ServiceItem> items;
    public Activity activity;
    public Context context;
    /**
     * This is fetched from AppController when the adapter is built, and getView fetches it again
     * if it is null.
     */
    public ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public LayoutInflater inflater;

    /**
     * activity is used only for inflation and context only for the MainActivity check. Passing the
     * same MainActivity for both is what enables ad pacing.
     */
    public ServiceAdapter(Activity activity, List<ServiceItem> items, Context context) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created on the first bind and reused for every later row.
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (convertView == null) {

            // No holder is kept, so every bind repeats the findViewById lookups below on new and
            // recycled rows alike.
            convertView = inflater.inflate(R.layout.list_row, null);
        }

        if (imageLoader == null) {
            imageLoader = AppController.getInstance().getImageLoader();
        }

        final NetworkImageView thumbNail =
                convertView.findViewById(R.id.thumbnail);
        final Button button = convertView.findViewById(R.id.buttonResult);


        //set functionality
        final String headerImage = items.get(position).headerImage;
        // Values are read per bind, so the handler set below acts on this position's item even
        // after the row is recycled.
        final String serviceId = items.get(position).serviceId;
        final String type = items.get(position).type;
        final String link = items.get(position).link;

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Pacing applies only inside MainActivity. It shares adNetwork and adRequest with
                // ButtonsAdapter but uses typeArray[0] and its own clickCount.
                if (context instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) context;
                    // every second click loads an interstitial ad
                    if (mainActivity.clickCount == 2) {
                        if (MainActivity.adNetwork.equals("admob")) {
                            a.a(
                                    mainActivity,
                                    MainActivity.typeArray[0],
                                    mainActivity.adRequest,
                                    new MainAdCallback(mainActivity));
                        } else if (MainActivity.adNetwork.equals("fan")) {
                            mainActivity.interstitialAd.loadAd(
                                    mainActivity
                                            .interstitialAd
                                            .buildLoadAdConfig()
                                            .withAdListener(mainActivity.interstitialListener)
                                            .build());
                        }
                        mainActivity.clickCount = 1;
                    } else
                        //increment number by one
                        mainActivity.clickCount++;
                }
                Intent intent;
                // type is compared exactly. Any value other than "buttons" or "webpage" opens
                // nothing, although the counter above has already moved.
                if (type.equals("buttons")) {
                    intent = new Intent(v.getContext(), ButtonsActivity.class);
                    intent.putExtra("headerImage", headerImage);
                    // The extra key is spelled "serviceID", and the receiving side has to use that
                    // exact key.
                    intent.putExtra("serviceID", serviceId);
                    v.getContext().startActivity(intent);
                } else if (type.equals("webpage")) {
                    // The marker rule matches ButtonsAdapter: "page?openWithBrowser" becomes
                    // "page" for the system viewer, and other links go to BrowserActivity in the
                    // "link" extra.
                    if (link.endsWith("?openWithBrowser")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link.replace("?openWithBrowser", "")));
                        v.getContext().startActivity(intent);
                    } else {
                        intent = new Intent(v.getContext(), BrowserActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("link", link);
                        v.getContext().startActivity(intent);
                    }
                }

            }
        });

        // getting the values
        final TextView name = convertView.findViewById(R.id.text1);

        // thumbnail image
        thumbNail.setImageUrl(items.get(position).imageUrl, imageLoader);

        // adding values
        name.setText(items.get(position).title);
        // A recycled view is returned as the same object it came in as, now rebound to this
        // position.
        return convertView;
    }
}
