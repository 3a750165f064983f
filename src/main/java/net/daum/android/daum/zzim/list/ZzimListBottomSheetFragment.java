/*
 * Bottom sheet offering delete, edit tags, share and close for one zzim item. The item and its
 * index travel as a Parcelable MenuMoreParams in the fragment arguments, set by newInstance and
 * read again on each click. Each click sends its option's log and runs its action, then always
 * dismisses the sheet. The listener is supplied separately and dropped in onDestroy, so only the
 * arguments come back when the fragment is recreated.
 */
package net.daum.android.daum.zzim.list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.daum.android.daum.R;
import net.daum.android.daum.share.ShareParams;
import net.daum.android.daum.share.ShareUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.zzim.ZzimIntentUtils;
import net.daum.android.daum.zzim.data.ZzimItem;
import net.daum.android.daum.zzim.list.data.MenuMoreParams;
import net.daum.android.daum.zzim.tag.data.EditTagParams;

public class ZzimListBottomSheetFragment extends BottomSheetDialogFragment {

	public static final String TAG = "TAG_ZZIM_LIST_MENU_MORE";
	private static final String ZZIM_LIST_MENU_PARAMS = "zzim.list.menu.more.params";
	private ZzimItemEventListener itemEventListener;
	private View contentView;

	public static ZzimListBottomSheetFragment newInstance(MenuMoreParams params) {
		ZzimListBottomSheetFragment zzimListBottomSheetFragment = new ZzimListBottomSheetFragment();

		// Arguments are restored when the fragment is recreated, so the params are kept there and
		// not in a field.
		Bundle argument = new Bundle();
		argument.putParcelable(ZZIM_LIST_MENU_PARAMS, params);
		zzimListBottomSheetFragment.setArguments(argument);
		return zzimListBottomSheetFragment;
	}


	public void setItemEventListener(ZzimItemEventListener listener) {
		itemEventListener = listener;
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		// Builds the sheet's view straight into the dialog and routes all four option views to one
		// shared listener.
		contentView = View.inflate(getContext(), R.layout.fragment_zzim_menu_more, null);
		dialog.setContentView(contentView);

		contentView.findViewById(R.id.zzim_option_delete).setOnClickListener(onClickListener);
		contentView.findViewById(R.id.zzim_option_edit_tag).setOnClickListener(onClickListener);
		contentView.findViewById(R.id.zzim_option_share).setOnClickListener(onClickListener);
		contentView.findViewById(R.id.zzim_option_close).setOnClickListener(onClickListener);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Releases the host reference; a recreated sheet has no listener until
		// setItemEventListener is called again, and delete then only logs.
		itemEventListener = null;
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			int viewId = v.getId();
			// Read on every click rather than cached.
			MenuMoreParams menuMoreParams = getArguments().getParcelable(ZZIM_LIST_MENU_PARAMS);

			ZzimItem item = new ZzimItem();
			if (menuMoreParams != null) {
				item = menuMoreParams.getZzimListItem().getZzimItem();
			} else {
				// Without params every tap is handled as close, so the cases below that use
				// menuMoreParams run only when it is present.
				viewId = R.id.zzim_option_close;
			}

			switch(viewId) {
				case R.id.zzim_option_delete:
					sendTiara("more del");

					// Delete needs both a listener and a non-empty item id; otherwise only the log
					// is sent before dismissing.
					if (itemEventListener != null && !TextUtils.isEmpty(item.getId())) {
						itemEventListener.onDeleteItem(menuMoreParams.getIndex(), menuMoreParams.getZzimListItem());
					}
					break;
				case R.id.zzim_option_edit_tag:
					sendTiara("item tag_modify");

					// Opens the tag editor through the parent fragment with the item and its list
					// index as the target index.
					EditTagParams params = new EditTagParams();
					params.setZzimItem(item);
					params.setTitle(getString(R.string.zzim_edit_tag));
					params.setTargetIndex(menuMoreParams.getIndex());
					ZzimIntentUtils.startZzimEditTagActivity(getParentFragment(), params);
					break;
				case R.id.zzim_option_share:
					sendTiara("item share");

					ShareParams shareParams = new ShareParams();
					shareParams.setUrl(item.getUrl());
					shareParams.setTitle(item.getTitle());
					shareParams.setImageUrl(item.getThumbnailUrl());
					// The same url serves as both the shared url and the PLink.
					shareParams.setPLink(item.getUrl());
					ShareUtils.showSystemChooserDialog(getContext(), shareParams);
					break;
				case R.id.zzim_option_close:
					break;
			}

			// Runs after every branch, including close and the no-params case.
			dismiss();
		}
	};

	/**
	 * Logs a click under section MAIN and page ZZIM with the given dpath, matching the tag tap log
	 * in TagViewHolder.
	 */
	protected void sendTiara(String dpath) {
		AppClickLog.Builder.create()
			.section("MAIN").page("ZZIM")
			.dpath(dpath)
			.send();
	}
}
