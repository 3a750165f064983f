/*
 * Binds one tag chip in a RecyclerView row and forwards taps to a ZzimTagEventListener. The holder
 * hands itself to its data binding in the constructor and reads two accessibility strings once.
 * update stores the tag, sets its "#"-prefixed text, its spoken description and a selected or
 * plain background, then enables or disables the row container. onClickTag uses the stored tag
 * name, so it reports whatever the last update set.
 */
package net.daum.android.daum.zzim.list;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimListTagBinding;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.framework.app.AppContextHolder;

public class TagViewHolder extends RecyclerView.ViewHolder {

	private static final String ZZIM_TAG_MARK = "#";

	private ItemZzimListTagBinding viewBinding;
	private String tagName;
	private ZzimTagEventListener tagEventListener;

	/**
	 * Localized pieces wrapped around the tag name to build the content description.
	 */
	private String accessibilityButton;
	private String accessibilityTag;

	public void setTagEventListener(ZzimTagEventListener tagEventListener) {
		this.tagEventListener = tagEventListener;
	}

	public TagViewHolder(ItemZzimListTagBinding itemZzimListTagBinding) {
		super(itemZzimListTagBinding.getRoot());
		viewBinding = itemZzimListTagBinding;
		viewBinding.setZzimItemTagList(this);

		Resources contextResources = itemView.getResources();
		accessibilityButton = contextResources.getString(R.string.zzim_accessibility_button);
		accessibilityTag = contextResources.getString(R.string.zzim_accessibility_tag);
	}

	/**
	 * Disables the tag view before logging and notifying, so a repeated tap on the same view is
	 * blocked; with no listener set the tap does nothing at all.
	 */
	public void onClickTag(View view) {
		if (tagEventListener != null) {
			viewBinding.tagName.setEnabled(false);
			AppClickLog.Builder.create().section("MAIN").page("ZZIM").dpath("item tag").send();
			tagEventListener.onClickTag(tagName);
		}
	}

	/**
	 * For a null or empty tag only the text is cleared; background and description keep what an
	 * earlier bind set on this recycled holder.
	 */
	public void update(String tag, String selectedTag, boolean dateSortingType) {
		tagName = tag;

		if (!TextUtils.isEmpty(tag)) {
			viewBinding.tagName.setText(ZZIM_TAG_MARK+tag);
			// e.g. tag "food" gives accessibilityTag + "food" + accessibilityButton.
			viewBinding.tagName.setContentDescription(accessibilityTag+tag+accessibilityButton);
			// A tag equal to selectedTag, e.g. both "food", gets the selected background.
			if (TextUtils.equals(tag, selectedTag)){
				viewBinding.tagName.setBackground(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.bg_zzim_rect_selected_tag));
			}else{
				viewBinding.tagName.setBackground(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.bg_zzim_rect_tag));
			}
		}else{
			viewBinding.tagName.setText("");
		}

		viewBinding.container.setEnabled(dateSortingType);
		// When dateSortingType is false the container is both disabled and hidden from
		// accessibility services.
		if (!dateSortingType){
			ViewCompat.setImportantForAccessibility(viewBinding.container, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}else{
			ViewCompat.setImportantForAccessibility(viewBinding.container, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
		}


	}
}
