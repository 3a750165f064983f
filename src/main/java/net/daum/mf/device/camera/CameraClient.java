/*
 * Declares the camera operations a client offers: initialize with a Context, open onto a
 * SurfaceHolder, configure through a CameraParameter, start the preview, then request autofocus,
 * single preview frames or pictures, and finally release. Results come back asynchronously through
 * the four nested single-method listener interfaces.
 */
package net.daum.mf.device.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.List;

import net.daum.mf.camera.CameraParameter;

public interface CameraClient
{
	public static final int MODE_PORTRAIT = 1;

	public static final int MODE_LANDSCAPE = 2;

	int getCameraPreviewHeight();

	int getCameraPreviewWidth();

	String getFlashMode();

	int getMaxExposure();

	int getMinExposure();

	List<String> getSupportedFlashModes();

	void initialize(Context context);

	boolean isFlashModeSupported();

	boolean isPreviewEnabled();

	void open(SurfaceHolder holder);

	void release();

	void requestAutoFocus(AutoFocusListener listener);

	void requestOneShotPreviewFrame(PreviewListener listener);

	void setCameraParameters(CameraParameter param);

	void setFlashMode(String mode);

	void startPreview();

	void stopPreview();

	/**
	 * Picture data arrives through the listeners, not a return value; CameraClientImpl ignores the
	 * call when jpegListener is null.
	 */
	void takePicture(ShutterListener shutterListener, PictureListener rawImageListener, PictureListener postViewListener, PictureListener jpegListener);

	public interface AutoFocusListener
	{
		void onAutoFocus(boolean isFocused);
	}

	public interface PictureListener
	{
		void onPictureTaken(byte[] buffer);
	}

	public interface PreviewListener
	{
		void onPreviewFrame(byte[] data);
	}

	public interface ShutterListener
	{
		void onShutter();
	}
}
