/*
 * Adapter for the zzim list with three row kinds: an optional "show all" header at position 0,
 * item rows backed by listItems, and a progress row. When isShowAllButton is set, adapter
 * positions run one ahead of list indices, so each position-based method subtracts
 * ZZIM_ITEM_HEADER_COUNT before touching listItems. The progress row is not an extra row: while
 * isLoading, the last adapter position is drawn as progress instead of as an item. requestMoreList
 * asks the listener for the next page, starting at the current item count and using the current
 * tag.
 */
package net.daum.android.daum.zzim.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimListAllBinding;
import net.daum.android.daum.databinding.ItemZzimListBinding;
import net.daum.android.daum.databinding.ItemZzimProgressBinding;
import net.daum.android.daum.zzim.data.ZzimItem;
import net.daum.android.daum.zzim.list.data.ZzimListItem;
import net.daum.android.daum.zzim.list.holder.BaseViewHolder;
import net.daum.android.daum.zzim.list.holder.ZzimItemAllViewHolder;
import net.daum.android.daum.zzim.list.holder.ZzimItemProgressViewHolder;
import net.daum.android.daum.zzim.list.holder.ZzimItemViewHolder;

public class ZzimListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

	private static final int ZZIM_TYPE_ITEM = 0;
	private static final int ZZIM_TYPE_ALL_ITEM = 1;
	private static final int ZZIM_TYPE_PROGRESS = 2;
	/**
	 * Rows placed before the first item; counted only when isShowAllButton is true.
	 */
	private static final int ZZIM_ITEM_HEADER_COUNT = 1;

	/**
	 * Created lazily by addItems and null until then, which getItemCount treats as zero.
	 */
	private List<ZzimListItem> listItems;
	private boolean isShowAllButton = false;
	private boolean isLoading = false;
	private ZzimItemEventListener itemEventListener;
	private String tagName = "";
	/**
	 * String resource id handed to the progress row; changed only while loading.
	 */
	private int progressStatusResId;

	public boolean isShowAllButton() {
		return isShowAllButton;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setItemEventListener(ZzimItemEventListener listener) {
		itemEventListener = listener;
	}

	/**
	 * Acts as a setter and does not notify the RecyclerView, so the header appears or vanishes
	 * only on a later refresh.
	 */
	public void isShowAllButton(boolean isShowAllButton) {
		this.isShowAllButton = isShowAllButton;
	}

	/**
	 * Wraps each ZzimItem in a new ZzimListItem and appends it, then refreshes every row; an empty
	 * list still triggers a full refresh.
	 */
	public void addItems(List<ZzimItem> items) {
		if (listItems == null) {
			listItems = new ArrayList<>();
		}
		int size = items.size();
		for (int i=0; i<size; i++) {
			ZzimListItem zzimListItem = new ZzimListItem();
			zzimListItem.setZzimItem(items.get(i));
			listItems.add(zzimListItem);
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces the entry rather than removing it, so the row count is unchanged. With the header
	 * shown, position 3 replaces index 2, while position 0 maps to index 0 either way.
	 */
	public void deleteItem(int position, ZzimListItem item) {
		if (isShowAllButton && position > 0){
			listItems.set(position-ZZIM_ITEM_HEADER_COUNT, item);
		} else{
			listItems.set(position, item);
		}
		notifyItemChanged(position);
	}

	public void updateTags(int position, List<String> tags) {
		// A negative position such as -1 is ignored; otherwise the position maps to an index as in
		// deleteItem and the tags are set on that item's ZzimItem.
		if (position > -1) {
			int n = ( isShowAllButton && position > 0) ? (position-ZZIM_ITEM_HEADER_COUNT) : position;
			ZzimListItem zzimItem = listItems.get(n);
			zzimItem.getZzimItem().setTags(tags);
			listItems.set(n, zzimItem);
			notifyItemChanged(position);
		}
	}

	/**
	 * Empties the list without notifying, so shown rows stay until the next notify call such as
	 * addItems.
	 */
	public void clearItems() {
		if(listItems != null) {
			listItems.clear();
		}
	}

	/**
	 * Redraws the last row so it switches between the item and progress view types.
	 */
	public void isLoading(boolean isLoading){
		this.isLoading = isLoading;
		notifyItemChanged(getItemCount()-1);
	}

	public void updateProgressStatus(int statusResId) {
		// Ignored unless loading, since only then does the last row show progress.
		if(isLoading) {
			progressStatusResId = statusResId;
			notifyItemChanged(getItemCount()-1);
		}
	}

	/**
	 * The offset counts loaded items without the header, e.g. 20 after one page of 20 items.
	 */
	public void requestMoreList() {
		if (itemEventListener != null ) {
			itemEventListener.onLoadMore(listItems.size(), tagName);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The header check comes first: with the header shown, no items and isLoading, the count
		// is 1 and position 0 is still the header.
		if(isShowAllButton && 0 == position){
			return ZZIM_TYPE_ALL_ITEM;
		}
		if(isLoading && position == getItemCount()-1){
			return ZZIM_TYPE_PROGRESS;
		}
		return ZZIM_TYPE_ITEM;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		switch (viewType) {
			case ZZIM_TYPE_ALL_ITEM:
				ItemZzimListAllBinding itemZzimListAllBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_list_all, parent, false);
				ZzimItemAllViewHolder allViewHolder = new ZzimItemAllViewHolder(itemZzimListAllBinding);
				allViewHolder.setItemEventListener(itemEventListener);
				return allViewHolder;
			case ZZIM_TYPE_PROGRESS:
				ItemZzimProgressBinding itemZzimProgressBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_progress, parent, false);
				return new ZzimItemProgressViewHolder(itemZzimProgressBinding);
			case ZZIM_TYPE_ITEM:
				ItemZzimListBinding itemZzimListBinding = DataBindingUtil.inflate(inflater, R.layout.item_zzim_list, parent, false);
				ZzimItemViewHolder zzimItemViewHolder = new ZzimItemViewHolder(itemZzimListBinding);
				zzimItemViewHolder.setItemEventListener(itemEventListener);
				return zzimItemViewHolder;
			default:
				// getItemViewType yields only the three handled types.
				return null;
		}
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		switch (holder.getItemViewType()) {
			case ZZIM_TYPE_ALL_ITEM:
				// The header row carries no item data.
				holder.updateItem(0, null , 0);
				break;
			case ZZIM_TYPE_PROGRESS:
				holder.updateItem(position, null, progressStatusResId);
				break;
			case ZZIM_TYPE_ITEM:
				// skip the "show all" header row when mapping to the data list
				int n = isShowAllButton ? ( 0==position ? 0 : (position-ZZIM_ITEM_HEADER_COUNT)) : position;
				// e.g. with the header shown, position 1 reads index 0 and position 5 reads index
				// 4; the current tagName is pushed into the item on each bind.
				ZzimListItem item = listItems.get(n);
				item.setTagName(tagName);
				holder.updateItem(position, item, 0);
				break;
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		// e.g. 10 items with the header gives 11; the progress row adds nothing to the count.
		int total = listItems != null ? listItems.size() : 0;
		return isShowAllButton ? ( total +1 ) : total;
	}
}
