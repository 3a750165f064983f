/*
 * Binds the footer row, which shows a spinner while loading or a status message instead;
 * retryStringId alone picks which.
 */
package net.daum.android.daum.zzim.tag.list.holder;

import android.view.View;

import androidx.annotation.StringRes;

import net.daum.android.daum.databinding.ItemZzimProgressBinding;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.TagListParams;

public class ZzimTagProgressViewHolder extends BaseViewHolder {

    private ItemZzimProgressBinding viewBinding;

    public ZzimTagProgressViewHolder(ItemZzimProgressBinding itemViewBinding) {
        super(itemViewBinding.getRoot());

        viewBinding = itemViewBinding;
    }


    @Override
    public void updateItem(int index, ZzimTag zzimTag, TagListParams params, @StringRes int retryStringId) {
        // A positive string id hides the spinner and shows that text; 0 hides the text and shows
        // the spinner. Each branch sets both views because a recycled holder may still show the
        // other state.
        if (retryStringId > 0) {
            viewBinding.progress.setVisibility(View.GONE);
            viewBinding.statusDescription.setVisibility(View.VISIBLE);
            viewBinding.statusDescription.setText(retryStringId);
        } else {
            viewBinding.statusDescription.setVisibility(View.GONE);
            viewBinding.progress.setVisibility(View.VISIBLE);
        }
    }
}
