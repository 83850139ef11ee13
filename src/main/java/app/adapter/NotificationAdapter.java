/*
 * Shows NotificationItem rows with title, details and date text and a button that opens the item's
 * link in BrowserActivity. getView inflates a row once and caches its four views in a
 * NotificationHolder stored as the view's tag. Later binds only rewrite the text and the click
 * handler.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.taldavio.eservicespak.R;
import com.taldavio.eservicespak.activities.BrowserActivity;

import app.model.NotificationItem;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    public Context context;
    public List<NotificationItem> items;

    public NotificationAdapter(Context context, List<NotificationItem> items) {
        this.context=context;
        this.items=items;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = convertView;

        final NotificationHolder holder;
        if(convertView==null){
            holder=new NotificationHolder();
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView=inflater.inflate(R.layout.notificationlistbutton,null,true);
            holder.details=rowView.findViewById(R.id.detailsTxt);
            holder.title=rowView.findViewById(R.id.titleTxt);
            holder.date=rowView.findViewById(R.id.dateTxt);
            holder.button=rowView.findViewById(R.id.btn);
            // Recycled rows read this holder back from the tag instead of searching the row again.
            rowView.setTag(holder);
        }
        else
        {
            holder=(NotificationHolder) convertView.getTag();
        }

        // The item is captured for the handler. Because the listener is replaced on every bind, a
        // recycled row's button points at its current item.
        final NotificationItem item=items.get(position);

        holder.title.setText(item.title);
        holder.details.setText(item.details);
        holder.date.setText(item.date);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(v.getContext(), BrowserActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // There is no "?openWithBrowser" check here, so every link opens in
                // BrowserActivity exactly as stored.
                intent.putExtra("link", item.link);
                v.getContext().startActivity(intent);
            }
        });


        return rowView;

    }

    public class NotificationHolder
    {
        public TextView date;
        public TextView details;
        public TextView title;
        public Button button;
    }
}
