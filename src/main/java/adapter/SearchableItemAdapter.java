/*
 * Shows a list of Router items in a RecyclerView and filters it by name through the Filterable
 * interface. allItems keeps the full list, and visibleItems is what the adapter counts and binds.
 * The filter builds a new list off the main thread, and publishResults swaps it in and redraws.
 * Matching lowercases both name and query and strips their accents, so the search is a case- and
 * accent-insensitive substring match. Rows whose icon is the generic router drawable show a small
 * tinted icon with a title; other rows show a large untinted image alone.
 */
package adapter;

import app.res.ColorIds;
import app.device.DrawableIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.premium.PreferenceStore;

import callbacks.RouterClickListener;

import model.Router;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class SearchableItemAdapter extends RecyclerView.Adapter implements Filterable {
    Context context;
    PreferenceStore helper;
    private final List allItems;
    /**
     * Starts as the same list reference as allItems and is replaced by each filter result.
     */
    private List visibleItems;
    RouterClickListener listener;

    public SearchableItemAdapter(Context context, List items, RouterClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.allItems = items;
        this.visibleItems = items;
        helper = new PreferenceStore(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView badgeView;
        ImageView iconView;
        LinearLayout clickableLayout;

        public ItemViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(ViewIds.item_searchable_title);
            clickableLayout = (LinearLayout) view.findViewById(ViewIds.item_searchable_layout_main);
            badgeView = (TextView) view.findViewById(ViewIds.item_searchable_pro);
            iconView = (ImageView) view.findViewById(ViewIds.item_searchable_icon);
        }
    }

    /**
     * Uses the system display density and truncates the result, e.g. 60 dp at density 2.75 gives
     * 165 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 is the last row shown, of the filtered list when a search is active.
        if (position == (visibleItems.size() - 1)) {
            return 3;
        }

        return 2;
    }

    @Override
    public int getItemCount() {
        // An empty filter result shows no rows.
        return visibleItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types use ItemViewHolder and differ only in the inflated layout, so both layouts
        // need the four ids the holder looks up.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_searchable, parent, false);
            return new SearchableItemAdapter.ItemViewHolder(v);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_searchable_last, parent, false);
            return new SearchableItemAdapter.ItemViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        Router router = (Router) this.visibleItems.get(position);

        viewHolder.clickableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(router);
            }
        });

        // The badge shows only on an exact, case-sensitive match with the localized
        // pro_router_name string. It is set both ways because holders are recycled.
        if (router.getName().equals(context.getString(StringIds.pro_router_name))) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeView.setVisibility(View.GONE);
        }

        viewHolder.titleView.setText(router.getName());
        viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(router.getIcon()));

        // Compares drawable resource ids, not images.
        if (router.getIcon() == DrawableIds.generic_router_icon) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SearchableItemAdapter.dpToPx(60), SearchableItemAdapter.dpToPx(60));
            viewHolder.iconView.setLayoutParams(params);

            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.icon_tint)));
        } else {
            // The title is made VISIBLE and then GONE, so image-only rows end with no title.
            // Clearing the tint lets the drawable keep its own colours.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SearchableItemAdapter.dpToPx(130), SearchableItemAdapter.dpToPx(130));
            viewHolder.iconView.setLayoutParams(params);
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.iconView.setImageTintList(null);
        }
    }

    /**
     * Returns a filter that can be used to perform filtering on the list.
     *
     * @return a filter
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List filtered;
                // An empty query publishes the full list itself, not a copy.
                if (charString.isEmpty()) {
                    filtered = allItems;
                } else {
                    List<Router> list = new ArrayList<>();
                    for (Router row : (List<Router>) allItems) {
                        // Both sides are lowercased and then stripped of accents, e.g. the name
                        // "São Paulo" and the query "SAO" become "sao paulo" and "sao", which
                        // match.
                        String name = removeAccents(row.getName().toLowerCase());
                        String search = removeAccents(charString.toLowerCase());

                        System.out.println(name + " " + search);

                        if (name.contains(search)) {
                            list.add(row);
                        }
                    }

                    // performFiltering runs on a worker thread, so the shown list is left alone
                    // here and swapped in publishResults on the main thread.
                    filtered = list;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. notifyDataSetChanged rebinds every row, which also
                // moves the last-row type to the new final position.
                visibleItems = (ArrayList<Router>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * NFD splits an accented letter into its base letter and combining marks, and the regex
     * deletes runs of those marks, e.g. "Café" becomes "Cafe".
     */
    public String removeAccents(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
