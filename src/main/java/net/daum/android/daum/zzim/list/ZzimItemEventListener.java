/*
 * Callbacks that the zzim list rows and menus raise to their host, carrying adapter positions,
 * items, urls, offsets and tags.
 */
package net.daum.android.daum.zzim.list;

import net.daum.android.daum.zzim.list.data.ZzimListItem;

public interface ZzimItemEventListener {
	void onShowAllItems();
	void onOpenBrowser(String url);
	void onDeleteItem(int position, ZzimListItem zzimListItem);
	void onMenuMore(int position, ZzimListItem zzimListItem);
	void onLoadMore(int offset, String tag);
	void onLoadByTag(String tag);
}
