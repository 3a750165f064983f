/*
 * Records and reads recent searches in five history tables (keywords, music recognitions, barcode
 * and QR scans, image results and flower results) through a content provider reached with the
 * application context's ContentResolver. Each save method first asks whether a matching row
 * exists, then either refreshes that row's timestamp or inserts a new row, removing the lowest-_id
 * row once a table holds 2000 rows. Reads use fixed projection arrays whose column positions match
 * the index constants, so cursor converters and CursorLoaders must share the same projection.
 * Migration methods copy rows from older per-feature SQLite databases into the provider and then
 * delete those databases. Most failures are logged and swallowed, so callers get false, 0, an
 * empty list or nothing.
 */
package net.daum.android.daum.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.barcode.BarcodeHistoryItem;
import net.daum.android.daum.db.BarcodeDatabaseHelper;
import net.daum.android.daum.db.ImageSearchDatabaseHelper;
import net.daum.android.daum.db.MusicSearchDatabaseHelper;
import net.daum.android.daum.db.SearchQueryDatabaseHelper;
import net.daum.android.daum.image.ImageSearchHistoryItem;
import net.daum.android.daum.music.MusicSearchHistoryItem;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.specialsearch.flower.FlowerData;
import net.daum.android.daum.specialsearch.flower.FlowerSearchHistoryItem;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.musicsearch.MusicSearchClientResult;

/**
 * Holds only static helpers and constants, keeping no state of its own. Every method except the
 * loader factories takes its Context from AppContextHolder.
 */
public final class SearchHistoryProviderUtils {
	/**
	 * Column order here fixes the positions read through the HISTORY_KEYWORD_*_INDEX constants: 0
	 * _id, 1 keyword, 2 type, 3 timestamp. Any cursor passed to getSuggestItemFromCursor must be
	 * queried with this array.
	 */
	public static final String[] HISTORY_KEYWORD_PROJECTION = new String[] {
			"_id",
			"keyword",
			"type",
			"timestamp" };
	/**
	 * Positions 0 to 5 match HISTORY_MUSIC_*_INDEX, which getHistoryMusicItemFromCursor relies on
	 * when reading rows loaded by createHistoryMusicLoader.
	 */
	private static final String[] HISTORY_MUSIC_PROJECTION = new String[] {
			"_id",
			"album_title",
			"track_title",
			"artist",
			"url",
			"timestamp" };
	/**
	 * Positions 0 to 4 match HISTORY_CODE_*_INDEX; the timestamp sits last at 4, after type at 3.
	 */
	public static final String[] HISTORY_CODE_PROJECTION = new String[] {
			"_id",
			"contents",
			"data",
			"type",
			"timestamp" };
	/**
	 * Positions 0 to 5 match HISTORY_IMAGE_*_INDEX; the image column holds a JPEG blob and the
	 * prefix and title columns hold URL-encoded text.
	 */
	private static final String[] HISTORY_IMAGE_PROJECTION = new String[] {
			"_id",
			"url",
			"title",
			"image",
			"prefix",
			"timestamp" };
	/**
	 * Positions 0 to 7 match HISTORY_FLOWER_*_INDEX; the timestamp is last at 7, after image at 5
	 * and cid at 6.
	 */
	private static final String[] HISTORY_FLOWER_PROJECTION = new String[] {
			"_id",
			"name",
			"name_sc",
			"flower_lang",
			"url",
			"image",
			"cid",
			"timestamp" };
	/**
	 * These constants are cursor column positions inside the projections above, not database
	 * column numbers, so reordering a projection means updating the matching constants.
	 */
	public static final int HISTORY_KEYWORD_KEYWORD_INDEX = 1;
	public static final int HISTORY_KEYWORD_TIMESTAMP_INDEX = 3;
	private static final int HISTORY_KEYWORD_ID_INDEX = 0;
	private static final int HISTORY_KEYWORD_TYPE_INDEX = 2;
	private static final int HISTORY_MUSIC_ID_INDEX = 0;
	private static final int HISTORY_MUSIC_ALBUM_TITLE_INDEX = 1;
	private static final int HISTORY_MUSIC_TRACK_TITLE_INDEX = 2;
	private static final int HISTORY_MUSIC_ARTIST_INDEX = 3;
	private static final int HISTORY_MUSIC_URL_INDEX = 4;
	private static final int HISTORY_MUSIC_TIMESTAMP_INDEX = 5;
	private static final int HISTORY_CODE_TIMESTAMP_INDEX = 4;
	private static final int HISTORY_CODE_ID_INDEX = 0;
	private static final int HISTORY_CODE_CONTENTS_INDEX = 1;
	private static final int HISTORY_CODE_DATA_INDEX = 2;
	private static final int HISTORY_CODE_TYPE_INDEX = 3;
	private static final int HISTORY_IMAGE_ID_INDEX = 0;
	private static final int HISTORY_IMAGE_URL_INDEX = 1;
	private static final int HISTORY_IMAGE_TITLE_INDEX = 2;
	private static final int HISTORY_IMAGE_IMAGE_INDEX = 3;
	private static final int HISTORY_IMAGE_PREFIX_INDEX = 4;
	private static final int HISTORY_IMAGE_TIMESTAMP_INDEX = 5;
	private static final int HISTORY_FLOWER_ID_INDEX = 0;
	private static final int HISTORY_FLOWER_NAME_INDEX = 1;
	private static final int HISTORY_FLOWER_NAME_SC_INDEX = 2;
	private static final int HISTORY_FLOWER_FLOWER_LANG_INDEX = 3;
	private static final int HISTORY_FLOWER_URL_INDEX = 4;
	/**
	 * Declared out of order but still correct: timestamp is the eighth entry of
	 * HISTORY_FLOWER_PROJECTION, hence 7.
	 */
	private static final int HISTORY_FLOWER_TIMESTAMP_INDEX = 7;
	private static final int HISTORY_FLOWER_IMAGE_INDEX = 5;
	private static final int HISTORY_FLOWER_CID_INDEX = 6;

