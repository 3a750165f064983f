/*
 * Binds one tag row with its name, its count and a check mark when it is the selected tag; a click
 * logs and passes the bound name to the listener as a search. The holder registers itself with the
 * layout in the constructor, but clicks are ignored until a listener is set.
 */
package net.daum.android.daum.zzim.tag.list.holder;

import android.view.View;

import androidx.annotation.StringRes;

import net.daum.android.daum.databinding.ItemZzimTagListBinding;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.TagListParams;
import net.daum.android.daum.zzim.tag.list.ZzimTagEventListener;

public class ZzimTagItemViewHolder extends BaseViewHolder {

    private ItemZzimTagListBinding viewBinding;

    private ZzimTagEventListener tagEventListener;

    /**
     * Name of the tag last bound; onClickTagItem searches with it, so it is null before the first
     * updateItem.
     */
    private String searchString;

    public void setZzimTagEventListener(ZzimTagEventListener listener) {
        tagEventListener = listener;
    }

    public ZzimTagItemViewHolder(ItemZzimTagListBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        viewBinding = itemViewBinding;
        viewBinding.setZzimTagItemList(this);
    }

    @Override
    public void updateItem(int index, ZzimTag zzimTag, TagListParams params, @StringRes int retryStringId) {
        // zzimTag, params and the tag's name are all dereferenced here and below, so none of them
        // may be null.
        searchString = zzimTag.getName();

        viewBinding.tagName.setText(searchString);
        viewBinding.tagCount.setText(String.valueOf(zzimTag.getCount()));

        // Exact, case-sensitive match against the selected name; a null selected name leaves the
        // check hidden.
        if(searchString.equals(params.getSelectedTagName())) {
            viewBinding.checkMark.setVisibility(View.VISIBLE);
        } else {
            viewBinding.checkMark.setVisibility(View.INVISIBLE);
        }
    }

    public void onClickTagItem(View view) {
        if (tagEventListener != null) {
            sendTiara("tag_list item");
            tagEventListener.onSearchZzim(searchString);
        }
    }
}
