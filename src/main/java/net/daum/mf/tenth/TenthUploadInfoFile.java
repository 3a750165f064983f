/*
 * Upload description for a plain file, with type "file".
 */
package net.daum.mf.tenth;

public class TenthUploadInfoFile extends TenthUploadInfo {
	public TenthUploadInfoFile() {
		
	}
	
	@Override
	public String getType() {
		return UPLOAD_TYPE_FILE;
	}
}
