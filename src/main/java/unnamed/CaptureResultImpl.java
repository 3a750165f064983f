/*
 * Immutable view of one camera capture result that answers metadata lookups by layering several
 * maps and can hand back the underlying camera2 request or session. get checks the overrides
 * first, then the request info's parameters, then the characteristics, and falls back to the
 * captured values; getOrDefault builds on get. unwrapAs maps a requested class descriptor to the
 * stored CaptureRequest, or asks the session handle to unwrap itself as a capture or extension
 * session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureResultImpl implements CaptureResultData {
    public final SessionHandle session;
    public final CaptureRequest request;
    public final Map values;
    public final Map characteristics;
    public final Map overrides;
    public final ArrayMap extras;
    public final boolean isComplete;
    public final RequestInfo requestInfo;
    public final long timestampNanos;

    /**
     * The session, the request and the three metadata maps are null-checked through getClass(),
     * which throws NullPointerException at construction. extras and requestInfo are stored without
     * a check.
     */
    public CaptureResultImpl(SessionHandle session, CaptureRequest captureRequest, Map values, Map characteristicsMap, Map overridesMap, ArrayMap map, boolean z, RequestInfo requestInfo, long j) {
        session.getClass();
        captureRequest.getClass();
        values.getClass();
        characteristicsMap.getClass();
        overridesMap.getClass();
        this.session = session;
        this.request = captureRequest;
        this.values = values;
        this.characteristics = characteristicsMap;
        this.overrides = overridesMap;
        this.extras = map;
        this.isComplete = z;
        this.requestInfo = requestInfo;
        this.timestampNanos = j;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final boolean isComplete() {
        return this.isComplete;
    }

    // Lookup order: overrides, request parameters, characteristics, then captured values.
    @Override
    public final Object get(MetadataKey key) {
        Object obj;
        Map requestInfoValues = this.requestInfo.parameters;
        key.getClass();
        Map overridesMap = this.overrides;
        // containsKey is used rather than a null test, so an override mapped to null still hides
        // the later maps; for example, overrides {K→null} makes get(K) return null even when
        // values holds K.
        if (overridesMap.containsKey(key)) {
            return overridesMap.get(key);
        }
        if (requestInfoValues.containsKey(key)) {
            return requestInfoValues.get(key);
        }
        Map characteristicsMap = this.characteristics;
        if (characteristicsMap.containsKey(key)) {
            return characteristicsMap.get(key);
        }
        // Captured values are the last source consulted; a key found in none of the maps yields
        // null.
        obj = this.values.get(key);
        return obj;
    }

    @Override
    public final Object getOrDefault(MetadataKey key, Bundle2 bundle2) {
        key.getClass();
        Object value = get(key);
        // A null from get returns the supplied default, whether the key was missing or stored with
        // a null value.
        return value == null ? bundle2 : value;
    }

    @Override
    public final RequestInfo getRequest() {
        return this.requestInfo;
    }

    @Override
    public final long getTimestampNanos() {
        return this.timestampNanos;
    }

    @Override
    public final Object unwrapAs(ClassDescriptorBase classDescriptor) {
        classDescriptor.getClass();
        TypeFactory factory = ReflectionHolder.factory;
        // Descriptors are compared for equality against class types freshly created by the shared
        // factory.
        if (classDescriptor.equals(factory.createClassType(CaptureRequest.class))) {
            CaptureRequest captureRequest = this.request;
            captureRequest.getClass();
            return captureRequest;
        }
        Object result = null;
        if (classDescriptor.equals(factory.createClassType(CameraCaptureSession.class))) {
            SessionHandle captureSession = this.session;
            ClassDescriptorBase sessionType = factory.createClassType(CameraCaptureSession.class);
            // The session handle does the unwrapping; if it returns null, the result stays null.
            Object unwrapped = captureSession.unwrapAs(sessionType);
            if (unwrapped != null) {
                result = unwrapped;
            }
        } else if (classDescriptor.equals(factory.createClassType(CameraExtensionSession.class))) {
            // CameraExtensionSession is unwrapped only on API 31 and later; on earlier levels this
            // branch calls throwIllegalState with "Check failed." instead.
            if (Build.VERSION.SDK_INT >= 31) {
                SessionHandle extensionSession = this.session;
                ClassDescriptorBase extensionType = factory.createClassType(CameraExtensionSession.class);
                Object unwrapped2 = extensionSession.unwrapAs(extensionType);
                if (unwrapped2 != null) {
                    result = unwrapped2;
                }
            } else {
                Dispatcher4.throwIllegalState("Check failed.");
            }
        }
        // Any other descriptor falls through every branch and returns null.
        return result;
    }
}
