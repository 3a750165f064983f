/*
 * Unchecked exception carrying only a message; the file bodies throw it to stop a write once their
 * upload client reports it is no longer running.
 */
package net.daum.mf.uploader.exception;

public class UploadException extends RuntimeException {
	//~ Static fields/initializers -------------------------------------------------------------------------------------
	
	private static final long serialVersionUID = -6027786665325275823L;

	//~ Constructors ---------------------------------------------------------------------------------------------------

	public UploadException(String message) {
		super(message);
	}
}
