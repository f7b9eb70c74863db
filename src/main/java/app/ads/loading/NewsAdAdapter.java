package app.ads.loading;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.agent.BaseAdAgent;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.model.AdConfig;
import app.startup2.AdAgents;

/**
 * A news list with feed ads between its items, where the ad config places them: the first at list
 * position newsFirstAd, then one after every newsAdInterval items. Each ad row loads the config's
 * list placement (list_msg) as a native express ad through the mediation and shows it in the row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class NewsAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_AD = -1001;
    private static final int SLOT_BASE = 9000;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> items;
    private final int first;
    private final int interval;
    private final String code;
    private final BaseAdAgent agent = AdController.getInstance().getAgent();
    private final SparseArray<AdRequest> requests = new SparseArray<>();

    public NewsAdAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> items) {
        this.items = (RecyclerView.Adapter<RecyclerView.ViewHolder>) items;
        AdConfig config = AdAgents.getConfig();
        first = agent == null ? -1 : config.IL1lILLLL1L();
        interval = config.IlLIlL1I11();
        code = config.iIl1111liili1();
    }

    public boolean isAd(int position) {
        if (first < 0 || position < first) {
            return false;
        }
        return interval > 0 ? (position - first) % (interval + 1) == 0 : position == first;
    }

    private int adsBefore(int position) {
        if (first < 0 || position <= first) {
            return 0;
        }
        return interval > 0 ? (position - first - 1) / (interval + 1) + 1 : 1;
    }

    @Override
    public int getItemCount() {
        int total = items.getItemCount();
        for (int p = 0; p < total; p++) {
            if (isAd(p)) {
                total++;
            }
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? VIEW_TYPE_AD : items.getItemViewType(position - adsBefore(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_AD) {
            return items.onCreateViewHolder(parent, viewType);
        }
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            items.onBindViewHolder(holder, position - adsBefore(position));
            return;
        }
        FrameLayout row = (FrameLayout) holder.itemView;
        row.removeAllViews();
        AdRequest request = requests.get(position);
        row.setTag(request);
        if (request != null) {
            if (request.loaded) {
                show(request, row);
            }
            return;
        }
        request = new AdRequest(SLOT_BASE + position, AdRequest.TYPE_NATIVE_EXPRESS, code).setCallback((r, event) -> {
            if (AdRequest.AdEvents.loadedEvent.equals(event) && row.getTag() == r) {
                show(r, row);
            }
        });
        requests.put(position, request);
        row.setTag(request);
        AdController.getInstance().load(request, agent);
    }

    private void show(AdRequest request, FrameLayout row) {
        AdController.getInstance().show(request, new AdHost(AdController.getInstance().getActivity(), row));
    }
}
