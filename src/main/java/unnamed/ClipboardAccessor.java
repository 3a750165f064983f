/*
 * Wraps the primary clip of a held ClipboardManager in ClipSnapshot objects, turning an absent
 * clip into null on read and a null snapshot into a clear on write.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardAccessor implements ClipboardReader {
	public final ClipboardHolder manager;

	public ClipboardAccessor(ClipboardHolder clipboardManager) {
		this.manager = clipboardManager;
	}

	public ClipSnapshot getClip() {
		ClipData clip = this.manager.clipboardManager.getPrimaryClip();
		return clip != null ? new ClipSnapshot(clip) : null;
	}

	public void setClip(ClipSnapshot clipSnapshot) {
		ClipboardManager clipboardManager = this.manager.clipboardManager;
		// Because null clears, setClip(getClip()) on an empty clipboard leaves it empty.
		if (clipSnapshot == null) {
			clipboardManager.clearPrimaryClip();
		} else {
			clipboardManager.setPrimaryClip(clipSnapshot.clip);
		}
	}
}
