/*
 * Turns a use case's config options into a builder of camera session settings and then into a wjf.
 * fromConfig starts from the use case's session config when one is set, merging its state
 * callbacks and parameters and taking its repeating capture type and option set. It then layers
 * per-use-case options on top in a fixed order, with implementation options applied last.
 * addSurface and addSurfaceConfig add outputs afterwards, and buildCamera2Config snapshots the
 * builder's lists into the result.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Camera2ConfigBuilder extends rjf {

    /**
     * Creates a builder from the options of the given use case config, or reports the missing
     * option unpacker and returns null.
     */
    public static Camera2ConfigBuilder fromConfig(joh cameraUseCase, Size size) {
        // The log names the use case through its stg.J3 option, falling back to toString when that
        // option is absent.
        if ((zn2) cameraUseCase.b(joh.P3, null) == null) {
            ErrorLogger.log("Implementation is missing option unpacker for ",
                    (String) cameraUseCase.b(stg.J3, cameraUseCase.toString()));
            return null;
        }
        Camera2ConfigBuilder builder = new Camera2ConfigBuilder();
        // size is required even for use cases that are not nsd, although only the nsd branch below
        // reads it.
        Objects.requireNonNull(size);
        wjf sessionConfig = (wjf) cameraUseCase.b(joh.N3, null);

        hzc configBuilder = hzc.b0;
        // Without a session config, the repeating capture type comes from a fresh wjf.a() and the
        // base options from hzc.b0.
        int repeatingCaptureType = wjf.a().g.c;
        ArrayList sessionStateCallbacks = builder.d;
        ArrayList deviceStateCallbacks = builder.c;
        i8h camera2Builder = builder.b;
        if (sessionConfig != null) {
            gp2 parameters = sessionConfig.g;
            repeatingCaptureType = parameters.c;

            // add deviceStateCallbacks
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) (Collection) sessionConfig.c) {
                // A callback already in the builder's list is skipped, so each one is kept at most
                // once.
                if (!deviceStateCallbacks.contains(callback)) {
                    deviceStateCallbacks.add(callback);
                }
            }

            // add sessionStateCallbacks
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) sessionConfig.d) {
                if (!sessionStateCallbacks.contains(callback)) {
                    sessionStateCallbacks.add(callback);
                }
            }

            camera2Builder.i((Collection) parameters.d);

            configBuilder = parameters.b;
        }

        // The chosen options are copied through a8c.g into d0, which the capture mode and
        // stabilization steps below write into.
        camera2Builder.d0 = a8c.g(configBuilder);

        if (cameraUseCase instanceof nsd) {
            // With PreviewPixelHDRnetQuirk present and a size whose ratio differs from psd.a,
            // TONEMAP_MODE is set to 2 in an extra option set; for example a 1920x1080 size is
            // compared as new Rational(1920, 1080).
            if ((PreviewPixelHDRnetQuirk) on5.a().b(PreviewPixelHDRnetQuirk.class)
                    != null
                    && !d5a.k(psd.a,
                    new Rational(size.getWidth(), size.getHeight()))) {
                a8c tempConfig = a8c.d();
                tempConfig.m(pzl.b(CaptureRequest.TONEMAP_MODE), 2);
                camera2Builder.l(new ui2(
                        hzc.c(tempConfig)));
            }
        }

        new ui2(cameraUseCase);
        // An explicit ui2.c0 option overrides the repeating capture type found above, which serves
        // as its default.
        Object captureType = cameraUseCase.b(ui2.c0, repeatingCaptureType);
        camera2Builder.a0 = ((Number) captureType).intValue();

        CameraDevice.StateCallback deviceCallback =
                (CameraDevice.StateCallback) cameraUseCase.b(ui2.d0, null);
        if (deviceCallback != null && !deviceStateCallbacks.contains(deviceCallback)) {
            deviceStateCallbacks.add(deviceCallback);
        }

        CameraCaptureSession.StateCallback sessionCallback =
                (CameraCaptureSession.StateCallback) cameraUseCase.b(ui2.e0, null);
        if (sessionCallback != null && !sessionStateCallbacks.contains(sessionCallback)) {
            sessionStateCallbacks.add(sessionCallback);
        }

        CameraCaptureSession.CaptureCallback captureCallback =
                (CameraCaptureSession.CaptureCallback) cameraUseCase.b(ui2.f0, null);
        if (captureCallback != null) {
            // Make sure no duplicate capture callbacks.
            wn2 camera2Callback =
                    new wn2(captureCallback);
            camera2Builder.k(camera2Callback);
            ArrayList camera2Callbacks = builder.e;
            if (!camera2Callbacks.contains(camera2Callback)) {
                camera2Callbacks.add(camera2Callback);
            }
        }

        int captureMode = cameraUseCase.E();
        // A capture mode of 0 is not written, leaving any joh.Z3 value from the copied options in
        // place; the stabilization mode below follows the same rule under joh.a4.
        if (captureMode != 0) {
            camera2Builder.getClass();
            if (captureMode != 0) {
                ((a8c) camera2Builder.d0).m(joh.Z3, captureMode);
            }
        }

        int videoStabilizationMode = cameraUseCase.A();
        if (videoStabilizationMode != 0) {
            camera2Builder.getClass();
            if (videoStabilizationMode != 0) {
                ((a8c) camera2Builder.d0).m(joh.a4, videoStabilizationMode);
            }
        }
        a8c tagEntries =
                a8c.d();

        String tagBundleKey =
                (String) cameraUseCase.b(ui2.i0, null);
        // The tag bundle key and physical camera id are copied only when set, and the option set
        // is added even when both are absent.
        if (tagBundleKey != null) {
            tagEntries.m(ui2.i0, tagBundleKey);
        }

        Number physicalCameraId =
                (Long) cameraUseCase.b(ui2.g0, null);
        if (physicalCameraId != null) {
            tagEntries.m(ui2.g0, physicalCameraId.longValue());
        }

        camera2Builder.l(tagEntries);

        // Collect the use case's implementation options and apply them last
        zb implOptionHolder = new zb(4);
        cameraUseCase.a(
                new f60(4, implOptionHolder, cameraUseCase));
        camera2Builder.l(new vl7(
                hzc.c((a8c) implOptionHolder.a0)));
        return builder;
    }

    public final void addSurfaceConfig(ea4 surfaceConfiguration) {
        b.l(surfaceConfiguration);
    }

    public final void addSurface(
            og5 surface,
            jy5 dynamicRange,
            int sessionType) {
        swj configuration = qp0.a(surface);
        if (dynamicRange == null) {
             MultiModeHandler.throwNullPointer("Null dynamicRange");
             return;
        }
        configuration.e0 = dynamicRange;
        configuration.c0 = sessionType;
        // The surface goes into two places: its built output configuration into a, and the surface
        // itself into the HashSet held in b.c0.
        this.a.add(configuration.o());
        ((HashSet) b.c0).add(surface);
    }

    public final wjf buildCamera2Config() {
        // The four lists are copied into new ArrayLists, so surfaces or callbacks added to the
        // builder later do not appear in the returned config.
        return new wjf(new ArrayList<>(this.a),
                new ArrayList<>(this.c),
                new ArrayList<>(this.d),
                new ArrayList<>(this.e),
                this.b.n(),
                this.f,
                this.g,
                this.h,
                this.i);
    }
}
