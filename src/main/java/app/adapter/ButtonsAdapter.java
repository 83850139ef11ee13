/*
 * Binds a list of ButtonItem values to list buttons. getView inflates or reuses a row, writes the
 * item's title and sets a click handler. The handler first advances ButtonsActivity's click
 * counter, which starts an ad load through MainActivity.adNetwork when the count is 2, and then
 * opens the item's url either in an external viewer or in BrowserActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.taldavio.eservicespak.R;
import com.taldavio.eservicespak.activities.BrowserActivity;
import com.taldavio.eservicespak.activities.ButtonsActivity;
import com.taldavio.eservicespak.activities.MainActivity;
import com.taldavio.eservicespak.helpers.AppController;

import app.ads.ButtonsAdCallback;
import app.model.ButtonItem;

import d.b.b.b.a.z.a;

import java.util.List;

public class ButtonsAdapter extends BaseAdapter {
  public List<ButtonItem> items;
  public Context context;

  public ButtonsAdapter(Context context, List<ButtonItem> items) {
    AppController.getInstance().getImageLoader();
    this.context = context;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Position doubles as the id, so ids follow the list order and change when items move.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View btnView = convertView;
    final ButtonHolder buttonHolder;

    if (convertView == null) {
      buttonHolder = new ButtonHolder();

      LayoutInflater inflater = (LayoutInflater)
          context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // With a null root the attach flag has no effect, and the inflated layout root itself is
      // returned.
      btnView = inflater.inflate(R.layout.list_buttons, null, true);

      buttonHolder.label = btnView.findViewById(R.id.buttonsID);
      // Later binds read this holder back from the tag, which works only because every convertView
      // comes from this method.
      btnView.setTag(buttonHolder);
    } else {
      buttonHolder = (ButtonHolder) convertView.getTag();
    }

    // This resolves the same id as label, so the view showing the title is the one that gets the
    // listener.
    final Button button = btnView.findViewById(R.id.buttonsID);
    final ButtonItem item = items.get(position);
    final String title = item.title;
    // These are captured as finals for the handler. A new handler is set on every bind, so a
    // recycled button opens the url of its current position.
    final String url = item.url;

    buttonHolder.label.setText(title);

    //set functionality
    button.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // The counter changes only inside ButtonsActivity. With any other host the tap still
        // navigates below, with no ad step.
        if (context instanceof ButtonsActivity) {
          ButtonsActivity buttonsActivity = (ButtonsActivity) context;
          // every second click loads an interstitial ad
          if (buttonsActivity.clickCount == 2) {
            // "admob" uses typeArray[1]; "fan" uses the activity's interstitial. Any other value
            // loads nothing but still resets clickCount.
            if (MainActivity.adNetwork.equals("admob")) {
              a.a(
                  buttonsActivity,
                  MainActivity.typeArray[1],
                  buttonsActivity.adRequest,
                  new ButtonsAdCallback(buttonsActivity));
            } else if (MainActivity.adNetwork.equals("fan")) {
              Log.i(ButtonsActivity.TAG, "faceboooooooooooooooook");
              buttonsActivity.interstitialAd.loadAd(
                  buttonsActivity
                      .interstitialAd
                      .buildLoadAdConfig()
                      .withAdListener(buttonsActivity.interstitialListener)
                      .build());
            }
            // Cycle: 1 becomes 2 on a tap, and the next tap loads and resets to 1. So ads
            // load on alternate taps.
            buttonsActivity.clickCount = 1;
          } else {
            buttonsActivity.clickCount++;
          }
        }
        Intent intent;
        // For example, "page?openWithBrowser" ends with the marker, so ACTION_VIEW gets "page" and
        // the system picks the app. replace strips every occurrence, not just the suffix.
        if (url.endsWith("?openWithBrowser")) {
          intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(url.replace("?openWithBrowser", "")));
          v.getContext().startActivity(intent);
        } else {
          // Any other url goes unchanged to BrowserActivity in the "link" extra. NEW_TASK allows
          // the start from a non-activity context.
          intent = new Intent(v.getContext(), BrowserActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("link", url);
          v.getContext().startActivity(intent);
        }
      }
    });
    return btnView;
  }

  public class ButtonHolder {
    public TextView label;
  }
}
