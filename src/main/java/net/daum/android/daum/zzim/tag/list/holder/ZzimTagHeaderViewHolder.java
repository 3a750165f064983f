/*
 * Binds the "all tags" header row: it shows the total count from the list params and a check mark
 * when no tag is selected, and a click logs and asks the listener to show the whole list. The
 * layout's click target is bound only in setZzimTagEventListener, not in the constructor, so the
 * header does nothing on tap until that is called.
 */
package net.daum.android.daum.zzim.tag.list.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import net.daum.android.daum.databinding.ItemZzimTagListHeaderBinding;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.TagListParams;
import net.daum.android.daum.zzim.tag.list.ZzimTagEventListener;

public class ZzimTagHeaderViewHolder extends BaseViewHolder {

    private ItemZzimTagListHeaderBinding viewBinding;

    private ZzimTagEventListener tagEventListener;

    /**
     * Registering this holder with the layout here is what connects onClickShowTagAll to the view.
     */
    public void setZzimTagEventListener(ZzimTagEventListener listener) {
        tagEventListener = listener;
        viewBinding.setZzimTagAll(this);
    }

    public ZzimTagHeaderViewHolder(ItemZzimTagListHeaderBinding headerViewBinding) {
        super(headerViewBinding.getRoot());
        viewBinding = headerViewBinding;
    }

    @Override
    public void updateItem(int index, ZzimTag zzimTag, TagListParams params, @StringRes int retryStringId) {
        // A negative total is written back into params as zero, so -1 is stored and shown as 0; a
        // null params also shows 0.
        if(params != null && params.getTotalCount() < 0) {
            params.setTotalCount(0);
        }
        viewBinding.tagCount.setText(String.valueOf(params != null ? params.getTotalCount() : 0));

        // The check marks "all" as the current filter: it is visible when params is null or has no
        // selected tag name.
        if(params == null || TextUtils.isEmpty(params.getSelectedTagName())) {
            viewBinding.checkMark.setVisibility(View.VISIBLE);
        } else {
            viewBinding.checkMark.setVisibility(View.INVISIBLE);
        }
    }

    public void onClickShowTagAll(View view) {
        if (tagEventListener != null) {
            sendTiara("tag_list list_all");
            tagEventListener.onShowZzimListAll();
        }
    }
}
