/*
 * Bookmark event naming a folder to open; equality, hashing and text all derive from folderId
 * alone.
 */
package unnamed;

public final class OpenFolder extends BookmarkEvent {

	public final long folderId;

	public OpenFolder(long folderId) {
		this.folderId = folderId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OpenFolder)) {
			return false;
		}
		OpenFolder openFolder = (OpenFolder) other;
		return this.folderId == openFolder.folderId;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.folderId);
	}

	@Override
	public final String toString() {
		return FragmentEffectUtils.concatWithLongAndSuffix(this.folderId, "OpenFolder(folderId=", ")");
	}
	
}
