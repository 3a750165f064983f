/*
 * Keeps the camera's auto-exposure, autofocus and white-balance modes, flash mode, metering
 * regions and locks in one CameraState held in a StateHolder, and turns that state into a map of
 * CaptureRequest keys. updateState merges new values over the current state in a loop that
 * re-reads and re-merges whenever compareAndSet reports failure. toCaptureRequestMap reads a
 * single snapshot and emits only the fields that are set.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class Camera2Settings {
    /**
     * Every one of the ten fields starts null, so an untouched instance produces an empty request
     * map.
     */
    public final StateHolder state = TypefaceCallback2.createObjectHolder(new CameraState(null, null, null, null, null, null, null, null, null, null));

    // A set bit in the mask drops that argument; null arguments and empty lists keep the current value.
    public static void updateState(Camera2Settings camera2Settings, AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List list, List list2, List list3, Boolean bool, Boolean bool2, Boolean bool3, int i) {
        Object obj2;
        CameraState newState;
        List list4;
        List list5;
        List list6;
        // Bits 1 through 512 map to the ten arguments in order. For example, i = 5 (1 | 4) ignores
        // aeMode and awbMode even when they are passed non-null.
        AeMode aeMode2 = (i & 1) != 0 ? null : aeMode;
        AfMode afMode2 = (i & 2) != 0 ? null : afMode;
        AwbMode awbMode2 = (i & 4) != 0 ? null : awbMode;
        FlashMode flashMode2 = (i & 8) != 0 ? null : flashMode;
        List list7 = (i & 16) != 0 ? null : list;
        List list8 = (i & 32) != 0 ? null : list2;
        List list9 = (i & 64) != 0 ? null : list3;
        Boolean bool4 = (i & 128) != 0 ? null : bool;
        Boolean bool5 = (i & 256) != 0 ? null : bool2;
        Boolean bool6 = (i & 512) != 0 ? null : bool3;
        StateHolder stateHolder = camera2Settings.state;
        // Each pass reads the current state and builds a merged copy. If compareAndSet fails
        // because the holder changed since the read, the pass starts over. obj2 must be the exact
        // object that was read, since it is the comparison value.
        do {
            obj2 = stateHolder.value;
            CameraState cameraState3 = (CameraState) obj2;
            AeMode aeMode3 = aeMode2 == null ? cameraState3.aeMode : aeMode2;
            AfMode afMode3 = afMode2 == null ? cameraState3.afMode : afMode2;
            AwbMode awbMode3 = awbMode2 == null ? cameraState3.awbMode : awbMode2;
            FlashMode flashMode3 = flashMode2 == null ? cameraState3.flashMode : flashMode2;
            // An empty region list is treated like null. Regions can therefore be replaced with a
            // non-empty list, but this method never clears them back to null.
            if (list7 != null) {
                Collection collection = list7;
                List list10 = collection.isEmpty() ? null : list7;
                list4 = list10 == null ? cameraState3.aeRegions : list10;
            } else {
                list4 = cameraState3.aeRegions;
            }
            if (list8 != null) {
                Collection collection2 = list8;
                List list12 = collection2.isEmpty() ? null : list8;
                list5 = list12 == null ? cameraState3.afRegions : list12;
            } else {
                list5 = cameraState3.afRegions;
            }
            if (list9 != null) {
                Collection collection3 = list9;
                List list14 = collection3.isEmpty() ? null : list9;
                list6 = list14 == null ? cameraState3.awbRegions : list14;
            } else {
                list6 = cameraState3.awbRegions;
            }
            // For locks, null means unchanged. Boolean.FALSE explicitly unlocks, while null keeps
            // the previous value.
            Boolean bool7 = bool4 == null ? cameraState3.aeLock : bool4;
            Boolean bool8 = bool5 == null ? cameraState3.afLock : bool5;
            Boolean bool9 = bool6 == null ? cameraState3.awbLock : bool6;
            cameraState3.getClass();
            newState = new CameraState(aeMode3, afMode3, awbMode3, flashMode3, list4, list5, list6, bool7, bool8, bool9);
        } while (!stateHolder.compareAndSet(obj2, newState));
    }

    /**
     * Reads the state once, so every entry comes from the same snapshot. LinkedHashMap keeps the
     * fixed insertion order below. Fields that are still null are left out rather than written as
     * null.
     */
    public final LinkedHashMap toCaptureRequestMap() {
        CameraState cameraState = (CameraState) this.state.value;
        cameraState.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        AeMode aeMode = cameraState.aeMode;
        if (aeMode != null) {
            // Each mode contributes its int value, boxed for the Integer-typed key.
            int a = aeMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            linkedHashMap.put(key, a);
        }
        AfMode afMode = cameraState.afMode;
        if (afMode != null) {
            int a2 = afMode.value;
            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
            linkedHashMap.put(key2, a2);
        }
        AwbMode awbMode = cameraState.awbMode;
        if (awbMode != null) {
            int a3 = awbMode.value;
            CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
            linkedHashMap.put(key3, a3);
        }
        FlashMode flashMode = cameraState.flashMode;
        if (flashMode != null) {
            int a4 = flashMode.value;
            CaptureRequest.Key<Integer> key4 = CaptureRequest.FLASH_MODE;
            linkedHashMap.put(key4, a4);
        }
        List aeRegions = cameraState.aeRegions;
        if (aeRegions != null) {
            CaptureRequest.Key<MeteringRectangle[]> key5 = CaptureRequest.CONTROL_AE_REGIONS;
            // Region lists are copied into MeteringRectangle arrays because the region keys take
            // arrays. An element of another type makes toArray throw ArrayStoreException.
            linkedHashMap.put(key5, ((Collection) aeRegions).toArray(new MeteringRectangle[0]));
        }
        List afRegions = cameraState.afRegions;
        if (afRegions != null) {
            CaptureRequest.Key<MeteringRectangle[]> key6 = CaptureRequest.CONTROL_AF_REGIONS;
            linkedHashMap.put(key6, ((Collection) afRegions).toArray(new MeteringRectangle[0]));
        }
        List awbRegions = cameraState.awbRegions;
        if (awbRegions != null) {
            CaptureRequest.Key<MeteringRectangle[]> key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            linkedHashMap.put(key7, ((Collection) awbRegions).toArray(new MeteringRectangle[0]));
        }
        Boolean aeLock = cameraState.aeLock;
        if (aeLock != null) {
            CaptureRequest.Key<Boolean> key8 = CaptureRequest.CONTROL_AE_LOCK;
            linkedHashMap.put(key8, aeLock);
        }
        Boolean awbLock = cameraState.awbLock;
        if (awbLock != null) {
            CaptureRequest.Key<Boolean> key9 = CaptureRequest.CONTROL_AWB_LOCK;
            linkedHashMap.put(key9, awbLock);
        }
        return linkedHashMap;
    }
}
