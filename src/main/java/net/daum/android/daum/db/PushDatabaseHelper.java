/*
 * Records which push message sequence has been seen for each user, so repeats can be detected, and
 * purges old records. Each row stores the user id, the sequence and the receive time as a decimal
 * string of epoch milliseconds. insert, checkMsgseq and delete24HourAgoMsgseq each open the
 * database and close it in finally, so the calls need no set order. An upgrade drops the table and
 * all its records.
 */
package net.daum.android.daum.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;

import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

public final class PushDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "DB_PUSH";
	private static final int DATABASE_VERSION = 5;
	private static final String TABLE_NAME = "pushMsgseqTable";
	private static final String COLUMN_NAME_USERID = "userId";
	private static final String COLUMN_NAME_MSGSEQ = "msgseq";
	private static final String COLUMN_NAME_DATE = "receiveDate";
	private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + COLUMN_NAME_USERID + " text, " + COLUMN_NAME_MSGSEQ + " text, " + COLUMN_NAME_DATE + " text);";

	public PushDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL("PRAGMA auto_vacuum = incremental");
			db.execSQL(DATABASE_CREATE);
		} catch(SQLiteException e) {
			// Creation failures are only logged. Later queries on a missing table throw
			// SQLiteException, which each method catches.
			LogUtils.error(e.getLocalizedMessage());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		} catch(SQLiteException e) {
			LogUtils.error(e.getLocalizedMessage());
		}
	}

	/**
	 * Returns true when db.insert gives a row id, and false on -1 or a caught exception. Nothing
	 * stops duplicates: inserting the same pair twice makes two rows.
	 */
	public boolean insert(String msgSeq, String userId) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put(COLUMN_NAME_USERID, userId);
			values.put(COLUMN_NAME_MSGSEQ, msgSeq);
			values.put(COLUMN_NAME_DATE, String.valueOf(new Date().getTime()));
			long resultId = db.insert(TABLE_NAME, null, values);
			return resultId >= 0;
		} catch(SQLiteException e) {
			LogUtils.error(e.getLocalizedMessage());
		} finally {
			CloseableUtils.closeQuietly(db);
		}
		return false;
	}

	public boolean checkMsgseq(String msgseq, String userId) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;
		try {
			// Values are passed as bound arguments, so the sequence and user id are never spliced
			// into the SQL text.
			cursor = db.query(TABLE_NAME, new String[] { COLUMN_NAME_MSGSEQ }, String.format("%s =? and %s=?", COLUMN_NAME_MSGSEQ, COLUMN_NAME_USERID), new String[]{ msgseq, userId }, null, null, null, null);
			if(cursor != null) {
				// moveToFirst is false on an empty result, so this is true only if some row
				// matches both sequence and user id.
				return cursor.moveToFirst();
			}
		} catch(SQLiteException e) {
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(cursor);
			CloseableUtils.closeQuietly(db);
		}
		return false;
	}

	public boolean delete24HourAgoMsgseq() {
		SQLiteDatabase db = getWritableDatabase();
		try {
			Date today = new Date();
			// 24 × 60 × 60 × 1000 = 86,400,000, which fits in int before widening to long.
			final long TIME_24_HOURS = 24 * 60 * 60 * 1000;
			// The text column is compared to a quoted string, so ordering is textual. It matches
			// numeric order only while both values have the same digit count. The method returns
			// true only when at least one row was removed.
			int deleteCount = db.delete(TABLE_NAME, String.format("%s < '%s'", COLUMN_NAME_DATE, String.valueOf(today.getTime() - TIME_24_HOURS)), null);
			return deleteCount > 0;
		} catch(SQLiteException e) {
			LogUtils.error(null, e);
		}finally {
			CloseableUtils.closeQuietly(db);
		}
		return false;
	}
}
