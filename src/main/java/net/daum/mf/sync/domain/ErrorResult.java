/*
 * Base for server responses that may carry an error, either as a structured SyncError with a code
 * string or as an errorType with a message. getErrorCode merges the error into a caller-supplied
 * code by bitwise OR, and getErrorMessage builds readable text from the same fields. Both methods
 * check error before errorType, so a structured error wins when both are set.
 */
package net.daum.mf.sync.domain;

import java.util.HashMap;

public class ErrorResult {
	public static final String ERROR_INVALID_TOKEN = "INVALID_TOKEN";
	public static final String ERROR_UNKNOWN_DATASTORE = "UNKNOWN_DATASTORE";
	public static final String ERROR_RESET_REQUIRED = "RESET_REQUIRED";
	public static final String ERROR_WRONG_REVISION = "WRONG_REVISION";
	public static final String ERROR_RECORD_ALREADY_EXIST = "RECORD_ALREADY_EXIST";
	public static final String ERROR_CHANGES_TOO_BIG = "CHANGES_TOO_BIG";
	public static final String RECORD_IS_NOT_EXIST = "RECORD_IS_NOT_EXIST";
	
	
	// server error code -> sync error code bits
	private static final HashMap<String, Integer> ERROR_CODE_MAP = new HashMap<String, Integer>();
	static {
		ERROR_CODE_MAP.put(ERROR_INVALID_TOKEN, 5);
		ERROR_CODE_MAP.put(ERROR_UNKNOWN_DATASTORE, 9);
		ERROR_CODE_MAP.put(ERROR_RESET_REQUIRED, 6);
		ERROR_CODE_MAP.put(ERROR_WRONG_REVISION, 10);
		ERROR_CODE_MAP.put(ERROR_RECORD_ALREADY_EXIST, 7);
		// A missing record maps to the same value as an already existing one, so the merged code
		// alone cannot tell them apart.
		ERROR_CODE_MAP.put(RECORD_IS_NOT_EXIST, 7);
		ERROR_CODE_MAP.put(ERROR_CHANGES_TOO_BIG, 8);
	}
	
	private SyncError error;
	private String errorType;
	private String message;
	public SyncError getError() {
		return error;
	}
	public void setError(SyncError error) {
		this.error = error;
	}
	public String getErrorType() {
		return errorType;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	/**
	 * Returns code OR'ed with bits for the error. A SyncError whose code is in the map adds the
	 * mapped value, and an unmapped or null code adds nothing. An errorType without a SyncError
	 * adds 0xb. For example, code 0x100 with WRONG_REVISION gives 0x100 | 10 = 0x10a.
	 */
	public int getErrorCode(int code) {
		int errorCode = code;
		if (error != null) {
			String errorTypeCode = error.getCode();
			errorCode |= ERROR_CODE_MAP.containsKey(errorTypeCode) ? ERROR_CODE_MAP.get(errorTypeCode).intValue() : 0;
		} else if (errorType != null) {
			errorCode |= 0xb;
		}
		return errorCode;
	}

	public String getErrorMessage() {
		// Returned unchanged when neither error nor errorType is set.
		String msg = "Unknown errorable.";
		if (error != null) {
			SyncErrorInfo errorInfo = error.getInfo();
			if (errorInfo != null) {
				msg = error.getCode() + "(" + errorInfo.toString() + ")";
			} else {
				msg = error.getCode();
			}
		} else if (errorType != null) {
			msg = String.format("%s:%s", errorType, message);
		}
		return msg;
	}
}
