/*
 * Turns a growing list of tags into RecyclerView rows: a header row at position 0, then one row
 * per tag. While a further page loads, the last row is drawn as a progress row. The host appends
 * pages with addTagList, supplies the params passed to every bind with setTagListInfo, and toggles
 * and labels the progress row with isLoading and updateProgressStatus. requestMoreList reports the
 * current tag count through the listener as the skip offset for the next page. Header and item
 * holders receive the listener when they are created.
 */
package net.daum.android.daum.zzim.tag.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimProgressBinding;
import net.daum.android.daum.databinding.ItemZzimTagListBinding;
import net.daum.android.daum.databinding.ItemZzimTagListHeaderBinding;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.TagListParams;
import net.daum.android.daum.zzim.tag.list.holder.BaseViewHolder;
import net.daum.android.daum.zzim.tag.list.holder.ZzimTagHeaderViewHolder;
import net.daum.android.daum.zzim.tag.list.holder.ZzimTagItemViewHolder;
import net.daum.android.daum.zzim.tag.list.holder.ZzimTagProgressViewHolder;

public class ZzimTagListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ZZIM_TAG_TYPE_ITEM = 0;
    private static final int ZZIM_TAG_TYPE_HEADER = 1;
    private static final int ZZIM_TAG_TYPE_PROGRESS = 2;

    /**
     * Rows placed before the first tag: a tag's index is its position minus this, and getItemCount
     * adds it.
     */
    private static final int TAG_ITEM_HEADER_COUNT = 1;

    private ZzimTagEventListener tagEventListener;
    /**
     * Holders get the listener only in onCreateViewHolder, so a later call here does not reach
     * holders already created.
     */
    public void setZzimTagEventListener(ZzimTagEventListener tagEventListener) {
        this.tagEventListener = tagEventListener;
    }

    private List<ZzimTag> tagList;
    private TagListParams tagListParams;
    /**
     * When true, the last adapter position is drawn as a progress row instead of a tag row.
     */
    private boolean isLoading;
    /**
     * String resource id handed to the progress row on bind.
     */
    private int progressStatusResId;

    public ZzimTagListAdapter() {
        // Both fields are still null when the constructor runs, so these checks always create an
        // empty list and default params.
        if(tagList == null) tagList = new ArrayList<>();
        if(tagListParams == null) tagListParams = new TagListParams();
    }

    /**
     * Only the last position's view type depends on this flag, so rebinding that one row is enough
     * for it to switch between tag and progress.
     */
    public void isLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyItemChanged(getItemCount() - 1);
    }

    public void updateProgressStatus(int progressStatusResId) {
        // Ignored unless loading, so a status set after the progress row is gone is dropped.
        if(!isLoading)
            return;

        this.progressStatusResId = progressStatusResId;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * The count of tags already held is the skip offset for the next page: 20 loaded tags give
     * onLoadMore(20). Nothing happens without a listener.
     */
    public void requestMoreList() {
        if(tagEventListener != null)
            tagEventListener.onLoadMore(tagList.size());
    }

    public void setTagListInfo(TagListParams tagListParams) {
        this.tagListParams = tagListParams;
    }

    public void addTagList(List<ZzimTag> list) {
        // Appends without removing duplicates, then refreshes every row, the header included.
        tagList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 tags the count is 4: position 0 is the header and 1 to 3 are tags. While loading,
        // position 3 becomes the progress row.
        if(position == 0) {
            return ZZIM_TAG_TYPE_HEADER;
        } else {
            if(isLoading && (position == getItemCount() - 1))
                return ZZIM_TAG_TYPE_PROGRESS;
            else
                return ZZIM_TAG_TYPE_ITEM;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType) {
            case ZZIM_TAG_TYPE_HEADER:
                ItemZzimTagListHeaderBinding itemZzimTagListHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_tag_list_header, parent, false);
                ZzimTagHeaderViewHolder zzimHeaderViewHolder = new ZzimTagHeaderViewHolder(itemZzimTagListHeaderBinding);
                zzimHeaderViewHolder.setZzimTagEventListener(tagEventListener);
                return zzimHeaderViewHolder;
            case ZZIM_TAG_TYPE_PROGRESS:
                ItemZzimProgressBinding loadingItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_progress, parent, false);
                return new ZzimTagProgressViewHolder(loadingItemBinding);
            case ZZIM_TAG_TYPE_ITEM:
                ItemZzimTagListBinding itemZzimTagListBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_tag_list, parent, false);
                ZzimTagItemViewHolder zzimTagItemViewHolder = new ZzimTagItemViewHolder(itemZzimTagListBinding);
                zzimTagItemViewHolder.setZzimTagEventListener(tagEventListener);
                return zzimTagItemViewHolder;
            // getItemViewType only produces the three codes above.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header is bound with tagList.get(0), since its position is 0, and other rows use
        // position minus the header count. The progress row receives the tag it covers plus the
        // current status resource.
        if(holder.getItemViewType() == ZZIM_TAG_TYPE_HEADER) {
            holder.updateItem(position, tagList.get(position), tagListParams, 0);
        } else if (holder.getItemViewType() == ZZIM_TAG_TYPE_PROGRESS) {
            holder.updateItem(position, tagList.get(position - TAG_ITEM_HEADER_COUNT), tagListParams, progressStatusResId);
        } else {
            holder.updateItem(position, tagList.get(position - TAG_ITEM_HEADER_COUNT), tagListParams, 0);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows at all, not even the header, so the header first appears
        // with the first non-empty page.
        return (tagList != null && tagList.size() > 0) ? tagList.size() + TAG_ITEM_HEADER_COUNT : 0;
    }

}
