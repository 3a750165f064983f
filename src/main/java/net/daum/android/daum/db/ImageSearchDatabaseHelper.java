/*
 * Reads legacy image search history rows from one SQLite table into ImageSearchHistoryItem
 * objects. getOldHistory is the only entry point: it builds a private helper instance, opens the
 * database, steps backward from the cursor's last row for at most IMAGE_MAX_SIZE rows, and closes
 * cursor and database in its finally block. onCreate and onUpgrade only shape the table. An
 * upgrade discards all stored history.
 */
package net.daum.android.daum.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import net.daum.android.daum.image.ImageSearchHistoryItem;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

@Deprecated
public class ImageSearchDatabaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "DB_IMAGE_SEARCH";
	private static final int DATABASE_VERSION = 2;

	/**
	 * Caps the number of rows read by getOldHistory, not the size of any image.
	 */
	private static final int IMAGE_MAX_SIZE = 2000;
	private static final String TABLE_IMAGE_SEARCH_NAME = "IMAGE_SEARCH";
	private static final String COLUMN_NAME_ID = "ID";
	private static final String COLUMN_NAME_TITLE = "TITLE";
	private static final String COLUMN_NAME_PREFIX = "PREFIX";
	private static final String COLUMN_NAME_URL = "URL";
	private static final String COLUMN_NAME_IMAGE = "IMAGE";
	private static final String COLUMN_NAME_IN_DATE = "IN_DATE";
	private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_IMAGE_SEARCH_NAME + " (" + COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + COLUMN_NAME_TITLE + " TEXT, " + COLUMN_NAME_PREFIX + " TEXT, " + COLUMN_NAME_URL + " TEXT, THUMBURL TEXT, " + COLUMN_NAME_IN_DATE + " TEXT, " + COLUMN_NAME_IMAGE + " BLOB);";

	/**
	 * Private, so the only instance is the one getOldHistory creates for each call.
	 */
	private ImageSearchDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLite applies auto_vacuum only when it is set before the first table is created, so
		// this must stay ahead of DATABASE_CREATE.
		db.execSQL("PRAGMA auto_vacuum = incremental");
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops every stored row on any version change, old or new.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGE_SEARCH_NAME);
		onCreate(db);
	}

	/**
	 * Returns null when the cursor is null or has no rows. On a caught exception it returns the
	 * still-empty results list. Otherwise items without a timestamp key come first in cursor
	 * order, then keyed items in descending key order.
	 */
	public static ArrayList<ImageSearchHistoryItem> getOldHistory(Context context) {
		ArrayList<ImageSearchHistoryItem> results = new ArrayList<ImageSearchHistoryItem>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		ImageSearchHistoryItem item;
		ArrayList<ImageSearchHistoryItem> noTimeStampItems = new ArrayList<ImageSearchHistoryItem>();
		HashMap<String, ImageSearchHistoryItem> timeStampItems = new HashMap<String, ImageSearchHistoryItem>();

		try {
			// Opening the database here is what can trigger onCreate or onUpgrade.
			db = new ImageSearchDatabaseHelper(context).getWritableDatabase();
			cursor = db.query(TABLE_IMAGE_SEARCH_NAME, null, null, null, null, null, null, null); // id SORT ACS
			if (cursor != null && cursor.getCount() != 0) {
				cursor.moveToLast();
				int counter = 0;

				do {
					// convert from byte[] to Bitmap
					byte[] imageAsBytes = cursor.getBlob(cursor.getColumnIndex(COLUMN_NAME_IMAGE));
					// BitmapFactory yields null for bytes it cannot decode, so the icon may be
					// null.
					Bitmap thumbnail = BitmapFactory.decodeStream(new ByteArrayInputStream(imageAsBytes));
					String timeStampedtKey = null;

					String dateString = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_IN_DATE));
					// A value such as "x:123" gives the key "123". A colon at index 0, as in
					// ":123", is not accepted (pos > 0), so that row goes to noTimeStampItems.
					int pos = dateString.indexOf(':');

					if (pos > 0) {
						timeStampedtKey = dateString.substring(pos + 1);
					}

					item = new ImageSearchHistoryItem();
					item.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID)));
					item.setPrefix(URLDecoder.decode(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_PREFIX)), "utf-8"));
					item.setTitle(URLDecoder.decode(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_TITLE)), "utf-8"));
					item.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_URL)));
					item.setDate(dateString);
					item.setIcon(thumbnail);
					item.setChecked(false);

					if (timeStampedtKey != null) {
						// Items with equal keys replace each other, so the one visited last, which
						// sits nearer the cursor's start, is kept.
						timeStampItems.put(timeStampedtKey, item);
					} else {
						noTimeStampItems.add(item);
					}

					counter++;
					// Ends after 2000 items or once the first row has been handled.
					if (counter >= IMAGE_MAX_SIZE || cursor.moveToPrevious() == false)
						break;
				} while (true);

				if (!noTimeStampItems.isEmpty()) {
					// Rows were visited backward, so reversing restores cursor order.
					Collections.reverse(noTimeStampItems);
					results.addAll(noTimeStampItems);
				}
				if (!timeStampItems.isEmpty()) {
					ArrayList<String> key = new ArrayList<String>(timeStampItems.keySet());
					// Keys sort as strings, not numbers, so "9" comes before "10".
					Collections.sort(key, Collections.reverseOrder());

					for (String k : key) {
						results.add(timeStampItems.get(k));
					}
				}

				return results;
			}

			// no recent image search item
			return null;
		} catch (SQLiteException e) {
			LogUtils.error(null, e);
		} catch (UnsupportedEncodingException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
			CloseableUtils.closeQuietly(db);
		}
		// Reached only after a caught exception, with an empty list.
		return results;
	}
}
