/*
 * Holds the row that opens the full list. The binding calls back onClickShowAllList, which logs
 * the click and forwards it to the listener; updateItem only restores the accessibility text.
 */
package net.daum.android.daum.zzim.list.holder;

import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimListAllBinding;
import net.daum.android.daum.zzim.list.ZzimItemEventListener;
import net.daum.android.daum.zzim.list.data.ZzimListItem;

public class ZzimItemAllViewHolder extends BaseViewHolder {
    private ItemZzimListAllBinding itemViewBinding;
    private ZzimItemEventListener itemEventListener;
    private String contentDescription;

    public void setItemEventListener(ZzimItemEventListener listener) {
        itemEventListener = listener;
    }

    public ZzimItemAllViewHolder(final ItemZzimListAllBinding binding) {
        super(binding.getRoot());
        itemViewBinding = binding;
        itemViewBinding.setZzimItemListAll(this);

        // Built once per holder by joining the item label and the button suffix, then reused on
        // every bind.
        contentDescription = itemView.getResources().getString(R.string.zzim_all_item)
                + itemView.getResources().getString(R.string.zzim_accessibility_button);
    }

    public void onClickShowAllList(View v) {
        // Without a listener the click does nothing, and no log is sent either.
        if (itemEventListener != null) {
            sendTiara("list list_all");
            itemEventListener.onShowAllItems();
        }
    }

    @Override
    public void updateItem(int itemIndex, ZzimListItem zzimListItem, int statusTextRes) {
        // Position, item and status are ignored, because this row has no per-item data.
        itemViewBinding.textItemAll.setContentDescription(contentDescription);
    }
}
