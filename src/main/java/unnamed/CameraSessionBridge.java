/*
 * Declares what a camera session wrapper must offer on top of CameraSessionCallbacks: building
 * capture request builders, opening plain, constrained or reprocessable sessions over a list of
 * outputs with a SessionStateCallback, reconfiguring or finalizing outputs, starting and stopping
 * a repeating request, and closing.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionBridge extends CameraSessionCallbacks {
    CaptureRequest.Builder createCaptureRequest(int templateType) throws CameraAccessException;

    boolean createConstrainedSession(ArrayList outputs, SessionStateCallback callback);

    boolean createReprocessableSession(InputConfiguration inputConfig, ArrayList outputs, SessionStateCallback callback);

    boolean createSession(SessionSetup config, ArrayList outputs, SessionStateCallback callback);

    void close();

    boolean configureOutputs(List outputs, SessionStateCallback callback);

    /**
     * Seeds a builder from an earlier capture's result instead of a template; like the other
     * builder and repeating-request calls, it can throw CameraAccessException.
     */
    CaptureRequest.Builder createRequestFromResult(TotalCaptureResult result) throws CameraAccessException;

    boolean finalizeOutputs(ArrayList outputs, SessionStateCallback callback);

    String getCameraId();

    boolean isSessionReady(CaptureSessionConfig config);

    boolean setRepeatingRequest(ExtensionSessionConfigData options) throws CameraAccessException;

    void setTemplate(int templateType) throws CameraAccessException;

    void stopRepeating();
}
