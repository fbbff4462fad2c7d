/*
 * Lists Network scan entries in a RecyclerView using a single row layout. Each bind writes the
 * SSID, security, BSSID, band, signal label, note and channel into the row. It also turns the
 * level into a percentage and a status band. A connected network shows the wifiOutCard; any other
 * network shows a button card that opens the system Wi-Fi settings. The band picks a status string
 * and an icon tint, and the string is split on "-" into a value line and a legend line.
 */
package adapter;

import app.res.ColorIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.premium.PreferenceStore;

import model.Network;

import java.util.List;

public class WifiSignalAdapter extends RecyclerView.Adapter {
    Context context;
    PreferenceStore prefs;
    /**
     * Raw list whose entries are cast to Network on bind; null counts as zero rows.
     */
    private final List items;

    public WifiSignalAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        prefs = new PreferenceStore(context);
    }

    /**
     * All thirteen views are found once per inflated row, so each bind only sets their contents.
     */
    static class WifiSignalViewHolder extends RecyclerView.ViewHolder {
        TextView statusNoteText;
        TextView buttonText;
        TextView statusValueText;
        TextView statusLegendText;
        LinearLayout wifiOutCard;
        LinearLayout buttonCard;
        ImageView percentIcon;
        TextView statusText;
        TextView titleText;
        TextView valueText;
        TextView detailsText;
        TextView valueRangeText;
        TextView percentValueText;


        public WifiSignalViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(ViewIds.item_wifi_signal_title);
            valueText = (TextView) view.findViewById(ViewIds.item_wifi_signal_value);
            detailsText = (TextView) view.findViewById(ViewIds.item_wifi_signal_details);
            statusText = (TextView) view.findViewById(ViewIds.item_wifi_signal_status);
            percentValueText = (TextView) view.findViewById(ViewIds.item_wifi_signal_percent_value);
            percentIcon = (ImageView) view.findViewById(ViewIds.item_wifi_signal_percent_icon);
            valueRangeText = (TextView) view.findViewById(ViewIds.item_wifi_signal_value_range);
            statusNoteText = (TextView) view.findViewById(ViewIds.item_wifi_signal_status_note);
            buttonText = (TextView) view.findViewById(ViewIds.item_wifi_signal_button);
            wifiOutCard = (LinearLayout) view.findViewById(ViewIds.item_wifi_signal_card_wifi_out);
            statusValueText = (TextView) view.findViewById(ViewIds.item_wifi_signal_status_value);
            statusLegendText = (TextView) view.findViewById(ViewIds.item_wifi_signal_status_value_legend);
            buttonCard = (LinearLayout) view.findViewById(ViewIds.item_wifi_signal_card_button);
        }
    }



    /**
     * Every row uses type 2, the only type onCreateViewHolder inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_wifi_signal, parent, false);
            return new WifiSignalViewHolder(v);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 2) {
            WifiSignalViewHolder viewHolder = (WifiSignalViewHolder) holder;

            Network network = (Network) items.get(position);

            // Starts the settings screen through the adapter's context; the card is visible only
            // for networks that are not connected.
            viewHolder.buttonCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });

            // Equals 100 plus the level, e.g. a level of -72 gives "28%", and levels from -100 to
            // 0 map to 0% to 100%. The int result is computed before "%" is appended.
            viewHolder.valueRangeText.setText(100 - (network.getLevel() * -1) + "%");

            viewHolder.titleText.setText(network.getSsid());

            viewHolder.statusText.setText(network.getSecurity());

            viewHolder.valueText.setText(network.getBssid());

            viewHolder.detailsText.setText(network.getBand());

            viewHolder.percentValueText.setText(network.getSignalLabel());

            // A null signal leaves the note text as it is.
            if (network.getSignal() != null) {
                viewHolder.statusNoteText.setText(network.getSignal());
            }

            viewHolder.buttonText.setText(network.getChannel());

            // Both cards are set on each bind because holders are recycled between connected and
            // other networks.
            if (network.isConnected()) {
                viewHolder.wifiOutCard.setVisibility(View.VISIBLE);
                viewHolder.buttonCard.setVisibility(View.GONE);
            } else {
                viewHolder.wifiOutCard.setVisibility(View.GONE);
                viewHolder.buttonCard.setVisibility(View.VISIBLE);
            }

            String status = "";

            // Negated level, e.g. -72 gives 72, which lands in the "<= 80" band. Bands are tested
            // lowest first, so each band starts one above the previous limit. Values above 100
            // match no band: status stays empty and the icon is left untinted.
            int negatedLevel = network.getLevel() * -1;

            // Negated levels up to 50, including negative ones that come from a positive level,
            // all get the signal_up_to_50 text and colour. The range 51 to 65 pairs the
            // signal_up_to_65 text with the signal_up_to_67 colour.
            if(negatedLevel <= 30) {
                status = context.getString(StringIds.signal_up_to_50);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_50)));
            } else if(negatedLevel <= 50) {
                status = context.getString(StringIds.signal_up_to_50);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_50)));
            } else if (negatedLevel <= 65) {
                status = context.getString(StringIds.signal_up_to_65);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_67)));
            } else if (negatedLevel <= 67) {
                status = context.getString(StringIds.signal_up_to_67);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_67)));
            } else if (negatedLevel <= 70) {
                status = context.getString(StringIds.signal_up_to_70);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_70)));
            } else if (negatedLevel <= 80) {
                status = context.getString(StringIds.signal_up_to_80);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_80)));
            } else if (negatedLevel <= 90) {
                status = context.getString(StringIds.signal_up_to_90);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_90)));
            } else if (negatedLevel <= 100) {
                status = context.getString(StringIds.signal_up_to_100);
                viewHolder.percentIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.signal_up_to_100)));
            } else {
                viewHolder.percentIcon.setImageTintList(null);
            }

            // an empty status (signal beyond the known ranges) has no "-" separated legend
            String[] statusParts = status.split("-");
            // Text before the first "-" becomes the value and text after it the legend, each
            // trimmed. For example, "X - Y" gives "X" and "Y", and any third part is dropped.
            viewHolder.statusValueText.setText(statusParts[0].trim());
            viewHolder.statusLegendText.setText(statusParts.length > 1 ? statusParts[1].trim() : "");
        }
    }
}
