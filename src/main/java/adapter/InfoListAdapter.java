/*
 * Feeds a RecyclerView with ListItem rows of title, text and image, all of one view type.
 * getItemViewType reports type 2 for every position, onCreateViewHolder inflates the info layout
 * for it, and onBindViewHolder copies the item at that position into the holder's three views.
 */
package adapter;

import app.device.LayoutIds;
import app.device.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.ListItem;

import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter {
    Context context;
    private List items;

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView t1;
        public TextView t2;
        public ImageView image;
        public InfoViewHolder(View v) {
            super(v);
            t1 = v.findViewById(ViewIds.itemTitle);
            t2 = v.findViewById(ViewIds.itemText);
            image = v.findViewById(ViewIds.itemImage);
        }
    }

    public InfoListAdapter(List items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type, matched by the checks in onCreateViewHolder and onBindViewHolder.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.infoItem, parent, false);
            return new InfoViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 2) {
            ListItem item = (ListItem) items.get(i);
            InfoViewHolder viewHolder = (InfoViewHolder) holder;
            viewHolder.t1.setText(item.getTitle());
            viewHolder.t2.setText(item.getText());
            // Unlike the expandable adapter, the image stays visible and is set here even when the
            // item's resource is 0.
            viewHolder.image.setImageResource(item.getImageRes());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
