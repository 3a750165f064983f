package net.daum.mf.imagefilter.common;

/**
 * Why a filtering run gave no image: a code and a message for the log.
 */
public class MTError {

	public static final int ERROR_RENDERING = 1;
	public static final int ERROR_UNKNOWN_MODULE = 2;

	private final int code;
	private final String message;

	public MTError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "MTError{code=" + code + ", message=" + message + "}";
	}
}
