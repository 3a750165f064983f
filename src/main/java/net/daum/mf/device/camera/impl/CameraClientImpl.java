/*
 * Wraps the android.hardware.Camera API behind CameraClient. initialize records the application
 * context and the device's camera and autofocus features; open acquires the default camera and
 * binds it to the surface; setCameraParameters chooses a preview size and applies orientation,
 * focus, white balance and exposure. The camera, isInitialized and isPreviewEnabled fields gate
 * nearly every method, which return quietly when their preconditions fail. Listeners live in
 * fields that inner callback classes forward to, and several Parameters methods are reached
 * through reflection.
 */
package net.daum.mf.device.camera.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import lombok.SneakyThrows;

import net.daum.mf.device.camera.CameraClient;
import net.daum.mf.camera.CameraException;
import net.daum.mf.camera.CameraParameter;

public class CameraClientImpl implements CameraClient {

	private Context context = null;
	private Camera camera = null;
	/**
	 * Set once by initialize and never cleared, so release leaves it true and a second initialize
	 * keeps the first context.
	 */
	private boolean isInitialized = false;
	/**
	 * True only after startPreview succeeds; cleared by stopPreview and by the jpeg callback,
	 * since the camera halts its preview after a capture.
	 */
	private boolean isPreviewEnabled = false;
	/**
	 * Read once in initialize: without the camera feature open does nothing, and without autofocus
	 * requestAutoFocus does nothing.
	 */
	private boolean hasFeatureCamera = false;
	private boolean hasFeatureCameraAutoFocus = false;
	private int cameraWidth;
	private int cameraHeight;

