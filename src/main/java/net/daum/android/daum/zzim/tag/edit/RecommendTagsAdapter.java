/*
 * Shows a list of ZzimTag as RecommendTagViewHolder rows. setTags replaces the whole list and
 * refreshes, each newly created holder gets the shared listener, and binding passes only the tag
 * name to the holder.
 */
package net.daum.android.daum.zzim.tag.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimEditTagBinding;
import net.daum.android.daum.zzim.data.ZzimTag;

public class RecommendTagsAdapter extends RecyclerView.Adapter<RecommendTagViewHolder> {
    private List<ZzimTag> tags = new ArrayList<>();
    /**
     * Only holders created after this is set receive it; holders that already exist keep the
     * listener they had.
     */
    private ZzimTagListener zzimTagListener;

    public void setTags(List<ZzimTag> zzimTags) {
        clear();
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen. A null list throws from addAll.
        tags.addAll(zzimTags);
        notifyDataSetChanged();
    }

    public void clear() {
        if (tags.size() > 0) {
            tags.clear();
        }
    }

    public void setTagListener(ZzimTagListener zzimTagListener) {
        this.zzimTagListener = zzimTagListener;
    }

    @Override
    public RecommendTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemZzimEditTagBinding tagViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_zzim_edit_tag, parent, false);
        RecommendTagViewHolder viewHolder = new RecommendTagViewHolder(tagViewBinding);
        if (zzimTagListener != null) {
            viewHolder.setTagListener(zzimTagListener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendTagViewHolder holder, int position) {
        ZzimTag zzimTag = tags.get(position);
        String name = zzimTag.getName();
        holder.update(name);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
