/*
 * Lists NetworkInfo2 entries in a RecyclerView, one row per device address, with buttons that open
 * details or hand the item to a NetworkListener. Each bind picks the row's icon, address text and
 * buttons. It compares the address with the local device address from NetworkConstants, then with
 * the router address given at construction, then checks whether the item has a label. Location,
 * details and the options area appear only when their values are present. A details click starts
 * DetailActivity; the other buttons pass the bound item to the listener.
 */
package adapter;

import app.device.DrawableIds;
import app.device.IntegerIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;
import app.premium.PreferenceStore;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.NetworkListener;

import com.valnovex.usuarioswifi.Activities.DetailActivity;

import network.NetworkConstants;
import network.NetworkInfo2;

import java.io.Serializable;
import java.util.List;

public class NetworkListAdapter extends RecyclerView.Adapter {
    Context context;
    PreferenceStore helper;
    String routerAddress;
    /**
     * Receives question, delete, report and edit clicks; it must be non-null before any such
     * click, as each handler calls it without a check.
     */
    NetworkListener callback;
    /**
     * Read by position at bind time and again when a details button is clicked.
     */
    private final List items;

    /**
     * Caches every view a row binds, so the lookups happen once per inflated row rather than on
     * each bind.
     */
    static class NetworkViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, addressText, locationText, detailsText, hintTxt;
        LinearLayout mainLayout, optionsLayout, detailButton, questionButton;
        TextView deleteButton, reportButton;
        ImageView editButton;
        ImageView image;
        LinearLayout locationLayout, detailsLayout;
        public NetworkViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ViewIds.nameText);
            addressText = itemView.findViewById(ViewIds.addressText);
            locationText = itemView.findViewById(ViewIds.locationText);
            detailsText = itemView.findViewById(ViewIds.detailsText);
            mainLayout = itemView.findViewById(ViewIds.mainLayout);
            optionsLayout = itemView.findViewById(ViewIds.optionsLayout);
            image = itemView.findViewById(ViewIds.deviceImage);
            hintTxt = itemView.findViewById(ViewIds.hintText);
            detailButton = itemView.findViewById(ViewIds.detailButton);
            questionButton = itemView.findViewById(ViewIds.questionButton);
            deleteButton = itemView.findViewById(ViewIds.deleteButton);
            reportButton = itemView.findViewById(ViewIds.reportButton);
            editButton = itemView.findViewById(ViewIds.editButton);
            locationLayout = itemView.findViewById(ViewIds.locationLayout);
            detailsLayout = itemView.findViewById(ViewIds.detailsLayout);
        }
    }

    /**
     * The list reference is kept as given, not copied. routerAddress is compared against each item's
     * address to mark the router.
     */
    public NetworkListAdapter(Context context, List networks, String routerAddress, NetworkListener listener) {
        this.context = context;
        items = networks;
        helper = new PreferenceStore(context);
        this.routerAddress = routerAddress;
        callback = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed type; onCreateViewHolder and onBindViewHolder both check for it.
        return (2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.networkItem, parent, false);
            return new NetworkViewHolder(view);
        }
        // Any other type yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == 2) {
            final NetworkViewHolder holder = (NetworkViewHolder) viewHolder;
            // Items must be NetworkInfo2, or this cast throws ClassCastException.
            final NetworkInfo2 item = (NetworkInfo2) items.get(i);
            // Listeners are set again on every bind, replacing those left by the row that used
            // this holder before.
            holder.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    // The item is fetched again by position at click time and cast to Serializable
                    // for the extra, so the item class must implement it or the click throws
                    // ClassCastException.
                    intent.putExtra("host", (Serializable) items.get(i));
                    context.startActivity(intent);
                }
            });
            holder.questionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onQuestionClick(item);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDeleteClick(item);
                }
            });
            // Report and edit are offered only for labelled items; edit goes through onItemAction
            // to the listener.
            if (item.getLabel() != null) {
                holder.reportButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.VISIBLE);
                holder.editButton.setOnClickListener(view -> onItemAction(item, view));
            } else {
                holder.reportButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }
            holder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onReportClick(item);
                }
            });
            holder.nameText.setText(item.getName());
            // Order matters. The device address is checked before the router and the label,
            // so a matching item gets the local suffix even when it has a label. getAddress must
            // not be null here. The layout's icon is set again first, as a recycled holder may
            // still show a special one.
            holder.image.setImageResource(DrawableIds.mainDeviceIcon);
            if (item.getAddress().equals(NetworkConstants.getDeviceAddress())) {
                holder.image.setImageResource(DrawableIds.localDeviceIcon);
                // The suffix is appended after the address and styled from the address length
                // onward, so only the suffix is shrunk and recoloured.
                String fullText = item.getAddress() + context.getString(StringIds.localDeviceSuffix);
                int unitLength = item.getAddress().length();
                SpannableString spannableString = new SpannableString(fullText);
                // The span runs from the end of the address to the end of the text: an
                // 11-character address followed by a 10-character suffix gets indices 11 to 21 at
                // half size.
                spannableString.setSpan(new RelativeSizeSpan(0.5f), unitLength, fullText.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(IntegerIds.suffixColor)), unitLength, fullText.length(), 0);
                holder.addressText.setText(spannableString);
                holder.hintTxt.setVisibility(View.GONE);
                holder.detailButton.setVisibility(View.GONE);
                holder.questionButton.setVisibility(View.GONE);
            } else if (item.getAddress().equals(routerAddress)) {
                holder.image.setImageResource(DrawableIds.ownNetworkIcon);
                String currText = item.getAddress() + context.getString(StringIds.ownNetworkSuffix);
                int unitLength = item.getAddress().length();
                SpannableString spannableString = new SpannableString(currText);
                spannableString.setSpan(new RelativeSizeSpan(0.5f), unitLength, currText.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(IntegerIds.suffixColor)), unitLength, currText.length(), 0);
                holder.addressText.setText(spannableString);
                holder.hintTxt.setVisibility(View.GONE);
                holder.detailButton.setVisibility(View.GONE);
                holder.questionButton.setVisibility(View.GONE);
            } else if (item.getLabel() != null) {
                String openText = item.getAddress() + " (" + item.getLabel() + ")";
                int unitLength = item.getAddress().length();
                SpannableString spannableString = new SpannableString(openText);
                spannableString.setSpan(new RelativeSizeSpan(0.5f), unitLength, openText.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(IntegerIds.suffixColor)), unitLength, openText.length(), 0);
                holder.addressText.setText(spannableString);
                holder.hintTxt.setVisibility(View.GONE);
                holder.detailButton.setVisibility(View.GONE);
                holder.questionButton.setVisibility(View.GONE);
            } else {
                holder.addressText.setText(item.getAddress());
                holder.hintTxt.setVisibility(View.VISIBLE);
                holder.detailButton.setVisibility(View.VISIBLE);
                holder.questionButton.setVisibility(View.VISIBLE);
            }
            // Null and empty locations both hide the location row, and visibility is set on every
            // bind for recycled holders.
            if (item.getLocation() != null && !item.getLocation().isEmpty()) {
                holder.locationLayout.setVisibility(View.VISIBLE);
                holder.locationText.setText(item.getLocation());
            } else {
                holder.locationLayout.setVisibility(View.GONE);
            }
            // Details are hidden when null, empty or equal to the placeholder string, so the
            // placeholder never shows as real content.
            if (item.getDetails() != null && !item.getDetails().isEmpty() && !item.getDetails().equals(context.getString(StringIds.detailsPlaceholder))) {
                holder.detailsLayout.setVisibility(View.VISIBLE);
                holder.detailsText.setText(item.getDetails());
            } else {
                holder.detailsLayout.setVisibility(View.GONE);
            }
            // The delete button is set GONE for every item, whatever branch was taken above.
            holder.deleteButton.setVisibility(View.GONE);
            // Options appear only when the name differs from the address; a null name and a name
            // equal to the address both count as no name.
            if (item.getName() == null || item.getName().equals(item.getAddress())) {
                holder.optionsLayout.setVisibility(View.GONE);
            } else {
                holder.optionsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the item to the listener's edit handler.
     */
    private void onItemAction(NetworkInfo2 model, View anchor) {
        callback.onEditClick(model);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
