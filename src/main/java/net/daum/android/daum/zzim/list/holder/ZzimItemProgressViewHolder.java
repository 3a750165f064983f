/*
 * Shows either a spinner or a status message, chosen by the string resource passed to updateItem.
 */
package net.daum.android.daum.zzim.list.holder;

import android.view.View;

import net.daum.android.daum.databinding.ItemZzimProgressBinding;
import net.daum.android.daum.zzim.list.data.ZzimListItem;

public class ZzimItemProgressViewHolder extends BaseViewHolder {

    private ItemZzimProgressBinding viewBinding;

    public ZzimItemProgressViewHolder(final ItemZzimProgressBinding binding) {
        super(binding.getRoot());
        viewBinding = binding;
    }

    @Override
    public void updateItem(int itemIndex, ZzimListItem zzimListItem, int statusTextRes) {
        // A positive id is a message resource, so the spinner is hidden and that text is shown; 0
        // means no message and shows the spinner instead. Both views are set on every bind because
        // the holder is reused.
        if (statusTextRes > 0) {
            viewBinding.progress.setVisibility(View.GONE);
            viewBinding.statusDescription.setVisibility(View.VISIBLE);
            viewBinding.statusDescription.setText(statusTextRes);
        } else {
            viewBinding.statusDescription.setVisibility(View.GONE);
            viewBinding.progress.setVisibility(View.VISIBLE);
        }
    }

}
