/*
 * Feeds a RecyclerView a header row at position 0, up to 15 recommended clips, and a footer row
 * that exists only when metaInfo carries a non-empty channel home link URL. Clip rows map adapter
 * position p to list index p - 1. The event listener set through setVodItemEventListener is given
 * to each view holder as it is created, and the field is cleared when the adapter is detached from
 * its RecyclerView.
 */
package net.daum.android.daum.player.vod;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodBinding;
import net.daum.android.daum.databinding.ItemPlayerVodListFooterBinding;
import net.daum.android.daum.databinding.ItemPlayerVodListHeaderBinding;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.RecommendItem;
import net.daum.android.daum.player.vod.holder.RecommendBaseViewHolder;
import net.daum.android.daum.player.vod.holder.RecommendFooterViewHolder;
import net.daum.android.daum.player.vod.holder.RecommendHeaderViewHolder;
import net.daum.android.daum.player.vod.holder.RecommendItemViewHolder;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendBaseViewHolder> {
    private static final int LIST_ITEM_MAX_COUNT = 15;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private List<RecommendItem> recommendItems = new ArrayList<>();
    private VodItemEventListener vodItemEventListener;
    private MetaInfo metaInfo;

    public void setMetaData(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }


    /**
     * Replaces the list with at most the first 15 entries of items; a null list leaves it empty.
     * The only change notification comes from clearItems, which runs before the new entries are
     * copied in.
     */
    public void setRecommendItems(List<RecommendItem> items) {
        clearItems();
        if (null != items) {
            if (items.size() <= LIST_ITEM_MAX_COUNT) {
                recommendItems.addAll(items);
            } else {
                recommendItems.addAll(items.subList(0, LIST_ITEM_MAX_COUNT));
            }
        }
    }

    public void clearItems() {
        recommendItems.clear();
        notifyDataSetChanged();
    }

    public void setVodItemEventListener(VodItemEventListener vodItemEventListener) {
        this.vodItemEventListener = vodItemEventListener;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // This only changes the field, so holders created from now on receive null; holders
        // already created are not touched here.
        setVodItemEventListener(null);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than the first and the one right after the last clip is a clip row.
        int viewType = TYPE_ITEM;

        if (position == 0) {
            viewType = TYPE_HEADER; // header
        } else if (position == recommendItems.size() + 1) {
            viewType = TYPE_FOOTER; // footer
        }

        return viewType;
    }

    @Override
    public RecommendBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendBaseViewHolder recommendBaseViewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_ITEM:
                ItemPlayerVodBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_player_vod, parent, false);
                recommendBaseViewHolder = new RecommendItemViewHolder(itemBinding);
                ((RecommendItemViewHolder) recommendBaseViewHolder).setVodItemEventListener(vodItemEventListener);
                break;
            case TYPE_HEADER:
                ItemPlayerVodListHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_player_vod_list_header, parent, false);
                recommendBaseViewHolder = new RecommendHeaderViewHolder(headerBinding);
                ((RecommendHeaderViewHolder) recommendBaseViewHolder).setVodItemEventListener(vodItemEventListener);
                break;
            case TYPE_FOOTER:
                ItemPlayerVodListFooterBinding footerBinding = DataBindingUtil.inflate(inflater, R.layout.item_player_vod_list_footer, parent, false);
                recommendBaseViewHolder = new RecommendFooterViewHolder(footerBinding);
                ((RecommendFooterViewHolder) recommendBaseViewHolder).setVodItemEventListener(vodItemEventListener);
                break;
            default:
                // getItemViewType only returns the three types above, so this branch is not
                // reached for this adapter's own positions.
                recommendBaseViewHolder = null;
                break;
        }
        return recommendBaseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendBaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM:
                // Clip rows get their zero-based list index, e.g. position 3 binds recommendItems
                // index 2.
                holder.updateItem(position - 1, recommendItems.get(position - 1));
                break;
            case TYPE_HEADER:
                holder.updateItem(metaInfo);
                break;
            case TYPE_FOOTER:
                // A footer position is only counted when metaInfo is non-null with a non-empty
                // link URL, so metaInfo is expected to still hold such a value here.
                if (!TextUtils.isEmpty(metaInfo.getChannelHomeLinkUrl())) {
                    holder.updateItem(metaInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = recommendItems.size();

        if (count > 0) {
            if (metaInfo != null && !TextUtils.isEmpty(metaInfo.getChannelHomeLinkUrl())) {
                count += 1; // footer
            }

            count += 1; // header
        }

        return count;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter what is shown
     * without notifying the RecyclerView.
     */
    public List<RecommendItem> getItems() {
        return recommendItems;
    }
}
