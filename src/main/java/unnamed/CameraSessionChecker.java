/*
 * Checks whether a camera session configuration is supported, either directly through one camera's
 * device setup or by asking a list of nested checkers in turn. The kind field picks the path: 1
 * for a single device, 0 for a list, with source holding the matching object.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CameraSessionChecker {
	public final int kind;
	public final Object source;

	public CameraSessionChecker(CameraManager cameraManager, String str) throws CameraAccessException {
		this.kind = 1;
		this.source = cameraManager.getCameraDeviceSetup(str);
	}

	/**
	 * For a list, returns the first nested result whose status is non-zero, and falls back to
	 * status 0 when every result is 0 or the list is empty; a single device gives status 1 when
	 * supported and 2 otherwise.
	 */
	public final SessionSupportResult querySessionSupport(SessionConfiguration sessionConfiguration) throws CameraAccessException {
		switch (this.kind) {
			case 0:
				for (CameraSessionChecker cameraSessionChecker : (ArrayList<CameraSessionChecker>) this.source) {
					SessionSupportResult result = cameraSessionChecker.querySessionSupport(sessionConfiguration);
					if (result.status != 0) {
						return result;
					}
				}
				return new SessionSupportResult(0, 1);
			default:
				int support = ((CameraDevice.CameraDeviceSetup) this.source).isSessionConfigurationSupported(sessionConfiguration) ? 1 : 2;
				// The build date is parsed but its value is not used.
				String property = System.getProperty("ro.build.date.utc");
				if (property != null) {
					try {
						Long.parseLong(property);
					} catch (NumberFormatException e) {
					}
				}
				return new SessionSupportResult(support, 1);
		}
	}

	public CameraSessionChecker(ArrayList arrayList) {
		this.kind = 0;
		this.source = arrayList;
	}
}
