package net.daum.mf.sync.exception;

/**
 * Unchecked, so callers need not declare it. The nested subclasses carry no message.
 */
public class SyncRuntimeException extends RuntimeException {
	public SyncRuntimeException () {
		super();
	}
	
	public SyncRuntimeException (String detailMessage) {
		super(detailMessage);
	}
	
	/**
	 * DataStore를 사용할 수 없는 상태 관련 예외
	 */
	public static class InvalidState extends SyncRuntimeException {
	}
	
	/**
	 * DataStore에서 유효하지 않은 필드 관련 예외
	 */
	public static class WrongField extends SyncRuntimeException {
		
	}
	
	/**
	 * DataStore에서 유효하지 않은 타입 관련 예외
	 */
	public static class WrongType extends SyncRuntimeException {
		
	}
}
