/*
 * Adapter showing a list of tag strings through TagViewHolder. The listener, the selected tag and
 * the enabled flag are held here and passed down: the listener once when a holder is created, the
 * other two on every bind. Changes to the selected tag or enabled flag therefore show only after
 * rows are rebound, for example by setTags.
 */
package net.daum.android.daum.zzim.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimListTagBinding;

public class TagsAdapter extends RecyclerView.Adapter<TagViewHolder> {

	private List<String> tags = new ArrayList<>();
	private ZzimTagEventListener tagEventListener;
	private String selectedTagName;
	private boolean isEnabledStatus;

	/**
	 * Holders already created keep the listener they were given; only new holders get this one.
	 */
	public void setTagEventListener(ZzimTagEventListener listener) {
		tagEventListener = listener;
	}

	public void setSelectedTagName(String name) {
		selectedTagName = name;
	}

	public void setEnabledStatus(boolean enabledStatus) {
		isEnabledStatus = enabledStatus;
	}

	/**
	 * Copies the given list instead of keeping it, so later changes by the caller are not seen; a
	 * null list throws.
	 */
	public void setTags(List<String> tags) {
		clear();
		this.tags.addAll(tags);
		notifyDataSetChanged();
	}

	public void clear() {
		if (tags.size() > 0) {
			tags.clear();
		}
		// Notifies even when the list was already empty.
		notifyDataSetChanged();
	}

	@Override public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemZzimListTagBinding itemZzimListTagBinding = DataBindingUtil
			.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_zzim_list_tag, parent, false);
		TagViewHolder tagViewHolder = new TagViewHolder(itemZzimListTagBinding);
		tagViewHolder.setTagEventListener(tagEventListener);

		return tagViewHolder;
	}

	@Override public void onBindViewHolder(TagViewHolder holder, int position) {
		holder.update(tags.get(position), selectedTagName, isEnabledStatus);
	}

	@Override public int getItemCount() {
		return tags.size();
	}
}