	// AutoFocus Listener
	private AutoFocusListener autoFocusListner = null;
	/**
	 * Reads autoFocusListner when the callback fires, so a later requestAutoFocus redirects any
	 * result still pending.
	 */
	private class AutoFocus implements AutoFocusCallback {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			autoFocusListner.onAutoFocus(success);
		}
	}

	private PreviewListener previewListener = null;
	private class OneShotPreview implements PreviewCallback {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			previewListener.onPreviewFrame(data);
		}
	}

	// TakePicture Listeners
	private ShutterListener shutterListener = null;
	private PictureListener rawImageListener = null;
	private PictureListener jpegListener = null;
	private PictureListener postViewListener = null;
	private class Shutter implements ShutterCallback {
		@Override
		public void onShutter() {
			shutterListener.onShutter();
		}
	}

	@Override
	public int getCameraPreviewHeight() {
		return cameraHeight;
	}

	@Override
	public int getCameraPreviewWidth() {
		return cameraWidth;
	}

	@Override
	@SneakyThrows
	public String getFlashMode() {
		if (camera == null || !isInitialized) {
			return null;
		}
		Parameters params = camera.getParameters();
		try {
			return (String) params.getClass().getMethod("getFlashMode").invoke(params);
		} catch (Exception e) {
			throw new CameraException("Fail to get flash mode", e);
		}
	}

	@Override
	public int getMaxExposure() {
		// Returns 0 when there is no camera or the method cannot be found or invoked;
		// setCameraParameters reads a 0 minimum and 0 maximum as no exposure support.
		if (camera == null || !isInitialized) {
			return 0;
		}
		Parameters params = camera.getParameters();
		try {
			Method method = params.getClass().getMethod("getMaxExposureCompensation");
			return (Integer) method.invoke(params);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public int getMinExposure() {
		if (camera == null || !isInitialized) {
			return 0;
		}
		Parameters params = camera.getParameters();
		try {
			Method method = params.getClass().getMethod("getMinExposureCompensation");
			return (Integer) method.invoke(params);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public List<String> getSupportedFlashModes() {
		if (camera == null || !isInitialized) {
			return null;
		}
		Parameters params = camera.getParameters();
		if (params == null) {
			return null;
		}
		return params.getSupportedFlashModes();
	}

	@Override
	public void initialize(Context context) {
		if (isInitialized) {
			return;
		}
		this.context = context.getApplicationContext();
		hasFeatureCamera = this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
		hasFeatureCameraAutoFocus = this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);

		isInitialized = true;
	}

	@Override
	public boolean isFlashModeSupported() {
		if (camera == null || !isInitialized) {
			return false;
		}
		Parameters params = camera.getParameters();

		List<String> modes = params.getSupportedFlashModes();
		// A null list or one with exactly one mode reports no flash support, as there is no mode
		// to switch to.
		if (modes == null || modes.size() == 1) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isPreviewEnabled() {
		return isPreviewEnabled;
	}

	@Override
	@SneakyThrows
	public void open(SurfaceHolder holder) {
		// The initialization check comes first, so an uninitialized client ignores even a null
		// holder instead of throwing.
		if (!isInitialized) {
			return;
		}
		if (holder == null) {
			throw new CameraException("No surface holder is given. Can't use the camera without the holder.");
		}
		if (!hasFeatureCamera) {
			return;
		}
		try {
			// Camera.open returns null on devices without a back-facing camera; the field then
			// stays null and later calls return early.
			camera = Camera.open();
			if (camera != null) {
				camera.setPreviewDisplay(holder);
			}
		} catch (IOException e) {
			throw new CameraException("Error occurred while setting preview display", e);
		} catch (Exception e) {
			throw new CameraException("Fail to open the camera", e);
		}
	}

	@Override
	@SneakyThrows
	public void release() {
		if (camera != null) {
			try {
				camera.release();
				camera = null;
			} catch (Exception e) {
				throw new CameraException("Fail to release the camera", e);
			}
		}
	}

	@Override
	@SneakyThrows
	public void requestAutoFocus(AutoFocusListener listener) {
		if (!hasFeatureCameraAutoFocus) {
			return;
		}
		if (camera == null) {
			return;
		}
		// The listener is stored even when no preview is running, but focus is only requested
		// during a preview, which the camera requires.
		autoFocusListner = listener;
		if (isPreviewEnabled) {
			AutoFocusCallback callback = new AutoFocus();
			try {
				camera.autoFocus(callback);
			} catch (Exception e) {
				throw new CameraException("Fail to request autofocus", e);
			}
		}
	}

	@Override
	@SneakyThrows
	public void requestOneShotPreviewFrame(PreviewListener listener) {
		if (camera == null) {
			return;
		}
		previewListener = listener;
		// A one-shot frame can only arrive while the preview runs, so without it the stored
		// listener is never called from this request.
		if (isPreviewEnabled) {
			PreviewCallback callback = new OneShotPreview();
			try {
				camera.setOneShotPreviewCallback(callback);
			} catch (Exception e) {
				throw new CameraException("Fail to set one shot preview", e);
			}
		}
	}

	@Override
	@SneakyThrows
	public void setCameraParameters(CameraParameter parameter) {
		if (camera == null) {
			return;
		}
		// A negative orientation leaves it unchanged; otherwise setDisplayOrientation is looked up
		// and invoked reflectively on the camera itself, outside Parameters.
		int displayOrientation = parameter.getDisplayOrientation();
		if (0 <= displayOrientation) {
			try {
				Class[] paramTypes = new Class[1];
				paramTypes[0] = int.class;
				Method method = Class.forName("android.hardware.Camera").getMethod("setDisplayOrientation", paramTypes);
				Object[] params = new Object[1];
				params[0] = displayOrientation;
				method.invoke(camera, params);
			} catch (Exception e) {
				throw new CameraException("Error occurred while setting the camera parameters in portrait mode", e);
			}
		}
		Parameters params = camera.getParameters();

		// Find proper camera resolution
		try {
			List<Size> sizes = params.getSupportedPreviewSizes();
			// Picks the size whose pixel count is closest to the default resolution: with a
			// default of 307200 and sizes 800x480, 640x480 and 320x240 the deltas are 76800, 0 and
			// 230400, so 640x480 wins. The <= comparison lets a later size win a tie; if no size
			// is within the starting bound, position stays 0. An empty list makes sizes.get(0)
			// throw, reported as a CameraException.
			if (parameter.getForceFindPreviewCloseToDefaultResolution()) {
				int position = 0;
				int tempDelta;
				int delta = 99980001;
				for (int index = 0; index < sizes.size(); index++) {
					int width = sizes.get(index).width;
					int height = sizes.get(index).height;
					tempDelta = parameter.getDefaultCameraResolution() - width * height;
					if (Math.abs(tempDelta) <= delta) {
						delta = Math.abs(tempDelta);
						position = index;
					}
				}
				params.setPreviewSize(sizes.get(position).width, sizes.get(position).height);
			} else {
				// Requested width and height are used only when they exactly match a supported
				// size; otherwise the same nearest search runs.
				boolean isSupported = false;
				for (int index = 0; index < sizes.size(); index++) {
					int width = sizes.get(index).width;
					int height = sizes.get(index).height;
					if (parameter.getWidth() == width && parameter.getHeight() == height) {
						isSupported = true;
						break;
					}
				}
				if (isSupported) {
					params.setPreviewSize(parameter.getWidth(), parameter.getHeight());
				} else {
					int position = 0;
					int tempDelta;
					int delta = 99980001;
					for (int index = 0; index < sizes.size(); index++) {
						int width = sizes.get(index).width;
						int height = sizes.get(index).height;
						tempDelta = parameter.getDefaultCameraResolution() - width * height;
						if (Math.abs(tempDelta) <= delta) {
							delta = Math.abs(tempDelta);
							position = index;
						}
					}
					params.setPreviewSize(sizes.get(position).width, sizes.get(position).height);
				}
			}
			// Read back from params rather than the request, so the stored size is the one
			// actually selected.
			Size size = params.getPreviewSize();
			cameraWidth = size.width;
			cameraHeight = size.height;
		} catch (Exception e) {
			throw new CameraException("Error occurred while setting the camera parameters", e);
		}

		if (parameter.getFocusMode() != null) {
			params.setFocusMode(parameter.getFocusMode());
		}
		if (parameter.getWhiteBalance() != null) {
			params.setWhiteBalance(parameter.getWhiteBalance());
		}

		// set exposure compensation value
		if (getMinExposure() != 0 || getMaxExposure() != 0) {
			// Each exposure getter re-reads parameters from the camera, but the value is set on
			// the local params that already hold the new preview size.
			try {
				Class[] paramTypes = new Class[1];
				paramTypes[0] = int.class;
				Method method = params.getClass().getMethod("setExposureCompensation", paramTypes);
				method.invoke(params, parameter.getExposure());
			} catch (Exception e) {
				throw new CameraException("Fail to set the exposure compensation value to the camera parameter", e);
			}
		}
		// One setParameters commits size, focus, white balance and exposure together; orientation
		// was already applied directly.
		camera.setParameters(params);

	}

	@Override
	@SneakyThrows
	public void setFlashMode(String mode) {
		if (camera == null || !isInitialized) {
			return;
		}
		Parameters params = camera.getParameters();
		try {
			Class[] paramTypes = new Class[1];
			paramTypes[0] = String.class;

			// setParameters sits inside the try, so a rejected mode also surfaces as a
			// CameraException.
			Method method = params.getClass().getMethod("setFlashMode", paramTypes);
			method.invoke(params, mode);
			camera.setParameters(params);
		} catch (Exception e) {
			throw new CameraException("Fail to set flash mode", e);
		}
	}

	@Override
	@SneakyThrows
	public void startPreview() {
		if (!isInitialized) {
			return;
		}
		// No-op while a preview runs; the flag is raised only after startPreview returns.
		if (camera != null && !isPreviewEnabled) {
			try {
				camera.startPreview();
				isPreviewEnabled = true;
			} catch (Exception e) {
				isPreviewEnabled = false;
				throw new CameraException("Fail to start the camera preview", e);
			}
		}
	}

	@Override
	@SneakyThrows
	public void stopPreview() {
		if (camera != null && isPreviewEnabled) {
			try {
				camera.stopPreview();
				isPreviewEnabled = false;
			} catch (Exception e) {
				isPreviewEnabled = true;
				throw new CameraException("Fail to stop the camera preview", e);
			}
		}
	}

	@Override
	public void takePicture(ShutterListener shutterListener, PictureListener rawImageListener, PictureListener postViewListener, PictureListener jpegListener) {
		// Returns silently without a camera, a running preview or a jpeg listener; the other three
		// listeners are optional.
		if (camera == null) {
			return;
		}
		if (!isPreviewEnabled) {
			return;
		}
		if (jpegListener == null) {
			return;
		}
		this.shutterListener = shutterListener;
		this.rawImageListener = rawImageListener;
		this.postViewListener = postViewListener;
		this.jpegListener = jpegListener;
		// An absent listener becomes a null callback, so the camera skips that stage.
		ShutterCallback shutter = null;
		if (this.shutterListener != null) {
			shutter = new Shutter();
		}
		PictureCallback rawImage = null;
		if (this.rawImageListener != null) {
			rawImage = new PictureCallback() {

				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					CameraClientImpl.this.rawImageListener.onPictureTaken(data);
				}
			};
		}
		PictureCallback postView = null;
		if (this.postViewListener != null) {
			postView = new PictureCallback() {

				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					CameraClientImpl.this.postViewListener.onPictureTaken(data);
				}
			};
		}
		PictureCallback jpeg = null;
		if (this.jpegListener != null) {
			jpeg = new PictureCallback() {

				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					// The preview has stopped by the time the JPEG arrives, so the flag is cleared
					// before the listener runs; startPreview must be called again before the next
					// picture or focus request.
					isPreviewEnabled = false;
					CameraClientImpl.this.jpegListener.onPictureTaken(data);
				}
			};
		}
		camera.takePicture(shutter, rawImage, postView, jpeg);
	}
}
