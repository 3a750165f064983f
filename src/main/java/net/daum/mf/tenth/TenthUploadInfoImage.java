/*
 * Image upload description whose resize info is part of its identity, so the same path and URL
 * with different resize info are distinct uploads.
 */
package net.daum.mf.tenth;

public class TenthUploadInfoImage extends TenthUploadInfo {
	public TenthUploadInfoImage() {
		
	}
	
	private String resizeInfo;

	@Override
	public String getType() {
		return UPLOAD_TYPE_IMAGE;
	}
	
	public void setResizeInfo(String resizeInfo) {
		this.resizeInfo = resizeInfo;
	}
	
	public String getResizeInfo() {
		return this.resizeInfo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Extends the base hash with resizeInfo using the same multiplier of 31.
		int result = super.hashCode();
		result = prime * result
				+ ((resizeInfo == null) ? 0 : resizeInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (super.equals(obj)) {
			// The cast cannot fail here, because super.equals already required an identical class.
			TenthUploadInfoImage other = (TenthUploadInfoImage) obj;
			if (this.resizeInfo == null) {
				if (other.resizeInfo == null) {
					return true;
				} else {
					return false;
				}
			} else {
				return this.resizeInfo.equals(other.resizeInfo);
			}
		}
		
		return false;
	}
}
