/*
 * Finds browser history entries whose url or title contains the keyword, newest first, and turns
 * up to maxCount of them into suggestion items. A decoded favicon is used when present, otherwise
 * the default icon. No account filter applies, unlike the bookmark search. The cancel flag is
 * shared between query() and cancel(); it is checked per row, and a canceled query returns null.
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
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

public class HistorySuggestQueryHandler extends SuggestQueryHandler {

	private boolean cancel;
	private int maxCount=0;
	public HistorySuggestQueryHandler(int maxCount){
		// The limit shares the bookmark default: zero or negative becomes MAX_BOOKMARK_ITEM_COUNT,
		// which is 5.
		this.maxCount = maxCount > 0 ? maxCount : MAX_BOOKMARK_ITEM_COUNT ;
	}

	public ArrayList<SuggestItem> query(String keyword) {

		Preconditions.checkArgument(keyword != null , "query text is empty or acitivye is null");

		ArrayList<SuggestItem> suggestItems = null;
		Cursor cursor = null;
		// the keyword is bound as an argument so quotes in it can't alter the query
		String likeArg = "%" + keyword + "%";

		try {

			ContentResolver contentResolver = DaumApplication.getInstance().getContentResolver();
			// Sorting by date descending means the kept rows are the most recent matches.
			cursor = contentResolver.query(BrowserContract.History.CONTENT_URI
					, BrowserProviderUtils.HISTORY_PROJECTION
					, "url LIKE ? OR title LIKE ?"
					, new String[]{likeArg, likeArg}
					, "date DESC");
			int bkCount =0;
			int hCount=0;
			cancel = false;
			if(cursor != null && cursor.moveToFirst()) {
				do{
					if(cancel) {
						break;
					}

					// Column positions follow HISTORY_PROJECTION: 1 is url, 3 is title, 4 is the
					// favicon blob.
					String title = cursor.getString(3);
					String url = cursor.getString(1);
					// Because this is a do-while, continue moves on through moveToNext().
					if(title == null || url == null)
						continue;
					if(suggestItems == null)
						suggestItems = new ArrayList<SuggestItem>();

					Bitmap icon = null;
					byte[] iconData = cursor.getBlob(4);
					if(iconData != null) {
						// If the blob cannot be decoded, icon stays null and the default icon is
						// used.
						icon = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
					}

					// Rows past the limit are still read but not added.
					if(bkCount < maxCount ) {
						SuggestItem item = newSearchItem(title, url, Integer.toString(0),icon);
						suggestItems.add(item);
						++bkCount;
					}


					if(bkCount >= maxCount
							&& hCount >= maxCount){
						break;
					}
				}while(cursor.moveToNext());
			}
		} catch (IllegalStateException e) {
			// The error is logged and the items gathered so far are still returned unless the
			// query was canceled.
			LogUtils.error(null, e);
		}finally {
			CloseableUtils.closeQuietly(cursor);
		}
		if(cancel )
			return null;
		return suggestItems;
	}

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
		// History items get type 1 and tag "0", unlike bookmark items (type 0, tag "1").
		suggest.setType(1);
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
