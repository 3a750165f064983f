/*
 * Base description of one upload: a source path, a URL for making the upload path, and a type
 * string from the subclass. equals and hashCode decide when two requests count as the same upload.
 */
package net.daum.mf.tenth;

public abstract class TenthUploadInfo {
	protected static final String UPLOAD_TYPE_FILE = "file";
	protected static final String UPLOAD_TYPE_IMAGE = "image";
	
	private String path;
	private String makeUploadPathUrl;
	
	public abstract String getType();
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getMakeUploadPathUrl() {
		return makeUploadPathUrl;
	}

	public void setMakeUploadPathUrl(String makeUploadPathUrl) {
		this.makeUploadPathUrl = makeUploadPathUrl;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((makeUploadPathUrl == null) ? 0 : makeUploadPathUrl
						.hashCode());
		result = prime * result + ((path == null) ? 0 : path.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so file and image infos with the same path and URL are never equal.
		if (getClass() != obj.getClass())
			return false;
		TenthUploadInfo other = (TenthUploadInfo) obj;
		if (makeUploadPathUrl == null) {
			if (other.makeUploadPathUrl != null)
				return false;
		} else if (!makeUploadPathUrl.equals(other.makeUploadPathUrl))
			return false;
		// Type is compared but not hashed; equal objects still share a hash, since the hash uses
		// only URL and path.
		if (!this.getType().equals(other.getType()))
			return false;
		if (path == null) {
			if (other.path != null)
				return false;
		} else if (!path.equals(other.path))
			return false;
		return true;
	}

}
