/*
 * Binds a list of MenuAction items to a RecyclerView in which position 0 is drawn as a query-count
 * row (type 3), position 1 as a premium row (type 4) and every later position as a plain action
 * row (type 2). getItemViewType picks the type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills title and icon and wires the click. Plain and query-count
 * rows call the listener directly. The premium row goes through handleItemClick, which first
 * checks the "premium" flag in PreferenceStore. The query-count row reads its count from that same
 * store.
 */
package adapter;

import app.res.ColorIds;
import app.device.StringIds;
import app.device.ViewIds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.device.LayoutIds;

import app.premium.PremiumChecker;
import app.premium.PreferenceStore;

import callbacks.MenuActionListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.MenuAction;

import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import java.util.List;

public class ActionMenuAdapter extends RecyclerView.Adapter {
    Context context;
    PreferenceStore helper;
    /**
     * Raw list whose entries are cast to MenuAction on bind; it may be null, and getItemCount then
     * reports zero rows.
     */
    private final List items;

    int accentColor = -1;


    MenuActionListener listener;

    public ActionMenuAdapter(Context context, List items, MenuActionListener listener) {
        this.context = context;
        this.items = items;
        helper = new PreferenceStore(context);
        this.listener = listener;

        // set accent colour
        TypedValue typedValue = new TypedValue();
        // The true argument resolves references, so typedValue.data holds the final colour value
        // that is copied into accentColor.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true);
        accentColor = typedValue.data;
    }

    /**
     * The signature matches a dialog button callback; both arguments are ignored, and the sales
     * screen opens with the extras tipo="menu" and btn="adicionar_atalho".
     */
    private void openVendaActivity(DialogInterface dialogInterface, int i) {
        context.startActivity((new Intent(context, VendaActivity_01.class)).putExtra("tipo", "menu").
                putExtra("btn", "adicionar_atalho"));
    }

    /**
     * Non-premium users get a cancelable dialog whose positive button opens the sales screen, and
     * the return keeps the listener from running. Only when the "premium" flag is true does the
     * click reach onActionClick.
     */
    private void handleItemClick(MenuAction model, View view) {
        if (!helper.getBoolean("premium")) {
            MaterialAlertDialogBuilder build = new MaterialAlertDialogBuilder(context);
            build.setTitle(StringIds.premium_dialog_title);
            build.setMessage(StringIds.premium_dialog_message);
            build.setCancelable(true);
            build.setPositiveButton(StringIds.premium_dialog_button, (dialogInterface, i) -> openVendaActivity(dialogInterface, i));
            build.show();

            return;
        }

        this.listener.onActionClick(model);
    }


    static class ActionViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private LinearLayout clickableLayout;

        public ActionViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(ViewIds.item_action_title);
            iconView = (ImageView) view.findViewById(ViewIds.item_action_icon);
            clickableLayout = (LinearLayout) view.findViewById(ViewIds.item_action_layout_main);
        }
    }

    /**
     * Looks up the shared title, icon and layout ids plus a count text and an arrow, so the
     * consultas layout must contain all five ids.
     */
    static class ConsultasViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private LinearLayout clickableLayout;
        private TextView countView;
        private ImageView arrowIcon;

        public ConsultasViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(ViewIds.item_action_title);
            iconView = (ImageView) view.findViewById(ViewIds.item_action_icon);
            clickableLayout = (LinearLayout) view.findViewById(ViewIds.item_action_layout_main);
            countView = (TextView) view.findViewById(ViewIds.item_action_premium_count);
            arrowIcon = (ImageView) view.findViewById(ViewIds.item_action_arrow);
        }
    }

    /**
     * Uses the same shared ids plus a lock and an arrow icon; the lock marks a premium row the
     * user cannot open yet.
     */
    static class PremiumViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private LinearLayout clickableLayout;

        private ImageView lockIcon;
        private ImageView arrowIcon;

        public PremiumViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(ViewIds.item_action_title);
            iconView = (ImageView) view.findViewById(ViewIds.item_action_icon);
            clickableLayout = (LinearLayout) view.findViewById(ViewIds.item_action_layout_main);
            lockIcon = (ImageView) view.findViewById(ViewIds.item_action_lock);
            arrowIcon = (ImageView) view.findViewById(ViewIds.item_action_arrow);
        }
    }

    /**
     * For a list of four items the types are 3, 4, 2, 2; a single item gets only type 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 3;
        } else if (position == 1) {
            return 4;
        }

        return 2;
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a NullPointerException.
        if (items == null) {
            return 0;
        }

        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type from getItemViewType has its own layout. All three layouts share the title,
        // icon and main layout ids that the holders read.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_action, parent, false);
            return new ActionViewHolder(v);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_action_consultas, parent, false);
            return new ConsultasViewHolder(v);
        } else if (viewType == 4) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_action_premium, parent, false);
            return new PremiumViewHolder(v);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's own type, fixed when it was created, decides the cast, so each branch
        // matches the holder class built in onCreateViewHolder.
        if (holder.getItemViewType() == 3) {
            ConsultasViewHolder holder_ = (ConsultasViewHolder) holder;

            MenuAction model = (MenuAction) items.get(position);

            holder_.titleView.setText(model.getTitle());
            holder_.iconView.setImageDrawable(context.getResources().getDrawable(model.getIcon()));

            // The click captures this row's model, so a recycled holder gets a fresh listener on
            // every bind.
            holder_.clickableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionClick(model);
                }
            });

            // Premium state here comes from PremiumChecker, not from the "premium" preference used
            // by the premium row. The arrow is hidden in both cases, and only the count changes.
            if (PremiumChecker.isPremium(context)) {
                holder_.countView.setVisibility(View.GONE);
                holder_.arrowIcon.setVisibility(View.GONE);
            } else {
                holder_.arrowIcon.setVisibility(View.GONE);
                holder_.countView.setVisibility(View.VISIBLE);
                // The int becomes text by concatenation with an empty string; setText(int) would
                // treat it as a resource id.
                holder_.countView.setText(helper.getInt("consultas_disponiveis") + "");
            }
        } else if (holder.getItemViewType() == 2) {
            ActionViewHolder newHolder = (ActionViewHolder) holder;

            MenuAction model = (MenuAction) this.items.get(position);

            newHolder.titleView.setText(model.getTitle());
            newHolder.iconView.setImageDrawable(this.context.getResources().getDrawable(model.getIcon()));

            newHolder.clickableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionClick(model);
                }
            });
        } else if (holder.getItemViewType() == 4) {
            PremiumViewHolder newHolder = (PremiumViewHolder) holder;

            MenuAction model = (MenuAction) items.get(position);

            newHolder.titleView.setText(model.getTitle());
            newHolder.iconView.setImageDrawable(context.getResources().getDrawable(model.getIcon()));
            // Only the premium row gets the icon_tint colour.
            newHolder.iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, ColorIds.icon_tint)));

            // Both icons are reset to GONE first because holders are recycled; the lock is then
            // shown again only while the "premium" flag is false.
            newHolder.arrowIcon.setVisibility(View.GONE);
            newHolder.lockIcon.setVisibility(View.GONE);

            if (!helper.getBoolean("premium")) {
                newHolder.lockIcon.setVisibility(View.VISIBLE);
            }

            newHolder.clickableLayout.setOnClickListener(view -> handleItemClick(model, view));
        }
    }
}
