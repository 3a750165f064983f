/*
 * Checked exception hierarchy for sync failures, with nested kinds for request errors,
 * server-reported errors, database failures and JSON parsing. Request and Response carry an
 * integer error code that also appears in the message as at least four hex digits. Response can
 * build its code and message from an ErrorResult and keep the server's SyncErrorInfo. Database has
 * DatabaseFull and DatabaseIo subclasses, so callers can catch storage errors as one type or by
 * kind.
 */
package net.daum.mf.sync.exception;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import net.daum.mf.sync.domain.ErrorResult;
import net.daum.mf.sync.domain.SyncErrorInfo;

import org.json.JSONException;

public class SyncException extends Exception {
	public SyncException() {
		super();
	}
	
	public SyncException(Throwable cause) {
		super(cause);
	}
	
	public SyncException(String message) {
		super(message);
	}
	
	public SyncException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Sync 내부 에러 처리를 위한 예외
	 */
	private static abstract class ErrorException extends SyncException {
		/**
		 * Set once by each constructor and read through getErrorCode.
		 */
		final int errorCode;

		public ErrorException(Throwable cause, int errorCode) {
			super(cause);
			this.errorCode = errorCode;
		}
		
		public ErrorException(String message, int errorCode) {
			super(message);
			this.errorCode = errorCode;
		}
		
		public ErrorException(String message, Throwable cause, int errorCode) {
			super(message, cause);
			this.errorCode = errorCode;
		}
		
		public int getErrorCode() {
			return errorCode;
		}
	}
	
	public static class Request extends ErrorException {
		final String url;

		public Request(int errorCode, String url) {
			// %04x pads to at least four hex digits, so code 26 becomes "ErrorCode=001a".
			super(String.format("ErrorCode=%04x", errorCode), errorCode);
			this.url = url;
		}

		public Request(Throwable cause, int errorCode, String url) {
			super(String.format("ErrorCode=%04x", errorCode), cause, errorCode);
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
	}

	/**
	 * 서버로부터 출력되는 에러 관련 예외
	 */
	public static class Response extends ErrorException {
		private SyncErrorInfo syncErrorInfo;

		public Response(int errorCode, String caption) {
			super(String.format("ErrorCode=%04x-%s", errorCode, caption), errorCode);
		}

		public Response(int errorCode, String url, int resCode, String resMsg, String data) {
			// Packs the code, URL, response code, response message and body into the message for
			// logging. syncErrorInfo stays null here.
			super(String.format("ErrorCode=%04x, URL=%s, ResCode=%d, ResMsg=%s\nResBody=%s", errorCode, url, resCode, resMsg, data), errorCode);
		}

		public Response(int defErrorCode, ErrorResult errorResult) {
			// The ErrorResult supplies both the code, with its bits OR'ed into defErrorCode, and
			// the message text. errorResult must not be null, and syncErrorInfo stays null when no
			// SyncError is attached.
			this(errorResult.getErrorCode(defErrorCode), errorResult.getErrorMessage());
			if (errorResult.getError() != null) {
				syncErrorInfo = errorResult.getError().getInfo();
			}
		}

		@Override
		public int getErrorCode() {
			return errorCode;
		}

		public SyncErrorInfo getSyncErrorInfo() {
			return syncErrorInfo;
		}
	}
	
	/**
	 * Database 관련 예외
	 */
	public static class Database extends SyncException {
		public Database(String message) {
			super(message);
		}

		public Database(SQLiteException cause) {
			super(cause);
		}
		
		public Database(SQLiteException cause, ContentValues cv) {
			// Uses the ContentValues text as the message, so cv must not be null.
			super(cv.toString(), cause);
		}
	}
	
	/**
	 * DatabaseFull 관련 예외
	 */
	public static class DatabaseFull extends Database {
		public DatabaseFull(SQLiteException cause) {
			super(cause);
		}
		
		public DatabaseFull(String message) {
			super(message);
		}
	}
	
	/**
	 * DatabaseIo 관련 예외
	 */
	public static class DatabaseIo extends Database {
		public DatabaseIo(SQLiteException cause) {
			super(cause);
		}
		
		public DatabaseIo(String message) {
			super(message);
		}
	}
	
	/**
	 * 파싱 관련 예외
	 */
	public static class Parsing extends SyncException {
		public Parsing (JSONException cause) {
			// Uses an empty message while keeping the JSONException as the cause.
			this(cause, "");
		}
		
		public Parsing (JSONException cause, String message) {
			super(message, cause);
		}
	}
}
