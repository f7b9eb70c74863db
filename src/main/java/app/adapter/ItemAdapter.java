/*
 * Feeds a RecyclerView from an in-memory list of ItemInfo records. onCreateViewHolder builds each
 * row in code as a vertical LinearLayout holding a one-pixel divider and five TextViews tagged
 * with resource ids. ItemViewHolder finds those views by the same ids, and onBindViewHolder fills
 * them from the item at that position. addItem, getItems, findPosition and refresh all work on the
 * one list, and only refresh notifies the RecyclerView.
 */
package app.adapter;

import static android.view.Gravity.CENTER_VERTICAL;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemInfo;

import com.ljs.sbldtq.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Backing list for every adapter callback. getItems hands out this same list, so edits made
     * through it change what the adapter reports without any notify call.
     */
    private final List<ItemInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        LinearLayout layout = new LinearLayout(context);
        // Heights here are in pixels, the side padding in dp and setTextSize(14) in sp.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Lets the whole row take taps, which go to the ItemClickListener attached below.
        layout.setClickable(true);
        layout.setPadding(0, 0, 0, 10);

        TextView titleView = new TextView(context);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 100));
        titleView.setGravity(CENTER_VERTICAL);
        // Each id set here must match the lookup in ItemViewHolder; a mismatch leaves that holder
        // field null, and binding then throws.
        titleView.setId(R.id.ed6);
        titleView.setTextSize(14);
        titleView.setIncludeFontPadding(false);
        titleView.setPadding(padding, 0, padding, 0);

        TextView dateView = new TextView(context);
        dateView.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 60));
        dateView.setId(R.id.grm);
        dateView.setGravity(CENTER_VERTICAL);
        dateView.setTextSize(14);
        dateView.setIncludeFontPadding(false);
        dateView.setPadding(padding, 0, padding, 0);

        TextView authorView = new TextView(context);
        authorView.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 60));
        authorView.setGravity(CENTER_VERTICAL);
        authorView.setId(R.id.zme);
        authorView.setTextSize(14);
        authorView.setIncludeFontPadding(false);
        authorView.setPadding(padding, 0, padding, 0);

        TextView summaryView = new TextView(context);
        summaryView.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 220));
        summaryView.setId(R.id.azg);
        summaryView.setGravity(CENTER_VERTICAL);
        summaryView.setTextSize(14);
        summaryView.setIncludeFontPadding(false);
        summaryView.setPadding(padding, 0, padding, 0);
        // The summary shows at most three lines and ends with an ellipsis inside its fixed
        // 220-pixel height.
        summaryView.setMaxLines(3);
        summaryView.setEllipsize(TextUtils.TruncateAt.END);

        TextView urlView = new TextView(context);
        urlView.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 60));
        urlView.setGravity(CENTER_VERTICAL);
        urlView.setId(R.id.bxt);
        // Placeholder text that onBindViewHolder replaces with the item's url.
        urlView.setText("点击进入");
        urlView.setTextColor(-3355444);
        urlView.setTextSize(14);
        urlView.setIncludeFontPadding(false);
        urlView.setPadding(padding, 0, padding, 0);

        // A one-pixel-high strip in the same color as the url text, added first so it draws as a
        // divider above each row's title.
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(
                MATCH_PARENT, 1));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(-3355444);

        // The order of addView sets the on-screen order: divider, title, summary, author, date,
        // link.
        layout.addView(container);
        layout.addView(titleView);
        layout.addView(summaryView);
        layout.addView(authorView);
        layout.addView(dateView);
        layout.addView(urlView);

        final ItemViewHolder holder = new ItemViewHolder(layout);
        // The listener is built once per holder, so it stays with the row while RecyclerView
        // rebinds it to other items.
        layout.setOnClickListener(new ItemClickListener(this, holder));

        return holder;
    }

    /**
     * 把[item] 添加到适配器
     */
    public void addItem(ItemInfo item) {

        // Appends without notifying, so the caller must notify the adapter before the new row
        // appears. Null and duplicate items are both accepted.
        items.add(item);
    }

    /**
     * 返回适配器上的所有元素
     */
    public List<ItemInfo> getItems() {
        return items;
    }

    /**
     * 查找标识为[title] 的位置
     */
    public int findPosition(String title) {

        // Returns the index of the first item whose title equals the argument, or -1 when none
        // matches or the list is empty. For example, titles [A, B, A] searched with "A" give 0.
        // Every stored title must be non-null because equals is called on it.
        for (ItemInfo info : items) {

            if (info.title.equals(title))
                return items.indexOf(info);
        }

        return -1;
    }

    /**
     * 清空数据
     */
    public void refresh() {

        items.clear();
        // Without this call, the RecyclerView would keep showing rows for items that were just
        // cleared.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        ItemInfo info = items.get(position);

        // The date is read as milliseconds since the epoch and shown as a day in the device's
        // default time zone. For instance, 86400000 prints 1970/01/02 under UTC. A new formatter
        // is created for each bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.SIMPLIFIED_CHINESE);
        holder.dateView.setText(format.format(info.date));
        holder.authorView.setText(info.author);
        holder.summaryView.setText(info.summary);
        holder.urlView.setText(info.url);
        holder.titleView.setText(info.title);
    }
}
