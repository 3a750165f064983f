/*
 * Finds saved search keywords containing the text and builds one suggestion per row, with the
 * keyword as name and its formatted access date as summary. No row limit applies. Rows are walked
 * from last to first. The canceled flag is shared by query() and cancel(), and a canceled query
 * returns null.
 */
package net.daum.android.daum.suggest;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.provider.SearchHistoryContract;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

public class UserSuggestQueryHandler extends SuggestQueryHandler {

	/**
	 * The flag is reset inside query(), after the provider query returns.
	 */
	private boolean canceled = false;

	@Override
	public void cancel() {
		canceled = true;

	}

	@Override
	public ArrayList<SuggestItem> query(String text) {
		ArrayList<SuggestItem> suggestItems = null;
		Cursor cursor = null;
		try {
			ContentResolver contentResolver = DaumApplication.getInstance().getContentResolver();
			// the text is bound as an argument so quotes in it can't alter the query
			String whereClause = "keyword LIKE ?";
			// No sort order is passed, so the order is the provider's default, which the loop then
			// reverses.
			cursor = contentResolver.query(SearchHistoryContract.HistoryKeyword.CONTENT_URI
					, SearchHistoryProviderUtils.HISTORY_KEYWORD_PROJECTION
					, whereClause
					, new String[]{"%" + text + "%"}
					, null);
			canceled = false;

			// moveToLast() with moveToPrevious() walks rows backward, so the provider's last row
			// becomes the first suggestion.
			if(cursor != null && cursor.moveToLast()) {
				do{
					if(canceled) {
						break;
					}
					final String keyword = cursor.getString(1);
					final String accessDate = cursor.getString(3);
					// The stored access time string from column 3 is turned into the summary text
					// by the provider helper.
					String date = SearchHistoryProviderUtils.getInDateFromTimeMillis(accessDate);
					int tag = 1;

					SuggestItem item = new SuggestItem();
					item.setName(keyword);
					item.setSummary(date);
					item.setType(tag);

					// The list is created on the first row only, so an empty result gives null.
					if(suggestItems == null)
						suggestItems = new ArrayList<SuggestItem>();
					suggestItems.add(item);
				}while(cursor.moveToPrevious());
			}

		}catch (SQLiteException e) {
			// A database error is logged and any items already gathered are returned.
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}

		if(canceled )
			return null;
		return suggestItems;
	}

	@Override
	public boolean isCanceled() {
		return canceled;
	}

}
