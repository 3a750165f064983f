/*
 * Validates one upload request and hands it to the shared task manager. Rejections and the waiting
 * state are reported through the listener before queuing.
 */
package net.daum.mf.tenth;

import net.daum.mf.tenth.task.TenthUploadTaskManager;

public class TenthUploadClient {
	public void startUpload(TenthUploadInfo uploadInfo, TenthUploadListener uploadListener) {
		// With no listener the call does nothing at all, not even queuing.
		if (uploadListener == null) {
			return;
		}
		
		if (uploadInfo == null) {
			uploadListener.onUploadError(uploadInfo, TenthUploadCodes.UPLOAD_FAIL_UPLOAD_INFO_IS_NULL);
			return;
		}
		
		// A request the manager already holds is refused with code 101 instead of being queued
		// twice.
		if (TenthUploadTaskManager.getInstance().isEnqueueded(uploadInfo)) {
			uploadListener.onUploadError(uploadInfo, TenthUploadCodes.ERROR_ALREADY_UPLOADING);
			return;
		}

		if (uploadListener != null) {
			uploadListener.onUploadWait(uploadInfo);
		}

		TenthUploadTaskManager.getInstance().enqueue(uploadInfo, uploadListener);
	}
	
	public boolean cancelUpload(TenthUploadInfo uploadInfo) {
		return TenthUploadTaskManager.getInstance().cancel(uploadInfo);
	}
}
