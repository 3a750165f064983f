/*
 * Callbacks for one upload's life; TenthUploadClient calls onUploadWait before queuing and reports
 * early rejections through onUploadError with a TenthUploadCodes value.
 */
package net.daum.mf.tenth;

public interface TenthUploadListener {
	public void onUploadWait(TenthUploadInfo uploadInfo);
		
	public void onUploadStart(TenthUploadInfo uploadInfo);
	public void onUploadProgressUpdate(TenthUploadInfo uploadInfo, int progress);
	public void onUploadError(TenthUploadInfo uploadInfo, int reason);
	public void onUploadSuccess(TenthUploadInfo uploadInfo, TenthUploadResult uploadResult);
	
	public void onUploadCompleting(TenthUploadInfo uploadInfo);
}
