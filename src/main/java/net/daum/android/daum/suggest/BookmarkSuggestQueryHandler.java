/*
 * Finds bookmarks whose url or title contains the keyword and turns up to maxCount of them into
 * suggestion items with a favicon or the default icon. When sync is available, only bookmarks of
 * the signed-in sync account are searched; otherwise only bookmarks with no account are searched.
 * query() runs on the calling thread while cancel() may set the shared flag from elsewhere. The
 * flag is checked once per row, and a canceled query returns null rather than a partial list.
 */
package net.daum.android.daum.suggest;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import java.util.ArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.sync.SyncManager;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;

public class BookmarkSuggestQueryHandler extends SuggestQueryHandler {

	private boolean cancel;
	private int maxCount=0;
	public BookmarkSuggestQueryHandler(int maxCount){
		// A zero or negative limit falls back to MAX_BOOKMARK_ITEM_COUNT, so new
		// BookmarkSuggestQueryHandler(-1) keeps at most 5 items.
		this.maxCount = maxCount > 0 ? maxCount : MAX_BOOKMARK_ITEM_COUNT ;
	}

	public ArrayList<SuggestItem> query(String keyword) {

		Preconditions.checkArgument(keyword != null , "query text is empty or acitivye is null");

		ArrayList<SuggestItem> suggestItems = null;
		Cursor cursor = null;
		// the keyword is bound as an argument so quotes in it can't alter the query
		String likeArg = "%" + keyword + "%";
		// The two placeholders both take likeArg, so "news" matches any row with "%news%" in
		// either column.
		String whereClause = String.format("(%s LIKE ? OR %s LIKE ?)", "url", "title");

		String[] whereParam;
		if(SyncManager.isSyncAvailable()) {
			String mUserName = SyncManager.getSyncUserId();
			whereClause = whereClause + String.format(" AND %s=?", "daum_id");
			// Argument order must follow the placeholders: two LIKE patterns, then the account id.
			whereParam = new String[]{likeArg, likeArg, mUserName};
		}else {
			whereClause = whereClause +String.format(" AND %s IS NULL", "daum_id");
			whereParam = new String[]{likeArg, likeArg};
		}
		try {

			ContentResolver contentResolver = DaumApplication.getInstance().getContentResolver();
			cursor = contentResolver.query(BrowserContract.Bookmarks.CONTENT_URI
					, BrowserProviderUtils.BOOKMARK_PROJECTION
					, whereClause
					, whereParam
					, null);
			int bkCount =0;
			int hCount=0;
			// The flag is cleared only after the provider query returns, so a cancel() arriving
			// before this point does not stop this call.
			cancel = false;
			if(cursor != null && cursor.moveToFirst()) {
				do{
					if(cancel) {
						break;
					}
					// Column positions follow the order of
					// BrowserProviderUtils.BOOKMARK_PROJECTION: 1 is url, 2 is title, 3 is the
					// favicon blob.
					String title = cursor.getString(2);
					String url = cursor.getString(1);
					// In a do-while, continue still evaluates moveToNext(), so skipped rows
					// advance the cursor.
					if(title == null || url == null)
						continue;
					// The list is created lazily, so the method returns null, not an empty list,
					// when no row has both title and url.
					if(suggestItems == null)
						suggestItems = new ArrayList<SuggestItem>();
					Bitmap icon = null;
					byte[] iconData = cursor.getBlob(3);
					if(iconData != null) {
						icon = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
					}

					// With maxCount 5 and 8 usable rows, the first 5 are kept and the rest are
					// read but not added.
					if(bkCount < maxCount ) {
						SuggestItem item = newSearchItem(title, url, Integer.toString(1),icon);
						suggestItems.add(item);
						++bkCount;
					}


					if(bkCount >= maxCount
							&& hCount >= maxCount){
						break;
					}
				}while(cursor.moveToNext());
			}

		}finally {
			CloseableUtils.closeQuietly(cursor);
		}
		// A canceled query discards whatever was collected.
		if(cancel )
			return null;
		return suggestItems;

	}

	/**
	 * Since null titles are filtered earlier, the url fallback only applies to an empty title.
	 */
	private static SuggestItem newSearchItem(String title, String url, String tag,Bitmap favicon)
	{
		String name = TextUtils.isEmpty(title) ? url : title;
		SuggestItem suggest = new SuggestItem();
		suggest.setName(name);
		suggest.setSummary(url);
		suggest.setTag(tag);
		if(favicon ==null)
			suggest.setIcon(DaumApplication.getInstance().getResources().getDrawable(R.drawable.browser_ico_suggest));
		else
			suggest.setIcon(new BitmapDrawable(DaumApplication.getInstance().getResources(), favicon));
		// Bookmark items get type 0 and tag "1"; history items use type 1 with tag "0", and web
		// items use type 2.
		suggest.setType(0);
		return suggest;
	}

	@Override
	public void cancel() {
		cancel=true;

	}
	@Override
	public boolean isCanceled() {
		return cancel;
	}

}
