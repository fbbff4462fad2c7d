/*
 * Feeds a RecyclerView with ListItem rows drawn as questions whose answer panel opens and closes
 * on tap. getItemViewType reports one type for every position, onCreateViewHolder inflates the
 * matching layout into a holder, and onBindViewHolder fills title, text and optional image from
 * the item at that position. The ansDisplayed flag is fixed at construction. It decides whether
 * opening a panel also notifies PerguntaseRespostasActivity and, for the plainer row type, how the
 * title is sized and whether the extra area shows.
 */
package adapter;

import app.device.DrawableIds;
import app.device.LayoutIds;
import app.device.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.ListItem;

import com.valnovex.usuarioswifi.Activities.PerguntaseRespostasActivity;

import java.util.List;

public class ExpandableListAdapter extends RecyclerView.Adapter {
    Context context;
    private List items;
    /**
     * Stays false when the two-argument constructor is used; it is read both while binding and
     * when a question row is clicked.
     */
    boolean ansDisplayed = false;

    /**
     * Holder for the plain info row; its extra layout is shown only when ansDisplayed is true.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView t1;
        public TextView t2;
        public ImageView image;
        public LinearLayout extra;
        public ItemViewHolder(View v) {
            super(v);
            t1 = v.findViewById(ViewIds.itemTitle);
            t2 = v.findViewById(ViewIds.itemText);
            image = v.findViewById(ViewIds.itemImage);
            extra = v.findViewById(ViewIds.extraLayout);
        }
    }

    /**
     * Holder for a question row: qLayout is the tap target, ansLayout is the panel it shows or
     * hides, and arrow is the indicator swapped along with it.
     */
    static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public TextView t1;
        public TextView t2;
        public ImageView image;
        public ImageView arrow;
        public LinearLayout ansLayout;
        public LinearLayout qLayout;
        public ExpandableViewHolder(View v) {
            super(v);
            t1 = v.findViewById(ViewIds.questionTitle);
            t2 = v.findViewById(ViewIds.questionText);
            image = v.findViewById(ViewIds.questionImage);
            arrow = v.findViewById(ViewIds.arrowImage);
            ansLayout = v.findViewById(ViewIds.answerLayout);
            qLayout = v.findViewById(ViewIds.questionLayout);
        }
    }

    public ExpandableListAdapter(List objects, Context context) {
        this.context = context;
        this.items = objects;
    }

    public ExpandableListAdapter(List objects, Context context, boolean isAns) {
        this.context = context;
        this.items = objects;
        this.ansDisplayed = isAns;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 3, so onCreateViewHolder takes the question-layout branch
        // for each row.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.infoItem, parent, false);
            return new ItemViewHolder(v);
        } else if (i == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.questionItem, parent, false);
            return new ExpandableViewHolder(v);
        }
        // Types other than 2 and 3 get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder.getItemViewType() == 2) {
            ListItem item = (ListItem) items.get(i);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.t1.setText(item.getTitle());
            // A resource ID of 0 means no image, since Android never assigns 0 to a resource, so
            // the view is hidden instead of loaded.
            if (item.getImageRes() == 0) {
                viewHolder.image.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setImageResource(item.getImageRes());
            }
            viewHolder.t2.setText(item.getText());
            // Both branches set visibility and text size, because a recycled holder keeps whatever
            // the previous row set: 14 with answers shown, 18 otherwise.
            if (ansDisplayed) {
                viewHolder.extra.setVisibility(View.VISIBLE);
                viewHolder.t1.setTextSize(14);
            } else {
                viewHolder.extra.setVisibility(View.GONE);
                viewHolder.t1.setTextSize(18);
            }
        } else if (holder.getItemViewType() == 3) {
            ListItem item = (ListItem) items.get(i);
            final ExpandableViewHolder viewHolder = (ExpandableViewHolder) holder;
            viewHolder.t1.setText(item.getTitle());
            if (item.getImageRes() == 0) {
                viewHolder.image.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setImageResource(item.getImageRes());
            }
            viewHolder.t2.setText(item.getText());
            // Each bind starts collapsed with the expand arrow, so a recycled holder never shows
            // another row's open panel; the open state is not kept across scrolling.
            viewHolder.ansLayout.setVisibility(View.GONE);
            viewHolder.arrow.setImageResource(DrawableIds.expandArrow);
            // The listener reads the panel's current visibility rather than a stored flag, so the
            // view itself is the only record of open or closed.
            viewHolder.qLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.ansLayout.getVisibility() == View.GONE) {
                        // The activity is notified only when a panel opens and ansDisplayed is
                        // true; closing never calls it.
                        if (ansDisplayed) {
                            PerguntaseRespostasActivity.onAnswerShown();
                        }
                        viewHolder.ansLayout.setVisibility(View.VISIBLE);
                        viewHolder.arrow.setImageResource(DrawableIds.collapseArrow);
                    } else {
                        viewHolder.ansLayout.setVisibility(View.GONE);
                        viewHolder.arrow.setImageResource(DrawableIds.expandArrow);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