	/**
	 * Parses the stored millisecond string and formats it in the default time zone as
	 * year.month.day. with a trailing dot. Calendar months are zero-based, so a MONTH value of 2
	 * prints as 03, and a day of 5 prints as 05. A null or non-numeric string throws
	 * NumberFormatException.
	 */
	public static String getInDateFromTimeMillis(String timeMillis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(Long.parseLong(timeMillis));
		String str;
		str = String.format(Locale.getDefault(), "%d.%02d.%02d.",
				c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH));
		return str;
	}

	/**
	 * Timestamps are stored as decimal strings of the current wall-clock milliseconds, the same
	 * form getInDateFromTimeMillis parses back.
	 */
	private static String getTimestampInMillis() {
		Calendar calendar = Calendar.getInstance();
		return String.valueOf(calendar.getTimeInMillis());
	}

	/**
	 * Writes nothing when the "setting.save.search.keyword" preference is off; it defaults to
	 * true. A keyword that already exists only gets a new timestamp and type, so the table keeps
	 * one row per distinct keyword text.
	 */
	public static void saveHistoryKeyword(String keyword, int type) {
		boolean enabled = SharedPreferenceUtils.getBoolean(
				"setting.save.search.keyword", true);
		if (enabled == false) {
			return;
		}

		// hasCertainHistoryKeyword also returns false when its query fails, so a lookup error
		// leads to an insert.
		boolean has = hasCertainHistoryKeyword(keyword);
		if (has) {
			updateHistoryKeyword(keyword, type);
		} else {
			insertHistoryKeyword(keyword, type);
		}
	}

	/**
	 * Trims before inserting. All rows are read in ascending _id order, so the first row has the
	 * lowest _id. With 2000 rows that row is deleted, leaving 1999, and the insert brings the
	 * count back to 2000. Only one row is removed per call, and updates change a row's timestamp
	 * but not its _id.
	 */
	private static void insertHistoryKeyword(String keyword, int type) {
		Context context = AppContextHolder.getContext();
		ContentResolver cr;
		Cursor cursor = null;
		try {
			cr = context.getContentResolver();
			cursor = cr.query(SearchHistoryContract.HistoryKeyword.CONTENT_URI,
					HISTORY_KEYWORD_PROJECTION, null, null,
					"_id ASC");
			// moveToFirst returns false on an empty table, which skips the trim and goes straight
			// to the insert.
			if (cursor != null && cursor.moveToFirst()) {
				int count = cursor.getCount();
				if (count >= 2000) {
					long id = cursor.getLong(HISTORY_KEYWORD_ID_INDEX);// 2000개 중의
																		// 1번째
																		// id값
					Uri deleteUri = ContentUris
							.withAppendedId(
									SearchHistoryContract.HistoryKeyword.CONTENT_URI,
									id);
					cr.delete(deleteUri, null, null);
				}
			}
			ContentValues values = new ContentValues();
			values.put("keyword", keyword);
			values.put("type", type);
			values.put("timestamp",
					getTimestampInMillis());
			cr.insert(SearchHistoryContract.HistoryKeyword.CONTENT_URI, values);
		} catch (Exception e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
	}

	/**
	 * Matches the exact keyword text through a selection argument. Refreshing the timestamp moves
	 * the row to the top of the timestamp-descending lists, and the type is overwritten with the
	 * latest one.
	 */
	private static void updateHistoryKeyword(String keyword, int type) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = ?",
					"keyword");
			ContentValues values = new ContentValues();
			values.put("timestamp",
					getTimestampInMillis());
			values.put("type", type);
			cr.update(SearchHistoryContract.HistoryKeyword.CONTENT_URI,
					values, where, new String[] { keyword });
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
			return;
		}
	}

	/**
	 * Returns true whenever the delete call finishes without an exception, even when the table was
	 * already empty; it does not look at the number of rows removed.
	 */
	public static boolean deleteAllHistoryKeyword() {
		Context context = AppContextHolder.getContext();
		boolean result = false;
		try {
			ContentResolver cr = context.getContentResolver();
			cr.delete(SearchHistoryContract.HistoryKeyword.CONTENT_URI, null,
					null);
			result = true;
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
		return result;
	}

	/**
	 * Returns true only when at least one row matched the keyword. It returns false both when
	 * nothing matched and when the provider threw.
	 */
	public static boolean deleteCertainHistoryKeyword(String keyword) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s=?",
					"keyword");
			String[] whereArgs = new String[] { keyword };
			int deleteCount = cr.delete(
					SearchHistoryContract.HistoryKeyword.CONTENT_URI, where,
					whereArgs);
			if (deleteCount > 0) {
				return true;
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
		return false;
	}

	/**
	 * The keyword is passed as a selection argument, so quotes or other SQL characters in it are
	 * compared literally. The method returns true when the query yields at least one row.
	 */
	private static boolean hasCertainHistoryKeyword(String keyword) {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s=?",
					"keyword");
			String[] whereArgs = new String[] { keyword };
			cursor = cr.query(SearchHistoryContract.HistoryKeyword.CONTENT_URI,
					HISTORY_KEYWORD_PROJECTION, where, whereArgs, null);
			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (Exception e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return false;
	}

	/**
	 * 2000 matches the cap applied on insert, so this returns every stored keyword, newest first.
	 */
	public static ArrayList<SuggestItem> getAllHistoryKeywordList() {
		return getHistoryKeywordList(2000);
	}

	/**
	 * The row limit is appended to the sort string, giving "timestamp DESC LIMIT n". A null cursor
	 * or a caught exception leaves the list empty or partly filled.
	 */
	public static ArrayList<SuggestItem> getHistoryKeywordList(int limit) {
		Context context = AppContextHolder.getContext();
		ArrayList<SuggestItem> list = new ArrayList<SuggestItem>();
		Cursor cursor = null;
		try {
			cursor = context
					.getContentResolver()
					.query(SearchHistoryContract.HistoryKeyword.CONTENT_URI,
							HISTORY_KEYWORD_PROJECTION,
							null,
							null,
							"timestamp"
									+ " DESC LIMIT " + limit);
			if (cursor != null) {
				// Items are numbered from 1 in newest-first order, so the most recent keyword gets
				// index 1.
				int index = 0;
				while (cursor.moveToNext()) {
					SuggestItem item = getSuggestItemFromCursor(cursor);
					item.setIndex(++index);
					if (item != null) {
						list.add(item);
					}
				}
			}
		} catch (Exception e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return list;
	}

	/**
	 * Performs a substring search. The keyword is wrapped in % for LIKE, so "ab" matches "cab" and
	 * "abc". Under LIKE rules, % or _ typed inside the keyword also act as wildcards. Unlike the
	 * other overload, this one does not number the items.
	 */
	public static ArrayList<SuggestItem> getHistoryKeywordList(String keyword,
			int limit) {
		ArrayList<SuggestItem> list = new ArrayList<SuggestItem>();
		Context context = AppContextHolder.getContext();
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = null;

		try {
			String selection = String.format("%s LIKE ?",
					"keyword");
			String[] selectionArgs = new String[] { "%" + keyword + "%" };
			cursor = cr.query(SearchHistoryContract.HistoryKeyword.CONTENT_URI,
					HISTORY_KEYWORD_PROJECTION, selection, selectionArgs,
					"timestamp"
							+ " DESC LIMIT " + limit);
			if (cursor == null) {
				return list;
			}
			while (cursor.moveToNext()) {
				SuggestItem item = getSuggestItemFromCursor(cursor);
				if (item != null) {
					list.add(item);
				}
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return list;
	}

	/**
	 * Expects a cursor queried with HISTORY_KEYWORD_PROJECTION. The keyword fills both the name
	 * and the query, and the summary is the formatted date. On IllegalArgumentException (which
	 * includes a bad timestamp string) or SQLiteException, the partly filled item is still
	 * returned, never null.
	 */
	public static SuggestItem getSuggestItemFromCursor(Cursor cursor) {
		SuggestItem item = new SuggestItem();
		try {
			int type = cursor.getInt(HISTORY_KEYWORD_TYPE_INDEX);
			String keyword = cursor.getString(HISTORY_KEYWORD_KEYWORD_INDEX);
			String timestamp = cursor
					.getString(HISTORY_KEYWORD_TIMESTAMP_INDEX);
			item.setType(type);
			item.setName(keyword);
			item.setQuery(keyword);
			item.setSummary(getInDateFromTimeMillis(timestamp));
		} catch (IllegalArgumentException | SQLiteException e) {
			LogUtils.error(null, e);
		}
		return item;
	}

	/**
	 * Deduplicates by the album, track and artist triple. For an existing entry only the timestamp
	 * changes, so the stored link url stays the one from the first save.
	 */
	public static void saveHistoryMusic(MusicSearchClientResult result) {
		boolean has = hasCertainHistoryMusic(result);
		if (has) {
			updateHistoryMusic(result.getAlbumTitle(), result.getTrackTitle(),
					result.getArtist());
		} else {
			insertHistoryMusic(result);
		}
	}

	/**
	 * Uses the same 2000-row trim by lowest _id as the keyword table. Only SQLiteException is
	 * caught here, so other runtime exceptions propagate to saveHistoryMusic's caller.
	 */
	private static void insertHistoryMusic(MusicSearchClientResult result) {
		Context context = AppContextHolder.getContext();
		String artist = result.getArtist();
		String albumTitle = result.getAlbumTitle();
		String trackTitle = result.getTrackTitle();
		String url = result.getLinkUrl();

		ContentResolver cr;
		Cursor cursor = null;
		try {
			cr = context.getContentResolver();

			cursor = cr
					.query(SearchHistoryContract.HistoryMusic.CONTENT_URI,
							HISTORY_MUSIC_PROJECTION, null, null,
							"_id ASC");
			if ((cursor != null) && (cursor.moveToFirst())) {
				int count = cursor.getCount();
				if (count >= 2000) {
					long id = cursor.getLong(HISTORY_MUSIC_ID_INDEX);// 2000개 중의 1번째
																		// id값
					Uri deleteUri = ContentUris
							.withAppendedId(
									SearchHistoryContract.HistoryMusic.CONTENT_URI,
									id);
					cr.delete(deleteUri, null, null);
				}
			}

			ContentValues values = new ContentValues();
			values.put("album_title",
					albumTitle);
			values.put("track_title",
					trackTitle);
			values.put("artist", artist);
			values.put("url", url);
			values.put("timestamp",
					getTimestampInMillis());
			cr.insert(SearchHistoryContract.HistoryMusic.CONTENT_URI, values);
		} catch (SQLiteException e) {
			LogUtils.error(e.getLocalizedMessage());
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}

	}

	/**
	 * All three fields must match exactly for a row to count as the same music entry.
	 */
	private static boolean hasCertainHistoryMusic(MusicSearchClientResult result) {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String
					.format("%s=? AND %s=? AND %s=?",
							"album_title",
							"track_title",
							"artist");

			cursor = cr.query(SearchHistoryContract.HistoryMusic.CONTENT_URI,
					HISTORY_MUSIC_PROJECTION, where, new String[] {
							result.getAlbumTitle(), result.getTrackTitle(),
							result.getArtist() }, null);
			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return false;
	}

	private static void updateHistoryMusic(String albumTitle,
			String trackTitle, String artist) {

		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String
					.format("%s = ? AND %s = ? AND %s = ?",
							"album_title",
							"track_title",
							"artist");
			ContentValues values = new ContentValues();
			values.put("timestamp",
					getTimestampInMillis());
			cr.update(SearchHistoryContract.HistoryMusic.CONTENT_URI, values,
					where, new String[] { albumTitle, trackTitle, artist });
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
			return;
		}
	}

	/**
	 * The id is formatted into the where clause with %d, so no selection arguments are needed. The
	 * method returns true only when a row was removed.
	 */
	public static boolean deleteCertainHistoryMusic(int id) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = %d",
					"_id", id);
			int deleteCount = cr.delete(
					SearchHistoryContract.HistoryMusic.CONTENT_URI, where, null);
			if (deleteCount > 0) {
				return true;
			}
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
		}
		return false;
	}

	/**
	 * Loads the whole music table newest first. Rows from this loader must be read with
	 * getHistoryMusicItemFromCursor, because both use HISTORY_MUSIC_PROJECTION.
	 */
	public static CursorLoader createHistoryMusicLoader(Context con) {
		Context context = con;
		CursorLoader loader = new CursorLoader(
				context,
				SearchHistoryContract.HistoryMusic.CONTENT_URI,
				HISTORY_MUSIC_PROJECTION,
				null,
				null,
				"timestamp" + " DESC");
		return loader;
	}

	/**
	 * Has no exception handling, so a malformed timestamp or a wrong cursor shape throws to the
	 * caller.
	 */
	public static MusicSearchHistoryItem getHistoryMusicItemFromCursor(
			Cursor cursor) {
		MusicSearchHistoryItem item = new MusicSearchHistoryItem();
		item.setId(cursor.getInt(HISTORY_MUSIC_ID_INDEX));
		item.setAlbumTitle(cursor.getString(HISTORY_MUSIC_ALBUM_TITLE_INDEX));
		item.setTrackTitle(cursor.getString(HISTORY_MUSIC_TRACK_TITLE_INDEX));
		item.setArtist(cursor.getString(HISTORY_MUSIC_ARTIST_INDEX));
		item.setLinkUrl(cursor.getString(HISTORY_MUSIC_URL_INDEX));
		String timestamp = cursor.getString(HISTORY_MUSIC_TIMESTAMP_INDEX);
		item.setDate(getInDateFromTimeMillis(timestamp));
		return item;
	}

	/**
	 * Deduplicates by the data value alone. When the data already exists only its timestamp is
	 * refreshed, so the type and contents from the first save are kept.
	 */
	public static void saveHistoryCode(String type, String contents, String data) {
		boolean has = hasCertainHistoryCode(data);
		if (has) {
			updateHistoryCode(data);
		} else {
			insertHistoryCode(type, contents, data);
		}
	}

	/**
	 * Compares the data column exactly through a selection argument and returns true when at least
	 * one row matches.
	 */
	private static boolean hasCertainHistoryCode(String data) {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = ?",
					"data");
			cursor = cr.query(SearchHistoryContract.HistoryCode.CONTENT_URI,
					HISTORY_CODE_PROJECTION, where, new String[] { data }, null);
			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return false;
	}

	/**
	 * Updates every row whose data equals the argument; since saves are deduplicated by data, this
	 * is normally one row.
	 */
	private static void updateHistoryCode(String data) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = ?",
					"data");
			ContentValues values = new ContentValues();
			values.put("timestamp",
					getTimestampInMillis());
			cr.update(SearchHistoryContract.HistoryCode.CONTENT_URI, values,
					where, new String[] { data });
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
			return;
		}

	}

	/**
	 * Empty or null contents stop the method before the trim, so no old row is deleted for an item
	 * that is not stored.
	 */
	private static void insertHistoryCode(String type, String contents,
			String data) {
		Context context = AppContextHolder.getContext();
		if (TextUtils.isEmpty(contents)) {
			return;
		}
		ContentResolver cr = null;
		Cursor cursor = null;

		try {
			cr = context.getContentResolver();
			cursor = cr.query(SearchHistoryContract.HistoryCode.CONTENT_URI,
					HISTORY_CODE_PROJECTION, null, null,
					"_id ASC");

			if ((cursor != null) && (cursor.moveToFirst())) {
				int count = cursor.getCount();
				if (count >= 2000) {
					long id = cursor.getLong(HISTORY_CODE_ID_INDEX);
					Uri deleteUri = ContentUris
							.withAppendedId(
									SearchHistoryContract.HistoryCode.CONTENT_URI,
									id);
					cr.delete(deleteUri, null, null);
				}
			}
			// Html.fromHtml strips markup and decodes entities, so the contents column holds plain
			// text; for example "&amp;" is stored as "&".
			contents = Html.fromHtml(contents).toString();

			ContentValues values = new ContentValues();
			values.put("contents", contents);
			values.put("type", type);
			values.put("data", data);
			values.put("timestamp",
					getTimestampInMillis());
			cr.insert(SearchHistoryContract.HistoryCode.CONTENT_URI, values);

		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
	}

	/**
	 * Deletes every row carrying the item's data value and returns true if at least one was
	 * removed.
	 */
	public static boolean deleteCertainHistoryCode(BarcodeHistoryItem item) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s=?",
					"data");
			String[] whereArgs = new String[] { item.getData() };
			int deleteCount = cr.delete(
					SearchHistoryContract.HistoryCode.CONTENT_URI, where,
					whereArgs);
			if (deleteCount > 0) {
				return true;
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
		return false;
	}

	/**
	 * Counts rows by running the full query; the sort order has no effect on the count. Returns 0
	 * when the cursor is null or the query throws.
	 */
	public static int getAllHistoryCodeCount() {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(
					SearchHistoryContract.HistoryCode.CONTENT_URI,
					HISTORY_CODE_PROJECTION,
					null,
					null,
					"timestamp" + " DESC");
			if (cursor != null) {
				return cursor.getCount();
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return 0;
	}

	/**
	 * The icon depends on the type: exactly "barcode" gets the barcode drawable, and any other
	 * value, including null, gets the QR drawable.
	 */
	public static BarcodeHistoryItem getHistoryCodeItemFromCursor(Cursor cursor) {
		BarcodeHistoryItem item = new BarcodeHistoryItem();
		String type = cursor.getString(HISTORY_CODE_TYPE_INDEX);
		item.setId(cursor.getInt(HISTORY_CODE_ID_INDEX));
		item.setType(type);
		item.setData(cursor.getString(HISTORY_CODE_DATA_INDEX));
		item.setContents(cursor.getString(HISTORY_CODE_CONTENTS_INDEX));
		item.setInDate(getInDateFromTimeMillis(cursor
				.getString(HISTORY_CODE_TIMESTAMP_INDEX)));
		if (TextUtils.equals(type, "barcode")) {
			item.setIcon(R.drawable.img_barcode);
		} else {
			item.setIcon(R.drawable.img_qrcode);
		}
		return item;
	}

	/**
	 * The pair of the name and the getLinkDaum link decides whether an image entry already exists;
	 * an existing entry only gets its timestamp refreshed.
	 */
	public static void saveHistoryImage(FlowerData data, Bitmap bmp) {
		String title = data.getName();
		String url = data.getLinkDaum();
		if (hasCertainHistoryImage(title, url)) {
			updateHistoryImage(title, url);
		} else {
			insertHistoryImage(title, url, String.valueOf(data.getCid()), bmp);
		}
	}

	/**
	 * Uses the same 2000-row trim by lowest _id as the other tables. Prefix and title are
	 * URL-encoded as UTF-8 before they are stored, so a space becomes "+". hasCertainHistoryImage
	 * and updateHistoryImage encode the title the same way before comparing, and
	 * getHistoryImageItemFromCursor decodes both columns when reading.
	 */
	private static void insertHistoryImage(String prefix, String title,
			String url, Bitmap icon) {

		Context context = AppContextHolder.getContext();
		ContentResolver cr;
		Cursor cursor = null;

		try {

			cr = context.getContentResolver();

			cursor = cr
					.query(SearchHistoryContract.HistoryImage.CONTENT_URI,
							HISTORY_IMAGE_PROJECTION, null, null,
							"_id ASC");

			if ((cursor != null) && (cursor.moveToFirst())) {
				int count = cursor.getCount();
				if (count >= 2000) {
					long id = cursor.getLong(HISTORY_IMAGE_ID_INDEX);// 2000개 중의
																		// 첫번째
																		// id값
					Uri deleteUri = ContentUris
							.withAppendedId(
									SearchHistoryContract.HistoryImage.CONTENT_URI,
									id);
					cr.delete(deleteUri, null, null);
				}
			}

			ContentValues values = new ContentValues();
			values.put("prefix",
					URLEncoder.encode(prefix, "utf-8"));
			values.put("title",
					URLEncoder.encode(title, "utf-8"));
			values.put("timestamp",
					getTimestampInMillis());
			values.put("url", url);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// The icon is stored as a JPEG at quality 70, so any transparency in the bitmap is
			// lost in the blob.
			icon.compress(Bitmap.CompressFormat.JPEG, 70, stream);
			byte[] data = stream.toByteArray();
			values.put("image", data);
			cr.insert(SearchHistoryContract.HistoryImage.CONTENT_URI, values);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException | UnsupportedEncodingException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
	}

	/**
	 * The title is encoded exactly as on insert so the comparison matches the stored text, while
	 * the url is compared as given.
	 */
	public static void updateHistoryImage(String title, String url) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = ? AND %s = ?",
					"title",
					"url");
			String[] whereArgs = new String[] {
					URLEncoder.encode(title, "utf-8"), url };
			ContentValues values = new ContentValues();
			values.put("timestamp",
					getTimestampInMillis());
			cr.update(SearchHistoryContract.HistoryImage.CONTENT_URI, values,
					where, whereArgs);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException | UnsupportedEncodingException e) {
			LogUtils.error(null, e);
			return;
		}
	}

	/**
	 * Returns true when a row matches both the encoded title and the raw url. An encoding error is
	 * logged and counts as not found.
	 */
	private static boolean hasCertainHistoryImage(String title, String url) {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = ? AND %s = ?",
					"title",
					"url");
			String[] whereArgs = new String[] {
					URLEncoder.encode(title, "utf-8"), url };
			cursor = cr.query(SearchHistoryContract.HistoryImage.CONTENT_URI,
					HISTORY_IMAGE_PROJECTION, where, whereArgs, null);
			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException | UnsupportedEncodingException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return false;
	}

	/**
	 * Deletes by the item's _id and returns true only when a row was removed.
	 */
	public static boolean deleteCertainHistoryImage(ImageSearchHistoryItem item) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = %d",
					"_id", item.getId());
			int deleteCount = cr.delete(
					SearchHistoryContract.HistoryImage.CONTENT_URI, where, null);
			if (deleteCount > 0) {
				return true;
			}
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
		return false;
	}

	/**
	 * Loads the whole image table newest first; its rows are read with
	 * getHistoryImageItemFromCursor, which depends on HISTORY_IMAGE_PROJECTION.
	 */
	public static CursorLoader createHistoryImageLoader(Context con) {
		Context context = con;
		CursorLoader loader = new CursorLoader(
				context,
				SearchHistoryContract.HistoryImage.CONTENT_URI,
				HISTORY_IMAGE_PROJECTION,
				null,
				null,
				"timestamp" + " DESC");
		return loader;
	}

	/**
	 * Decodes the JPEG blob back into a Bitmap; BitmapFactory.decodeStream returns null for bytes
	 * it cannot decode, so the icon may be null. Returns null only when UTF-8 decoding is
	 * unsupported, and each new item starts unchecked.
	 */
	public static ImageSearchHistoryItem getHistoryImageItemFromCursor(
			Cursor cursor) {
		try {

			String timestamp = cursor
					.getString(HISTORY_IMAGE_TIMESTAMP_INDEX);
			byte[] data = cursor.getBlob(HISTORY_IMAGE_IMAGE_INDEX);
			ByteArrayInputStream imageStream = new ByteArrayInputStream(data);
			Bitmap bmp = BitmapFactory.decodeStream(imageStream);
			String date = getInDateFromTimeMillis(timestamp);

			ImageSearchHistoryItem item = new ImageSearchHistoryItem();
			item.setId(cursor.getInt(HISTORY_IMAGE_ID_INDEX));
			item.setPrefix(URLDecoder.decode(
					cursor.getString(HISTORY_IMAGE_PREFIX_INDEX), "utf-8"));
			item.setTitle(URLDecoder.decode(
					cursor.getString(HISTORY_IMAGE_TITLE_INDEX), "utf-8"));
			item.setUrl(cursor.getString(HISTORY_IMAGE_URL_INDEX));
			item.setDate(date);
			item.setIcon(bmp);
			item.setChecked(false);
			return item;
		} catch (UnsupportedEncodingException e) {
			LogUtils.error(null, e);
			return null;
		}
	}

	/**
	 * Flowers are deduplicated by cid. An update overwrites the name, scientific name, flower
	 * language, url and timestamp but keeps the image stored on the first save.
	 */
	public static void saveHistoryFlower(FlowerData data, Bitmap bmp) {
		if (hasCertainHistoryFlower(data)) {
			updateHistoryFlower(data.getCid(), data.getNameKr(), data.getNameSc(), data.getFlowerLang(),
                    data.getLinkDaum());
		} else {
			insertHistoryFlower(data, bmp);
		}
	}

	/**
	 * Uses the same 2000-row trim by lowest _id as the other tables, stores cid as an integer and
	 * stores the bitmap as a JPEG blob at quality 70.
	 */
	private static void insertHistoryFlower(FlowerData flowerData, Bitmap bmp) {

		Context context = AppContextHolder.getContext();
		ContentResolver cr;
		Cursor cursor = null;
		try {
			cr = context.getContentResolver();
			cursor = cr.query(SearchHistoryContract.HistoryFlower.CONTENT_URI,
					HISTORY_FLOWER_PROJECTION, null, null,
					"_id ASC");

			if ((cursor != null) && (cursor.moveToFirst())) {
				int count = cursor.getCount();
				if (count >= 2000) {
					long id = cursor.getLong(HISTORY_FLOWER_ID_INDEX);// 2000개 중의
																		// 첫번째
																		// id값
					Uri deleteUri = ContentUris
							.withAppendedId(
									SearchHistoryContract.HistoryFlower.CONTENT_URI,
									id);
					cr.delete(deleteUri, null, null);
				}
			}

			ContentValues values = new ContentValues();
			values.put("name",
					flowerData.getNameKr());
			values.put("name_sc",
					flowerData.getNameSc());
			values.put("flower_lang",
					flowerData.getFlowerLang());
			values.put("cid",
					flowerData.getCid());
			values.put("url", flowerData.getLinkDaum());
			values.put("timestamp",
					getTimestampInMillis());
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.JPEG, 70, stream);
			byte[] image = stream.toByteArray();
			values.put("image", image);
			cr.insert(SearchHistoryContract.HistoryFlower.CONTENT_URI, values);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
	}

	/**
	 * The cid is formatted into the where clause with %d, so every row with that cid is updated.
	 */
	public static void updateHistoryFlower(int cid, String nameKr,
			String nameSc, String flowerLang, String linkDaum) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = %d",
					"cid", cid);
			ContentValues values = new ContentValues();
			values.put("name", nameKr);
			values.put("name_sc", nameSc);
			values.put("flower_lang",
					flowerLang);
			values.put("url", linkDaum);
			values.put("timestamp",
					getTimestampInMillis());
			cr.update(SearchHistoryContract.HistoryFlower.CONTENT_URI, values,
					where, null);
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
			return;
		}
	}

	/**
	 * Only SecurityException and IllegalArgumentException are caught, so an SQLiteException from
	 * the query leaves through the declared throws clause up to saveHistoryFlower's caller.
	 */
	private static boolean hasCertainHistoryFlower(FlowerData flowerData)
			throws SQLiteException {
		Context context = AppContextHolder.getContext();
		Cursor cursor = null;
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = %d",
					"cid",
					flowerData.getCid());
			cursor = cr.query(SearchHistoryContract.HistoryFlower.CONTENT_URI,
					HISTORY_FLOWER_PROJECTION, where, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (SecurityException | IllegalArgumentException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
		}
		return false;
	}

	public static boolean deleteCertainHistoryFlower(FlowerSearchHistoryItem item) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();
			String where = String.format("%s = %d",
					"_id", item.getId());
			int deleteCount = cr.delete(
					SearchHistoryContract.HistoryFlower.CONTENT_URI, where,
					null);
			if (deleteCount > 0) {
				return true;
			}
		} catch (SecurityException | IllegalArgumentException
				| SQLiteException e) {
			LogUtils.error(null, e);
		}
		return false;
	}

	public static CursorLoader createHistoryFlowerLoader(Context con) {
		Context context = con;
		CursorLoader loader = new CursorLoader(
				context,
				SearchHistoryContract.HistoryFlower.CONTENT_URI,
				HISTORY_FLOWER_PROJECTION,
				null,
				null,
				"timestamp"
						+ " DESC");
		return loader;
	}

	/**
	 * Reads the columns in HISTORY_FLOWER_PROJECTION order and has no exception handling; the
	 * decoded icon is null when the blob is not a readable image.
	 */
	public static FlowerSearchHistoryItem getHistoryFlowerItemFromCursor(
			Cursor cursor) {
		String timestamp = cursor
				.getString(HISTORY_FLOWER_TIMESTAMP_INDEX);
		byte[] data = cursor
				.getBlob(HISTORY_FLOWER_IMAGE_INDEX);
		ByteArrayInputStream imageStream = new ByteArrayInputStream(data);
		Bitmap bmp = BitmapFactory.decodeStream(imageStream);
		String date = getInDateFromTimeMillis(timestamp);

		FlowerSearchHistoryItem item = new FlowerSearchHistoryItem();
		item.setId(cursor.getInt(HISTORY_FLOWER_ID_INDEX));
		item.setName(cursor
				.getString(HISTORY_FLOWER_NAME_INDEX));
		item.setNameScientific(cursor.getString(HISTORY_FLOWER_NAME_SC_INDEX));
		item.setFlowerLanguage(
				cursor.getString(HISTORY_FLOWER_FLOWER_LANG_INDEX));
		item.setCid(cursor.getInt(HISTORY_FLOWER_CID_INDEX));
		item.setUrl(cursor.getString(HISTORY_FLOWER_URL_INDEX));
		item.setDate(date);
		item.setIcon(bmp);
		item.setChecked(false);
		return item;
	}

	// ************* migration 관련 소스 **************

	private static String getHistoryTimestamp(String text) {
		// Returns the text after the first colon, or null when there is no colon or the colon is
		// the first character. For example, "x:123" gives "123", while ":123" and "abc" both give
		// null. A null text throws NullPointerException.
		int index = text.indexOf(':');
		String timestamp = null;
		if (index > 0) {
			timestamp = text.substring(index + 1);
		}
		return timestamp;
	}

	/**
	 * Splits on a literal dot; the regex needs escaping because a bare "." matches any character.
	 * A trailing dot, as in getInDateFromTimeMillis output, leaves no extra element because split
	 * drops trailing empty strings. Only the date and the hour are set, so minutes, seconds and
	 * milliseconds keep the current clock's values. For example, "Y.3.5" with index 2 gives the
	 * 5th of March at hour 2. Non-numeric parts throw NumberFormatException.
	 */
	private static String getCertainHistoryTimestamp(String text, int index) {
		String[] elements = text.split("\\.");
		int year = Integer.valueOf(elements[0]);
		int month = Integer.valueOf(elements[1]);
		int day = Integer.valueOf(elements[2]);

		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day);

		// index를 시(hour)로 사용해 같은 날짜의 항목 순서를 구분
		calendar.set(Calendar.HOUR_OF_DAY, index);

		return String.valueOf(calendar.getTimeInMillis());
	}

	/**
	 * Copies each old keyword row into the provider, passing its list position so rows without a
	 * stored timestamp can still be ordered. The "dictionary" database is deleted in finally, so
	 * it is removed whether or not reading it succeeded.
	 */
	public static void migrateHistoryKeyword() {
		Context context = AppContextHolder.getContext();
		try {
			ArrayList<SuggestItem> historyKeywordList = SearchQueryDatabaseHelper
					.getOldHistory(context);
			if (historyKeywordList != null && !historyKeywordList.isEmpty()) {
				for (int index = 0; index < historyKeywordList.size(); index++) {
					SuggestItem item = historyKeywordList.get(index);
					insertHistoryKeywordFromMigration(item, index);
				}
			}
		} catch (SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			context.deleteDatabase("dictionary");
		}
	}

	/**
	 * The timestamp comes from the summary: a "...:millis" form gives the millis directly, and
	 * otherwise the date part is parsed with the list index as the hour. These inserts skip both
	 * the 2000-row trim and the duplicate check.
	 */
	private static void insertHistoryKeywordFromMigration(SuggestItem item,
			int index) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();

			ContentValues values = new ContentValues();
			values.put("keyword",
					item.getName());
			values.put("type",
					item.getType());

			String text = item.getSummary();
			String timestamp = getHistoryTimestamp(text);

			if (TextUtils.isEmpty(timestamp)) {
				timestamp = getCertainHistoryTimestamp(text, index);
			}
			values.put("timestamp",
					timestamp);

			cr.insert(SearchHistoryContract.HistoryKeyword.CONTENT_URI, values);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
	}

	/**
	 * Follows the same pattern for music and deletes the "DB_MUSIC_SEARCH" database in finally
	 * once the copy loop ends or fails.
	 */
	public static void migrateHistoryMusic() {
		Context context = AppContextHolder.getContext();
		try {
			ArrayList<MusicSearchHistoryItem> musicList = MusicSearchDatabaseHelper
					.getOldHistory(context);
			if (musicList != null && !musicList.isEmpty()) {
				for (int index = 0; index < musicList.size(); index++) {
					MusicSearchHistoryItem item = musicList.get(index);
					insertHistoryMusicFromMigration(item, index);
				}
			}
		} catch (SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			context.deleteDatabase("DB_MUSIC_SEARCH");
		}
	}

	/**
	 * Reads the timestamp from the item's date text in the same way as the keyword migration. Only
	 * SQLiteException is caught, so other runtime exceptions reach migrateHistoryMusic, where its
	 * finally still deletes the old database.
	 */
	private static void insertHistoryMusicFromMigration(
			MusicSearchHistoryItem musicItem, int index) {
		Context context = AppContextHolder.getContext();
		ContentResolver cr = null;
		try {
			cr = context.getContentResolver();
			String albumTitle = musicItem.getAlbumTitle();
			String trackTitle = musicItem.getTrackTitle();
			String artist = musicItem.getArtist();
			String linkUrl = musicItem.getLinkUrl();
			ContentValues values = new ContentValues();
			values.put("artist", artist);
			values.put("album_title",
					albumTitle);
			values.put("track_title",
					trackTitle);
			values.put("url", linkUrl);

			String text = musicItem.getDate();
			String timestamp = getHistoryTimestamp(text);

			if (TextUtils.isEmpty(timestamp)) {
				timestamp = getCertainHistoryTimestamp(text, index);
			}

			values.put("timestamp", timestamp);
			cr.insert(SearchHistoryContract.HistoryMusic.CONTENT_URI, values);
		} catch (SQLiteException e) {
			LogUtils.error(e.getLocalizedMessage());
		}
	}

	/**
	 * Follows the same pattern for codes and deletes the "DBbarcode" database in finally.
	 */
	public static void migrateHistoryCode() {
		Context context = AppContextHolder.getContext();
		try {
			ArrayList<BarcodeHistoryItem> barcodeList = BarcodeDatabaseHelper
					.getOldHistory(context);
			if (barcodeList != null && !barcodeList.isEmpty()) {
				for (int index = 0; index < barcodeList.size(); index++) {
					BarcodeHistoryItem item = barcodeList.get(index);
					insertHistoryCodeFromMigration(item, index);
				}
			}
		} catch (SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			context.deleteDatabase("DBbarcode");
		}
	}

	/**
	 * Copies contents, data and type as stored in the old item, without the HTML stripping or the
	 * empty-contents check used by insertHistoryCode, and takes the timestamp from the in-date
	 * text.
	 */
	private static void insertHistoryCodeFromMigration(BarcodeHistoryItem item,
			int index) {
		Context context = AppContextHolder.getContext();
		ContentResolver cr = null;

		try {
			cr = context.getContentResolver();

			String contents = item.getContents();
			String data = item.getData();
			String type = item.getType();

			ContentValues values = new ContentValues();
			values.put("contents", contents);
			values.put("data", data);
			values.put("type", type);

			String text = item.getInDate();
			String timestamp = getHistoryTimestamp(text);

			if (TextUtils.isEmpty(timestamp)) {
				timestamp = getCertainHistoryTimestamp(text, index);
			}
			values.put("timestamp", timestamp);
			cr.insert(SearchHistoryContract.HistoryCode.CONTENT_URI, values);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
	}

	/**
	 * Follows the same pattern for images and deletes the "DB_IMAGE_SEARCH" database in finally.
	 */
	public static void migrateHistoryImage() {
		Context context = AppContextHolder.getContext();
		try {
			ArrayList<ImageSearchHistoryItem> imageList = ImageSearchDatabaseHelper
					.getOldHistory(context);
			if (imageList != null && !imageList.isEmpty()) {
				for (int index = 0; index < imageList.size(); index++) {
					ImageSearchHistoryItem item = imageList.get(index);
					insertHistoryImageFromMigration(item, index);
				}
			}
		} catch (SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			context.deleteDatabase("DB_IMAGE_SEARCH");
		}
	}

	/**
	 * Recompresses the old item's bitmap as a JPEG at quality 70 and writes prefix, title and url
	 * exactly as the old item returns them.
	 */
	private static void insertHistoryImageFromMigration(
			ImageSearchHistoryItem item, int index) {
		Context context = AppContextHolder.getContext();
		try {
			ContentResolver cr = context.getContentResolver();

			String prefix = item.getPrefix();
			String title = item.getTitle();
			String url = item.getUrl();
			String text = item.getDate();
			String timestamp = getHistoryTimestamp(text);

			if (TextUtils.isEmpty(timestamp)) {
				timestamp = getCertainHistoryTimestamp(text, index);
			}

			Bitmap bitmap = item.getIcon();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
			byte[] image = stream.toByteArray();

			ContentValues values = new ContentValues();
			values.put("prefix", prefix);
			values.put("title", title);
			values.put("url", url);
			values.put("timestamp", timestamp);
			values.put("image", image);
			cr.insert(SearchHistoryContract.HistoryImage.CONTENT_URI, values);
		} catch (SecurityException | SQLiteException
				| IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
	}
}
