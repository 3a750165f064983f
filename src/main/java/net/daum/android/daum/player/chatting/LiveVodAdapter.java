/*
 * Shows a channel's live and VOD entries as a flat list of rows whose adapter positions equal
 * their list indexes. setChannelItems builds that list as a title row, at most LIST_ITEM_MAX_COUNT
 * of the given entries, and a footer row tagged with the current channel id. The click listener is
 * handed to live, video and footer holders when they are created, and the current live ids are
 * compared at bind time to mark which live entry is playing.
 */
package net.daum.android.daum.player.chatting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerLiveLiveBinding;
import net.daum.android.daum.databinding.ItemPlayerLiveTitleBinding;
import net.daum.android.daum.databinding.ItemPlayerLiveVodBinding;
import net.daum.android.daum.databinding.ItemPlayerLiveVodFooterBinding;
import net.daum.android.daum.player.chatting.data.LiveItem;
import net.daum.android.daum.player.chatting.data.LiveTitleItem;
import net.daum.android.daum.player.chatting.data.LiveVodItem;
import net.daum.android.daum.player.chatting.data.LiveVodType;
import net.daum.android.daum.player.chatting.data.VodFooterItem;
import net.daum.android.daum.player.chatting.data.VodItem;
import net.daum.android.daum.player.chatting.holder.BaseVodViewHolder;
import net.daum.android.daum.player.chatting.holder.LiveTitleViewHolder;
import net.daum.android.daum.player.chatting.holder.LiveViewHolder;
import net.daum.android.daum.player.chatting.holder.VodFooterViewHolder;
import net.daum.android.daum.player.chatting.holder.VodViewHolder;

public class LiveVodAdapter extends RecyclerView.Adapter<BaseVodViewHolder> {
    private static final String TAG = "LiveVodAdapter";
    /**
     * Cap on entries taken from one setChannelItems call, also used as the count shown in the
     * title row when the cap applies.
     */
    private static final int LIST_ITEM_MAX_COUNT = 30;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<LiveVodItem> mLiveVodItems;
    /**
     * Read only when setChannelItems builds the footer, so it must be set before that call to
     * reach the footer.
     */
    private long currentChannelId;

    public interface OnItemClickListener {
        void onLiveClick(LiveItem item);

        void onVideoClick(VodItem item);

        void onFooterClick(VodFooterItem item);
    }

    private String currentLiveId;
    private String currentLiveLinkId;

    /**
     * Like setCurrentLiveId, this does not notify the adapter, so the playing mark only changes on
     * rows bound afterwards.
     */
    public void setCurrentLiveLinkId(String currentLiveLinkId) {
        this.currentLiveLinkId = currentLiveLinkId;
    }

    public String getCurrentLiveLinkId() {
        return currentLiveLinkId;
    }

    public String getCurrentLiveId() {
        return currentLiveId;
    }

    public LiveVodAdapter(Context context) {
        mContext = context;
        mLiveVodItems = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        LiveVodItem item = mLiveVodItems.get(position);
        LiveVodType itemType = item.getType();
        return itemType.ordinal();
    }

    public void setCurrentLiveId(String currentLiveId) {
        this.currentLiveId = currentLiveId;
    }

    public void setCurrentChannelId(long currentChannelId) {
        this.currentChannelId = currentChannelId;
    }

    @Override
    public BaseVodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Live, video and footer holders get the listener value current at creation time, so a
        // listener set later does not reach holders already created; title rows get none and
        // unknown types return null.
        switch (LiveVodType.valueOf(viewType)) {
            case LIVE:
                ItemPlayerLiveLiveBinding liveBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_player_live_live, parent, false);
                LiveViewHolder liveViewHolder = new LiveViewHolder(liveBinding);
                liveViewHolder.setOnClickListener(mOnItemClickListener);
                return liveViewHolder;
            case VIDEO:
                ItemPlayerLiveVodBinding videoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_player_live_vod, parent, false);
                VodViewHolder videoViewHolder = new VodViewHolder(videoBinding);
                videoViewHolder.setOnClickListener(mOnItemClickListener);
                return videoViewHolder;
            case TITLE:
                ItemPlayerLiveTitleBinding titleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_player_live_title, parent, false);
                return new LiveTitleViewHolder(titleBinding);
            case FOOTER:
                ItemPlayerLiveVodFooterBinding footerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_player_live_vod_footer, parent, false);
                VodFooterViewHolder footerViewHolder = new VodFooterViewHolder(footerBinding);
                footerViewHolder.setOnClickListener(mOnItemClickListener);
                return footerViewHolder;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseVodViewHolder holder, int position) {
        LiveVodItem item = mLiveVodItems.get(position);
        if (item instanceof LiveItem) {
            LiveItem liveItem = (LiveItem) item;
            // A live row is playing when its non-null id matches either the current live id or the
            // current live link id; the flag is written into the item itself before binding.
            boolean isPlaying = liveItem.getId() != null && (liveItem.getId().equals(currentLiveId) || liveItem.getId().equals(currentLiveLinkId));
            liveItem.setPlaying(isPlaying);
        }
        holder.bindView(item);
    }

    @Override
    public int getItemCount() {
        return mLiveVodItems.size();
    }

    public void setChannelItems(List<LiveVodItem> items) {
        // Returns early, without notifying, when the given list equals the stored one element by
        // element.
        if (mLiveVodItems.equals(items)) {
            return;
        }
        clearItems();
        // A null or empty input leaves the list empty.
        if (items == null || items.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        // Example: 45 entries give a title showing 30, the first 30 entries and the footer, 32
        // rows in total; 10 entries give a title showing 10 and 12 rows.
        if (items.size() <= LIST_ITEM_MAX_COUNT) {
            mLiveVodItems.add(new LiveTitleItem(mContext.getString(R.string.live_channel_vod_new), items.size()));
            mLiveVodItems.addAll(items);
        } else {
            mLiveVodItems.add(new LiveTitleItem(mContext.getString(R.string.live_channel_vod_new), LIST_ITEM_MAX_COUNT));
            mLiveVodItems.addAll(items.subList(0, LIST_ITEM_MAX_COUNT));
        }
        mLiveVodItems.add(new VodFooterItem(currentChannelId));
        notifyDataSetChanged();
    }

    public void clearItems() {
        mLiveVodItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returns the backing list itself, so changes made through it reach the adapter without any
     * change notification.
     */
    public List<LiveVodItem> getLiveVodItems() {
        return mLiveVodItems;
    }
}
