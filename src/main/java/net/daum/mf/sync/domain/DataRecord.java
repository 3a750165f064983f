/*
 * Holds one locally stored sync record: its owner, datastore, table, record id, a data string, a
 * state string, whether it was sent, a field operation string and a record operation code.
 * createFromCursor builds a record from the current row of a database cursor by reading fixed
 * column names. The other methods get or set single fields. toString lists every field through
 * Guava's MoreObjects helper for logging.
 */
package net.daum.mf.sync.domain;

import android.database.Cursor;

import com.google.common.base.MoreObjects;

public class DataRecord {

	/**
	 * Codes held in recordOperation. Every constructor starts a record at RECORD_OP_NONE, and only
	 * setRecordOperation changes it.
	 */
	public static final int RECORD_OP_NONE = 0;
	public static final int RECORD_OP_INSERT = 1;
	public static final int RECORD_OP_UPDATE = 2;
	public static final int RECORD_OP_DELETE = 3;

	private String userId;
	private String datastoreName;
	private long timestamp;
	private String tableId;

	private String recordId;
	private String data;
	private String state;
	private boolean sent;

	private String fieldOp;

	private int recordOperation;

	/**
	 * Calls the five-argument constructor first, so the other fields and RECORD_OP_NONE are
	 * already set when userId is assigned.
	 */
	public DataRecord(String userId, String datastoreName, String tableId, String recordId, String state, boolean sent) {
		this(datastoreName, tableId, recordId, state, sent);
		this.userId = userId;
	}

	/**
	 * Leaves userId, data and fieldOp null and timestamp zero until their setters run.
	 */
	public DataRecord(String datastoreName, String tableId, String recordId, String state, boolean sent) {
		this.datastoreName = datastoreName;
		this.tableId = tableId;
		this.recordId = recordId;
		this.state = state;
		this.sent = sent;

		recordOperation = RECORD_OP_NONE;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getUserId() {
		return userId;
	}

	public String getDatastoreName() {
		return datastoreName;
	}

	public String getTableId() {
		return tableId;
	}

	public String getRecordId() {
		return recordId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getData() {
		return data;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setSent(boolean sent) {
		this.sent = sent;
	}

	public boolean isSent() {
		return sent;
	}

	public void setFieldOp(String fieldOp) {
		this.fieldOp = fieldOp;
	}

	public String getFieldOp() {
		return fieldOp;
	}

	public void setRecordOperation(int recordOperation) {
		this.recordOperation = recordOperation;
	}

	public int getRecordOperation() {
		return recordOperation;
	}

	/**
	 * Reads only the cursor's current row, so the caller must move the cursor onto a row first.
	 * getColumnIndexOrThrow throws IllegalArgumentException if any of the seven columns is
	 * missing. The table_id column fills tableId. is_sent counts as sent only when it equals
	 * exactly 1, so 0 or 2 both give false.
	 */
	public static DataRecord createFromCursor(Cursor cursor, String userId, String datastoreName) {
		final String tableName = cursor.getString(cursor.getColumnIndexOrThrow("table_id"));
		final String recordId = cursor.getString(cursor.getColumnIndexOrThrow("record_id"));
		final String data = cursor.getString(cursor.getColumnIndexOrThrow("sync_data"));
		final String state = cursor.getString(cursor.getColumnIndexOrThrow("state"));
		final long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
		final boolean sent = cursor.getInt(cursor.getColumnIndexOrThrow("is_sent")) == 1;
		final String op = cursor.getString(cursor.getColumnIndexOrThrow("field_op"));

		final DataRecord dataRecord = new DataRecord(userId, datastoreName, tableName, recordId, state, sent);
		dataRecord.setData(data);
		dataRecord.setTimestamp(timestamp);
		dataRecord.setFieldOp(op);
		return dataRecord;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("userId", userId)
				.add("datastoreName", datastoreName)
				.add("tableId", tableId)
				.add("recordId", recordId)
				.add("state", state)
				.add("timestamp", timestamp)
				.add("data", data)
				.add("sent", sent)
				.add("fieldOp", fieldOp)
				.add("recordOperation", recordOperation)
				.toString();
	}
}
