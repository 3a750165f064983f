/*
 * Turns an integer case index and one stored argument into a value on demand: invoke() switches on
 * caseIndex, casts arg to the type that branch needs, and returns the result. Branches that run
 * only for their side effect return KotlinUnit. Both fields are final and set once by a
 * constructor, so a given instance always produces the same kind of value. The larger branches
 * build the camera quirk list from build properties and camera metadata (buildQuirks), choose an
 * auto-exposure fps range, decode and orient a bitmap with sampling and density scaling, and
 * scroll a bookmark folder list once. Any throwable from a branch leaves invoke() as the same
 * object through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.browser.ui.view.AddressBarListView;
import net.daum.mf.login.model.DaumLoginPhase;
import net.daum.mf.login.model.DaumLoginServerHost;

/**
 * One class backs many lazily computed values. caseIndex picks the branch in invoke(), and arg is
 * cast to the type that branch expects. A mismatched pair therefore fails with ClassCastException
 * only when invoke() runs. Case 18 builds the camera quirk list. Case 23, the community top bar's
 * page count, is in CommunityTopBar.
 */
public final class CameraQuirksFactory implements ValueProvider {
    /**
     * The single input for the chosen branch. Its runtime type must match what that branch casts
     * it to, for example a CameraQuirksInput for case 18 or a BitmapDecoder for case 9.
     */
    public final Object arg;
    /**
     * Selects the switch branch in invoke(). Any index without a case of its own, negative ones
     * included, runs the default branch, which casts arg to AppConfig.
     */
    public final int caseIndex;

    /**
     * Builds a case-2 provider whose invoke() picks an auto-exposure fps range from the given
     * metadata. The quirk argument only selects this overload and is never stored.
     */
    public CameraQuirksFactory(CameraMetadataSource cameraMetadata, AeFpsRangeLegacyQuirk quirk) {
        caseIndex = 2;
        this.arg = cameraMetadata;
    }

    /**
     * Gathers the camera quirks that apply to this device and camera. Each check first makes a
     * device decision from Build fields (manufacturer, brand, model, device, SDK level) and, for
     * many quirks, from the lens facing or legacy hardware level in cameraMetadata. That decision
     * goes to quirkFilter.shouldEnable, and the quirk is appended only when that call returns
     * true. Quirks are added in the order they are checked, which is also the order the debug log
     * lists them in.
     */
    private final Object buildQuirks() {
        // Valid only for case 18; any other arg type fails here with ClassCastException.
        CameraQuirksInput cameraQuirksInput = (CameraQuirksInput) this.arg;
        QuirkSettingsStore settingsStore = QuirkSettingsStore.INSTANCE;
        // The repeated getClass() calls on values are null checks: they throw NullPointerException
        // on null and otherwise do nothing.
        settingsStore.getClass();
        boolean ultraWideAffected;
        QuirkFilter quirkFilter;
        try {
            // Reads the quirk settings state held in the store's AtomicReference. An error state
            // takes the ResolvedFuture path, any other state is wrapped by
            // FutureHelpers.immediate, and get() on the chosen future supplies the filter.
            Object state = ((AtomicReference) settingsStore.observable.stateRef).get();
            boolean isError = state instanceof StateError;
            // ultraWideAffected starts true here and is cleared only by the assignment at the end
            // of the ultra-wide check. That check keeps true by breaking out before reaching that
            // line.
            ultraWideAffected = true;
            quirkFilter = (QuirkFilter) (isError ? new ResolvedFuture(null, 1) : FutureHelpers.immediate(state)).get();
        } catch (ExecutionException | InterruptedException e) {
            // A failed get() is treated as impossible and surfaces as an AssertionError carrying
            // the cause, not as a checked exception.
            throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
        }
        quirkFilter.getClass();
        ArrayList arrayList = new ArrayList<>();
        CameraMetadataSource cameraMetadata = cameraQuirksInput.cameraMetadata;
        // Without metadata no lens facing or hardware level can be read, so an empty list is
        // returned. An error log is written when the CXCP tag is loggable at level 6 (Log.ERROR),
        // and the filter is not consulted for any quirk.
        if (cameraMetadata == null) {
            if (DebugLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
            }
            return new QuirkList(arrayList);
        }
        CameraMetadataSource.COMPANION.getClass();
        // Proposed for cameras at the legacy hardware level; the quirk receives the metadata
        // itself.
        if (quirkFilter.shouldEnable(AeFpsRangeLegacyQuirk.class, CameraCapabilities.isLegacyHardware(cameraMetadata))) {
            arrayList.add(new AeFpsRangeLegacyQuirk(cameraMetadata));
        }
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        boolean afRegionFlip;
        // Needs the manufacturer or the brand to equal the literal, ignoring case, then SDK below
        // 33 and LENS_FACING 0, which is the front camera in Camera2. Example: a matching phone on
        // SDK 31 gives true for its front camera, false for its back camera (1), and false for
        // every camera once on SDK 33.
        afRegionCheck: {
            if (!manufacturer.equalsIgnoreCase("Samsung")) {
                String brand = Build.BRAND;
                brand.getClass();
                if (!brand.equalsIgnoreCase("Samsung")) {
                    afRegionFlip = false;
                    break afRegionCheck;
                }
            }
            if (Build.VERSION.SDK_INT < 33) {
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                key.getClass();
                // A missing LENS_FACING value (null) counts as not matching, as in every lens
                // check below.
                Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
                if (lensFacing != null && lensFacing.intValue() == 0) {
                    afRegionFlip = true;
                } else {
                    afRegionFlip = false;
                }
            } else {
                afRegionFlip = false;
            }
        }
        if (quirkFilter.shouldEnable(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
            arrayList.add(new AfRegionFlipHorizontallyQuirk());
        }
        CameraCapabilities.isLegacyHardware(cameraMetadata);
        // Proposed as false on every device, so only the filter can enable it;
        // CaptureSessionStuckQuirk below is proposed the same way.
        if (quirkFilter.shouldEnable(AspectRatioLegacyApi21Quirk.class, false)) {
            arrayList.add(new AspectRatioLegacyApi21Quirk());
        }
        // Given the stream configuration map so the quirk can list supported sizes; case 16 later
        // reads them through its field a.
        if (quirkFilter.shouldEnable(CamcorderProfileResolutionQuirk.class, CameraCapabilities.isLegacyHardware(cameraMetadata))) {
            arrayList.add(new CamcorderProfileResolutionQuirk(cameraQuirksInput.streamConfigMap));
        }
        List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
        String modelName = Build.MODEL;
        modelName.getClass();
        // The model is upper-cased with Locale.ROOT before the lookup so the device's default
        // locale cannot change letters (for example a dotted or dotless i). This list is matched
        // in upper case, while several later lists are matched in lower case.
        String upperCase = modelName.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        boolean noResponseAffected;
        // True only for a listed model whose camera reports LENS_FACING 1, the back camera in
        // Camera2.
        if (noResponseModels.contains(upperCase)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 1) {
                noResponseAffected = true;
            } else {
                noResponseAffected = false;
            }
        } else {
            noResponseAffected = false;
        }
        if (quirkFilter.shouldEnable(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseAffected)) {
            arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (quirkFilter.shouldEnable(CaptureSessionStuckQuirk.class, false)) {
            arrayList.add(new CaptureSessionStuckQuirk());
        }
        // Proposed as true on every device, as is FinalizeSessionOnCloseQuirk below, so the filter
        // alone decides whether they are left out.
        if (quirkFilter.shouldEnable(CloseCaptureSessionOnVideoQuirk.class, true)) {
            arrayList.add(new CloseCaptureSessionOnVideoQuirk());
        }
        // Proposed only for cameras at the legacy hardware level.
        if (quirkFilter.shouldEnable(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraCapabilities.isLegacyHardware(cameraMetadata))) {
            arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        if (quirkFilter.shouldEnable(FinalizeSessionOnCloseQuirk.class, true)) {
            arrayList.add(new FinalizeSessionOnCloseQuirk());
        }
        // Scans the prefix list for one that the upper-cased model starts with. The loop ends at
        // the first such prefix and gives true only when this camera is back-facing. It gives
        // false when no prefix matches.
        Iterator it = FlashTooSlowQuirk.a.iterator();
        boolean flashTooSlow;
        while (true) {
            if (it.hasNext()) {
                String prefix = (String) it.next();
                String currentModel = Build.MODEL;
                currentModel.getClass();
                String upperCase2 = currentModel.toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                if (!StringUtils2.startsWith(upperCase2, prefix, false)) {
                    continue;
                }
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                key.getClass();
                Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
                if (lensFacing != null && lensFacing.intValue() == 1) {
                    flashTooSlow = true;
                    break;
                }
            }
            flashTooSlow = false;
            break;
        }
        if (quirkFilter.shouldEnable(FlashTooSlowQuirk.class, flashTooSlow)) {
            arrayList.add(new FlashTooSlowQuirk());
        }
        // This and the next four lists are matched against the lower-cased model; model and locale
        // are reused from here on.
        List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = model.toLowerCase(locale);
        lowerCase.getClass();
        boolean autoFlashAffected;
        // A listed model with the front camera (0).
        if (autoFlashModels.contains(lowerCase)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 0) {
                autoFlashAffected = true;
            } else {
                autoFlashAffected = false;
            }
        } else {
            autoFlashAffected = false;
        }
        if (quirkFilter.shouldEnable(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashAffected)) {
            arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        List frontFlashModels = ImageCaptureFlashNotFireQuirk.b;
        String lowerCase2 = model.toLowerCase(locale);
        lowerCase2.getClass();
        int frontFlashAffected;
        // List b needs the front camera, while list a below matches every lens; the quirk is
        // proposed when either holds. Example: a model only in list a gives true for both of its
        // cameras.
        if (frontFlashModels.contains(lowerCase2)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 0) {
                frontFlashAffected = 1;
            } else {
                frontFlashAffected = 0;
            }
        } else {
            frontFlashAffected = 0;
        }
        List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
        String lowerCase3 = model.toLowerCase(locale);
        lowerCase3.getClass();
        boolean contains = flashNotFireModels.contains(lowerCase3);
        boolean flashNotFire = frontFlashAffected != 0 || contains;
        if (quirkFilter.shouldEnable(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
            arrayList.add(new ImageCaptureFlashNotFireQuirk());
        }
        List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
        String upperCase3 = model.toUpperCase(locale);
        upperCase3.getClass();
        boolean washedOut;
        // An upper-case match on the back camera only.
        if (washedOutModels.contains(upperCase3)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 1) {
                washedOut = true;
            } else {
                washedOut = false;
            }
        } else {
            washedOut = false;
        }
        if (quirkFilter.shouldEnable(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
            arrayList.add(new ImageCaptureWashedOutImageQuirk());
        }
        List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
        String lowerCase4 = model.toLowerCase(locale);
        lowerCase4.getClass();
        boolean underexposure;
        // A lower-case match on the back camera only.
        if (underexposureModels.contains(lowerCase4)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 1) {
                underexposure = true;
            } else {
                underexposure = false;
            }
        } else {
            underexposure = false;
        }
        if (quirkFilter.shouldEnable(ImageCaptureWithFlashUnderexposureQuirk.class, underexposure)) {
            arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        // Matched on Build.DEVICE rather than Build.MODEL, with no lens check, so every camera on
        // a listed device is proposed.
        List corruptJpegDevices = JpegHalCorruptImageQuirk.a;
        String device = Build.DEVICE;
        device.getClass();
        String lowerCase5 = device.toLowerCase(locale);
        lowerCase5.getClass();
        if (quirkFilter.shouldEnable(JpegHalCorruptImageQuirk.class, corruptJpegDevices.contains(lowerCase5))) {
            arrayList.add(new JpegHalCorruptImageQuirk());
        }
        // One shared instance serves both the check and the list entry, unlike the other quirks,
        // which are created fresh.
        JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
        jpegCaptureDownsizingQuirk.getClass();
        Set set = JpegCaptureDownsizingQuirk.b;
        String lowerCase6 = model.toLowerCase(locale);
        lowerCase6.getClass();
        boolean jpegDownsizing;
        // The lower-cased model must be in the set, and the camera must be front-facing.
        if (set.contains(lowerCase6)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 0) {
                jpegDownsizing = true;
            } else {
                jpegDownsizing = false;
            }
        } else {
            jpegDownsizing = false;
        }
        if (quirkFilter.shouldEnable(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
            arrayList.add(jpegCaptureDownsizingQuirk);
        }
        CameraMetadataSource.COMPANION.getClass();
        // Proposed only for cameras at the legacy hardware level; TextureViewIsClosedQuirk next is
        // always proposed as false.
        if (quirkFilter.shouldEnable(PreviewOrientationIncorrectQuirk.class, CameraCapabilities.isLegacyHardware(cameraMetadata))) {
            arrayList.add(new PreviewOrientationIncorrectQuirk());
        }
        if (quirkFilter.shouldEnable(TextureViewIsClosedQuirk.class, false)) {
            arrayList.add(new TextureViewIsClosedQuirk());
        }
        // Needs exact equality with the upper-cased model, then the front camera. As with the
        // flash prefix loop above, the scan stops at the first equal entry.
        Iterator it2 = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
        boolean torchFlashRequired;
        while (true) {
            if (it2.hasNext()) {
                String affectedModel = (String) it2.next();
                String currentModel = Build.MODEL;
                currentModel.getClass();
                String upperCase4 = currentModel.toUpperCase(Locale.ROOT);
                upperCase4.getClass();
                if (!upperCase4.equals(affectedModel)) {
                    continue;
                }
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                key.getClass();
                Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
                if (lensFacing != null && lensFacing.intValue() == 0) {
                    torchFlashRequired = true;
                    break;
                }
            }
            torchFlashRequired = false;
            break;
        }
        if (quirkFilter.shouldEnable(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
            arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk());
        }
        String deviceManufacturer = Build.MANUFACTURER;
        deviceManufacturer.getClass();
        boolean yuvPixelShift;
        // Each labeled block tests one manufacturer-or-brand literal and one model literal. A
        // mismatch breaks out of that block into the next one, and a match sets true and leaves
        // yuvCheck. Example: a device matching the first block stops there, while one matching the
        // fifth block passes through three blocks that share its brand but fail on model. Devices
        // matching nothing reach the last test and get false.
        yuvCheck: {
            motoG3: {
                if (!deviceManufacturer.equalsIgnoreCase("Motorola")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Motorola")) {
                        break motoG3;
                    }
                }
                // Model comparisons use equalsIgnoreCase, so letter case in these literals has no
                // effect.
                if ("MotoG3".equalsIgnoreCase(Build.MODEL)) {
                    yuvPixelShift = true;
                    break yuvCheck;
                }
            }
            samsungG532f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungG532f;
                    }
                }
                if ("SM-G532F".equalsIgnoreCase(Build.MODEL)) {
                    yuvPixelShift = true;
                    break yuvCheck;
                }
            }
            samsungJ700f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungJ700f;
                    }
                }
                if ("SM-J700F".equalsIgnoreCase(Build.MODEL)) {
                    yuvPixelShift = true;
                    break yuvCheck;
                }
            }
            samsungA920f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungA920f;
                    }
                }
                if ("SM-A920F".equalsIgnoreCase(Build.MODEL)) {
                    yuvPixelShift = true;
                    break yuvCheck;
                }
            }
            samsungJ415f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungJ415f;
                    }
                }
                if ("SM-J415F".equalsIgnoreCase(Build.MODEL)) {
                    yuvPixelShift = true;
                    break yuvCheck;
                }
            }
            if (!deviceManufacturer.equalsIgnoreCase("Xiaomi")) {
                String brand = Build.BRAND;
                brand.getClass();
                if (!brand.equalsIgnoreCase("Xiaomi")) {
                    yuvPixelShift = false;
                    break yuvCheck;
                }
            }
            if ("Mi A1".equalsIgnoreCase(Build.MODEL)) {
                yuvPixelShift = true;
            } else {
                yuvPixelShift = false;
            }
        }
        if (quirkFilter.shouldEnable(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
            arrayList.add(new YuvImageOnePixelShiftQuirk());
        }
        boolean previewStretch;
        // Uses the same layered pattern as yuvCheck with six manufacturer-and-model pairs. The
        // lower-case model literals still match upper-case Build.MODEL values because the
        // comparison ignores case.
        previewStretchCheck: {
            huaweiAleL04: {
                if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Huawei")) {
                        break huaweiAleL04;
                    }
                }
                if ("HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) {
                    previewStretch = true;
                    break previewStretchCheck;
                }
            }
            samsungJ320f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungJ320f;
                    }
                }
                if ("sm-j320f".equalsIgnoreCase(Build.MODEL)) {
                    previewStretch = true;
                    break previewStretchCheck;
                }
            }
            samsungJ700f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungJ700f;
                    }
                }
                if ("sm-j700f".equalsIgnoreCase(Build.MODEL)) {
                    previewStretch = true;
                    break previewStretchCheck;
                }
            }
            samsungJ111f: {
                if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Samsung")) {
                        break samsungJ111f;
                    }
                }
                if ("sm-j111f".equalsIgnoreCase(Build.MODEL)) {
                    previewStretch = true;
                    break previewStretchCheck;
                }
            }
            oppoA37f: {
                if (!deviceManufacturer.equalsIgnoreCase("Oppo")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Oppo")) {
                        break oppoA37f;
                    }
                }
                if ("A37F".equalsIgnoreCase(Build.MODEL)) {
                    previewStretch = true;
                    break previewStretchCheck;
                }
            }
            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                String brand = Build.BRAND;
                brand.getClass();
                if (!brand.equalsIgnoreCase("Samsung")) {
                    previewStretch = false;
                    break previewStretchCheck;
                }
            }
            if ("sm-j510fn".equalsIgnoreCase(Build.MODEL)) {
                previewStretch = true;
            } else {
                previewStretch = false;
            }
        }
        if (quirkFilter.shouldEnable(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
            arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        boolean isHuawei;
        // Any device whose manufacturer or brand equals the literal, with no model or lens
        // condition.
        if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Huawei")) {
                isHuawei = false;
            } else {
                isHuawei = true;
            }
        } else {
            isHuawei = true;
        }
        if (quirkFilter.shouldEnable(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
            arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        boolean quickSuccessiveFails;
        // Both must hold: the manufacturer or brand matches, and the camera is at the legacy
        // hardware level.
        quickSuccessiveCheck: {
            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                String brand = Build.BRAND;
                brand.getClass();
                if (!brand.equalsIgnoreCase("Samsung")) {
                    quickSuccessiveFails = false;
                    break quickSuccessiveCheck;
                }
            }
            CameraMetadataSource.COMPANION.getClass();
            if (CameraCapabilities.isLegacyHardware(cameraMetadata)) {
                quickSuccessiveFails = true;
            } else {
                quickSuccessiveFails = false;
            }
        }
        if (quirkFilter.shouldEnable(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
            arrayList.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
        }
        boolean videoBoundCaptureFails;
        videoBoundCheck: {
            // The result becomes true at the first of these that holds: any of the four DeviceInfo
            // checks, the named model on exactly SDK 29, the named model, a Build.DEVICE of gta8
            // or gta8wifi, a model starting with SM-A536, or DeviceUtils.isKnownVideoQuirkDevice.
            // Each of the last three also needs its manufacturer or brand to match. The result is
            // false only when all of them fail.
            if (!DeviceInfo.isFirstAffectedModel() && !DeviceInfo.isSecondAffectedModel()
                    && !DeviceInfo.isThirdAffectedModel() && !DeviceInfo.isFourthAffectedModel()) {
                String currentModel = Build.MODEL;
                if (!"pixel 4 xl".equalsIgnoreCase(currentModel) || Build.VERSION.SDK_INT != 29) {
                    motoE13: {
                        if (!deviceManufacturer.equalsIgnoreCase("Motorola")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Motorola")) {
                                break motoE13;
                            }
                        }
                        if ("moto e13".equalsIgnoreCase(currentModel)) {
                            videoBoundCaptureFails = true;
                            break videoBoundCheck;
                        }
                    }
                    samsungGta8: {
                        if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                break samsungGta8;
                            }
                        }
                        String currentDevice = Build.DEVICE;
                        if ("gta8".equalsIgnoreCase(currentDevice) || "gta8wifi".equalsIgnoreCase(currentDevice)) {
                            videoBoundCaptureFails = true;
                            break videoBoundCheck;
                        }
                    }
                    samsungA536: {
                        if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                break samsungA536;
                            }
                        }
                        currentModel.getClass();
                        if (StringUtils2.startsWith(currentModel, "SM-A536", false)) {
                            videoBoundCaptureFails = true;
                            break videoBoundCheck;
                        }
                    }
                    if (!DeviceUtils.isKnownVideoQuirkDevice()) {
                        videoBoundCaptureFails = false;
                    } else {
                        videoBoundCaptureFails = true;
                    }
                } else {
                    videoBoundCaptureFails = true;
                }
            } else {
                videoBoundCaptureFails = true;
            }
        }
        if (quirkFilter.shouldEnable(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, videoBoundCaptureFails)) {
            arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        String str4 = Build.MODEL;
        boolean temporalNoise;
        // One named model, front camera only.
        if ("Pixel 8".equalsIgnoreCase(str4)) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
            key.getClass();
            Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
            if (lensFacing != null && lensFacing.intValue() == 0) {
                temporalNoise = true;
            } else {
                temporalNoise = false;
            }
        } else {
            temporalNoise = false;
        }
        if (quirkFilter.shouldEnable(TemporalNoiseQuirk.class, temporalNoise)) {
            arrayList.add(new TemporalNoiseQuirk());
        }
        Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
        str4.getClass();
        String lowerCase7 = str4.toLowerCase(Locale.ROOT);
        lowerCase7.getClass();
        boolean snapshotFails;
        snapshotCheck: {
            // True for a model in the lower-cased set, for DeviceUtils.isKnownVideoQuirkDevice
            // (also used by the check above), or for the single named model of the matching
            // manufacturer or brand; otherwise false.
            if (!snapshotModels.contains(lowerCase7) && !DeviceUtils.isKnownVideoQuirkDevice()) {
                if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!brand.equalsIgnoreCase("Huawei")) {
                        snapshotFails = false;
                        break snapshotCheck;
                    }
                }
                if ("FIG-LX1".equalsIgnoreCase(str4)) {
                    snapshotFails = true;
                } else {
                    snapshotFails = false;
                }
            } else {
                snapshotFails = true;
            }
        }
        if (quirkFilter.shouldEnable(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
            arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        // The decision comes entirely from AndroidVersionCheck.isAffected(), with no metadata
        // involved.
        if (quirkFilter.shouldEnable(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, AndroidVersionCheck.isAffected())) {
            arrayList.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
        }
        Iterable ultraWidePrefixes = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.a;
        ultraWideCheck: {
            noBackLensMatch: {
                // An empty collection skips the scan and ends with false. Otherwise the do-while
                // advances to the first prefix the lower-cased model starts with. A match on a
                // back camera (1) breaks out of ultraWideCheck and keeps the initial true; a match
                // on another lens, or no match at all, falls to the false assignment.
                if (!(ultraWidePrefixes instanceof Collection) || !((Collection) ultraWidePrefixes).isEmpty()) {
                    Iterator it3 = ultraWidePrefixes.iterator();
                    String prefix;
                    String lowerCase8;
                    do {
                        if (!it3.hasNext()) {
                            break noBackLensMatch;
                        }
                        prefix = (String) it3.next();
                        String currentModel = Build.MODEL;
                        currentModel.getClass();
                        lowerCase8 = currentModel.toLowerCase(Locale.ROOT);
                        lowerCase8.getClass();
                    } while (!StringUtils2.startsWith(lowerCase8, prefix, false));
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                    key.getClass();
                    Integer lensFacing = (Integer) ((MetadataReader) cameraMetadata).get(key);
                    if (lensFacing != null && lensFacing.intValue() == 1) {
                        break ultraWideCheck;
                    }
                }
            }
            ultraWideAffected = false;
        }
        if (quirkFilter.shouldEnable(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideAffected)) {
            arrayList.add(new UltraWideFlashCaptureUnderexposureQuirk());
        }
        // The list is wrapped once and logged by the simple class names of its entries before it
        // is returned.
        QuirkList quirkList = new QuirkList(arrayList);
        DebugLog.logDebug("CameraQuirks", "camera2 CameraQuirks = " + QuirkList.joinSimpleNames(quirkList));
        return quirkList;
    }

    /**
     * Runs the branch for caseIndex on every call and caches nothing. Repeated calls repeat side
     * effects such as registering (case 3) or closing (case 7), and they build new objects in the
     * branches that construct them.
     */
    @Override
    public final Object invoke() {
        try {
            int index = caseIndex;
            // Shared defaults: list is the empty fallback for cases 11 and 16, position is the
            // counter for case 11, and result is the null fallback for cases 26 and 28.
            List list = EmptyListHolder.INSTANCE;
            int position = 0;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            Object result = null;
            Object obj = this.arg;
            switch (index) {
                case 0:
                    {
                        // Builds the login server API client. It uses a JSON instance from the
                        // configurator and a base URL of https plus the host for the held login
                        // phase. A JSON body converter for application/json is added to the
                        // builder's converter factories, and then the LoginServerApi
                        // implementation is created.
                        ValueHolder valueHolder = (ValueHolder) obj;
                        JsonConfigurator jsonConfigurator = new JsonConfigurator(5);
                        ConfiguredJson json = JsonBuilders.create(BaseJson.DEFAULT, jsonConfigurator);
                        HttpApiBuilder apiBuilder = new HttpApiBuilder(11);
                        DaumLoginPhase loginPhase = (DaumLoginPhase) valueHolder.value;
                        apiBuilder.baseUrl("https://" + new DaumLoginServerHost(loginPhase).getHost());
                        ContentTypeParser contentTypeCompanion = ContentType.COMPANION;
                        ContentType contentType = ContentTypes.parse("application/json");
                        JsonBodyConverter jsonBodyConverter = new JsonBodyConverter(json);
                        ConverterFactory converterFactory = new ConverterFactory(contentType, jsonBodyConverter, 1);
                        ((ArrayList) apiBuilder.converterFactories).add(converterFactory);
                        return (LoginServerApi) apiBuilder.build().create(LoginServerApi.class);
                    }
                case 1:
                    // Delegates entirely to the view's own lazy initializer.
                    return AddressBarListView.initLazyValue((AddressBarListView) obj);
                case 2:
                    {
                        // Returns the fps range whose upper bound is 30 and whose lower bound is
                        // lowest. It returns null if the key is missing, the array is empty, or no
                        // range has an upper bound of 30. Example: reported ranges [15000,30000],
                        // [30,30] and [24,30] normalize to [15,30], [30,30] and [24,30], and
                        // [15,30] wins.
                        CameraMetadataSource metadata = (CameraMetadataSource) obj;
                        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                        key.getClass();
                        Range[] ranges = (Range[]) ((MetadataReader) metadata).get(key);
                        Range range;
                        if (ranges != null && ranges.length != 0) {
                            range = null;
                            // Upper and lower bounds are normalized separately, so a mixed range
                            // such as [15, 30000] becomes [15, 30].
                            for (Range range3 : ranges) {
                                Integer upper = (Integer) range3.getUpper();
                                Integer lower = (Integer) range3.getLower();
                                // Some devices report the ranges multiplied by 1000
                                if (((Number) range3.getUpper()).intValue() >= 1000) {
                                    upper = ((Number) range3.getUpper()).intValue() / 1000;
                                }
                                if (((Number) range3.getLower()).intValue() >= 1000) {
                                    lower = ((Number) range3.getLower()).intValue() / 1000;
                                }
                                Range range4 = new Range<>(lower, upper);
                                Integer upper2 = (Integer) range4.getUpper();
                                // The strict less-than keeps the earlier of two ranges with equal
                                // lower bounds.
                                if (upper2 != null && upper2.intValue() == 30 && (range == null
                                        || ((Number) range4.getLower()).intValue()
                                        < ((Number) range.getLower()).intValue())) {
                                    range = range4;
                                }
                            }
                        } else {
                            range = null;
                        }
                        return range;
                    }
                case 3:
                    {
                        PendingAction pendingAction = (PendingAction) obj;
                        // Registers the action with the app-wide registry for its effect; the
                        // returned unit carries no data.
                        AppContainer.instance.registry.register(pendingAction);
                        return kotlinUnit;
                    }
                case 4:
                    // Views the object array as a list; the cast fails unless arg is an array of
                    // references.
                    return ArrayHelpers.asList((Object[]) obj);
                case 5:
                    {
                        // Both barcode branches create a scan helper from the fragment's context,
                        // so the fragment must be attached, since requireContext throws otherwise.
                        // This branch sends results back through a callback wrapped in a listener,
                        // while case 6 passes null and gets no listener.
                        BarcodeSearchFragment fragment = (BarcodeSearchFragment) obj;
                        BarcodeResultCallback callback = new BarcodeResultCallback(fragment);
                        Context requireContext = fragment.requireContext();
                        requireContext.getClass();
                        BarcodeResultListener listener = new BarcodeResultListener(callback);
                        return new BarcodeScanHelper(requireContext, listener);
                    }
                case 6:
                    {
                        Context requireContext2 = ((SimpleBarcodeSearchFragment) obj).requireContext();
                        requireContext2.getClass();
                        return new BarcodeScanHelper(requireContext2, null);
                    }
                // Closes the fragment for its effect only.
                case 7:
                    ((ComposeHostFragment) obj).close();
                    return kotlinUnit;
                case 8:
                    {
                        // Rebuilds the selected-wish route from the fragment arguments. The string
                        // under arg_selected_wish must equal a WishType constant name exactly,
                        // with case counting. Missing arguments, a missing key or an unknown name
                        // all give null.
                        NavArgsHolder argsHolder = (NavArgsHolder) obj;
                        WishSelectedRoute defaultRoute = WishSelectedRoute.DEFAULT;
                        BaseBundle bundle = argsHolder.getArguments();
                        if (bundle != null) {
                            String selectedWish = bundle.getString("arg_selected_wish");
                            if (selectedWish != null) {
                                WishType.COMPANION.getClass();
                                Iterator iterator = WishType.ENTRIES.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!KotlinChecks.areEqual(((WishType) candidate).name(), selectedWish));
                                WishType wishType = (WishType) candidate;
                                if (wishType != null) {
                                    return new WishSelectedRoute(wishType);
                                }
                            }
                        }
                        return null;
                    }
                case 9:
                    {
                        // Decodes in three passes over one buffered source: a bounds-only pass on
                        // a peeked copy, an EXIF pass on another peeked copy, and then the real
                        // decode that consumes the buffer. Because the header reads use peeked
                        // copies, they never move the main stream. ErrorCapturingSource records
                        // any read error from the source, and the code checks for it and rethrows
                        // it after each pass.
                        BitmapDecoder decoder = (BitmapDecoder) obj;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        DecodeOptions decodeOptions = decoder.options;
                        ByteSource byteSource = decoder.imageSource.openSource();
                        ErrorCapturingSource capturingSource = new ErrorCapturingSource(byteSource);
                        BufferedByteSource bufferedSource = new BufferedByteSource(capturingSource);
                        // With inJustDecodeBounds set, only the out fields such as size, MIME type
                        // and config are filled, and no pixels are allocated.
                        options.inJustDecodeBounds = true;
                        BufferedByteSource boundsPeek = bufferedSource.peek();
                        BitmapFactory.decodeStream(new SourceInputStream(boundsPeek, 1), null, options);
                        // A failed read would otherwise show up only as missing bounds, so the
                        // exception the wrapper captured is rethrown here to keep the real cause.
                        Exception boundsError = (Exception) capturingSource.exception;
                        if (boundsError != null) {
                            throw boundsError;
                        }
                        options.inJustDecodeBounds = false;
                        Paint paint = DecodeUtils.PAINT;
                        String outMimeType = options.outMimeType;
                        int readsExif;
                        // Mode 0 reads EXIF only for the JPEG, WebP, HEIC and HEIF MIME types
                        // found by the bounds pass; any other mode reads it for every image.
                        switch (decoder.exifPolicy.mode) {
                            case 0:
                                if (outMimeType != null && (outMimeType.equals("image/jpeg")
                                        || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                                        || outMimeType.equals("image/heif"))) {
                                    readsExif = 1;
                                    break;
                                }
                                readsExif = 0;
                                break;
                            default:
                                readsExif = 1;
                                break;
                        }
                        ExifData exifData;
                        if (readsExif != 0) {
                            boolean exifVerbose = ExifReader.VERBOSE;
                            BufferedByteSource exifPeek = bufferedSource.peek();
                            SourceInputStream exifStream = new SourceInputStream(exifPeek, 1);
                            SeekableInputStream seekableStream = new SeekableInputStream(exifStream);
                            ExifReader exifReader = new ExifReader(seekableStream);
                            int orientation = exifReader.getAttributeInt(1, "Orientation");
                            // EXIF orientations 2, 4, 5 and 7 include a mirror. The switch below
                            // maps 3 and 4 to 180 degrees, 5 and 8 to 270, and 6 and 7 to 90; all
                            // other values give 0. Example: orientation 7 gives flipped true with
                            // 90 degrees, which is applied later as a mirror followed by the
                            // rotation.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int rotation;
                            switch (exifReader.getAttributeInt(1, "Orientation")) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                                default:
                                    rotation = 0;
                                    break;
                            }
                            exifData = new ExifData(flipped, rotation);
                        } else {
                            exifData = ExifData.NONE;
                        }
                        int rotationDegrees = exifData.rotationDegrees;
                        boolean isFlipped = exifData.isFlipped;
                        Exception exifError = (Exception) capturingSource.exception;
                        if (exifError != null) {
                            throw exifError;
                        }
                        // The remaining options come from decodeOptions: the preferred color space
                        // only when one is set, premultiplication, and the bitmap config.
                        options.inMutable = false;
                        ColorSpace colorSpace = DecodeKeys.colorSpace(decodeOptions);
                        Context context = decodeOptions.context;
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = (ColorSpace) OptionLookup.get(decodeOptions, DecodeKeys.COLOR_SPACE);
                        }
                        options.inPremultiplied = (Boolean) OptionLookup.get(decodeOptions, DecodeKeys.PREMULTIPLIED);
                        Bitmap.Config config = (Bitmap.Config) OptionLookup.get(decodeOptions, DecodeKeys.BITMAP_CONFIG);
                        // Fixing the orientation draws the decoded bitmap through a Canvas into a
                        // new bitmap with the same config, which a hardware bitmap cannot do. So a
                        // null or hardware config becomes ARGB_8888 whenever a flip or rotation is
                        // pending.
                        if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // When RGB565 is allowed, an ARGB_8888 JPEG drops to RGB_565, halving the
                        // memory per pixel; JPEG has no alpha channel to lose.
                        if ((Boolean) OptionLookup.get(decodeOptions, DecodeKeys.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888
                                && KotlinChecks.areEqual(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = options.outConfig;
                        Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                        // A source that the bounds pass reported as RGBA_F16 keeps half-float
                        // precision unless HARDWARE was requested.
                        options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                                : config;
                        int outWidth = options.outWidth;
                        int outHeight;
                        // Sampling and scaling are applied only when both bounds are positive;
                        // otherwise the image decodes at full size with no density scaling.
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            int srcWidth;
                            // For 90 or 270 degrees the width and height swap, so the target size
                            // is fitted against the image as it will be shown. Example: a
                            // 4000x3000 image at 90 degrees is treated as 3000 wide and 4000 high.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcWidth = outWidth;
                            } else {
                                srcWidth = outHeight;
                            }
                            // From here on outWidth holds the source height after rotation
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                outWidth = outHeight;
                            }
                            TargetSize targetSize = decodeOptions.size;
                            Scale scale = decodeOptions.scale;
                            long dstSize = SizeResolver.computeDstSize(srcWidth, outWidth, targetSize, scale,
                                    (TargetSize) OptionLookup.get(decodeOptions, SizeKeys.MAX_SIZE));
                            // Width is packed in the high 32 bits, height in the low 32 bits
                            int dstWidth = (int) (dstSize >> 32);
                            int dstHeight = (int) (dstSize & 0xffffffffL);
                            // Each sample is the largest power of two that is not above the
                            // source-to-target ratio. A ratio below 1 gives 0, which is raised to
                            // 1 below. Example: 4000x3000 to 1000x750 gives 4 and 4, so
                            // inSampleSize is 4 and both scales below come out as 1.0.
                            int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                            int ordinal = scale.ordinal();
                            int sampleSize;
                            // Scale ordinal 0 keeps the smaller sample and, later, the larger
                            // scale, so both dimensions stay at least as large as the target.
                            // Ordinal 1 does the reverse, so both stay within the target. Any
                            // other ordinal ends in WhenBranches.noMatch().
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                sampleSize = Math.max(widthSample, heightSample);
                            } else {
                                sampleSize = Math.min(widthSample, heightSample);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sample = sampleSize;
                            // Scales are measured against the size after subsampling. Example:
                            // 4000 wide with a target of 1500 gives an integer ratio of 2 and a
                            // sample of 2, and then 1500 / (4000 / 2) = 0.75.
                            double widthScale = dstWidth / (srcWidth / sample);
                            double heightScale = dstHeight / (outWidth / sample);
                            int ordinal2 = scale.ordinal();
                            double scaleFactor;
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                scaleFactor = Math.min(widthScale, heightScale);
                            } else {
                                scaleFactor = Math.max(widthScale, heightScale);
                            }
                            // INEXACT precision never upscales: a factor above 1 is capped at 1,
                            // so a 500-wide image with a 1000 target decodes at 500.
                            if (decodeOptions.precision == DecodePrecision.INEXACT && scaleFactor > 1.0) {
                                scaleFactor = 1.0;
                            }
                            boolean unscaled;
                            if (scaleFactor == 1.0) {
                                unscaled = true;
                            } else {
                                unscaled = false;
                            }
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. One of
                                    // the two is held at Integer.MAX_VALUE and the other is set
                                    // from the factor, which keeps the ratio as precise as
                                    // possible. Example: 0.75 gives inDensity MAX_VALUE and
                                    // inTargetDensity about 1610612735, while 2.0 gives inDensity
                                    // about 1073741824 and inTargetDensity MAX_VALUE.
                                    options.inDensity = MathHelpers.roundToInt(2.147483647E09 / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = MathHelpers.roundToInt(2.147483647E09 * scaleFactor);
                                }
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                        Bitmap bitmap;
                        try {
                            // This final pass reads the buffered source itself. A throwable from
                            // decoding closes the source before it propagates, and the normal path
                            // closes the source just after.
                            bitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, 1), null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(bufferedSource, e);
                            }
                        }
                        bufferedSource.close();
                        // Checked after closing, so a read error during the real decode is
                        // reported in place of BitmapFactory's return value.
                        Exception decodeError = (Exception) capturingSource.exception;
                        if (decodeError != null) {
                            throw decodeError;
                        }
                        if (bitmap != null) {
                            // Setting the bitmap density to the display density lets the
                            // BitmapDrawable built below draw the bitmap without further density
                            // scaling.
                            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                            if (isFlipped || rotationDegrees > 0) {
                                // The bitmap is mirrored first and then rotated, both about its
                                // center, and then translated so the mapped bounds start at the
                                // origin. Example: a 400x300 bitmap rotated 90 degrees about
                                // (200,150) maps to left 50 and top -50, so the translation is
                                // (-50, 50) and the result is 300x400.
                                Matrix matrix = new Matrix();
                                float centerX = bitmap.getWidth() / 2.0F;
                                float centerY = bitmap.getHeight() / 2.0F;
                                if (isFlipped) {
                                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                                }
                                if (rotationDegrees > 0) {
                                    matrix.postRotate(rotationDegrees, centerX, centerY);
                                }
                                float bitmapWidth = bitmap.getWidth();
                                float bitmapHeight = bitmap.getHeight();
                                RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                                matrix.mapRect(bounds);
                                float left = bounds.left;
                                if (left != 0.0F || bounds.top != 0.0F) {
                                    matrix.postTranslate(-left, -bounds.top);
                                }
                                Bitmap transformed;
                                // A quarter turn swaps the output dimensions; otherwise they match
                                // the source, and a null config falls back to ARGB_8888.
                                if (rotationDegrees != 90 && rotationDegrees != 270) {
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(width, height,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                } else {
                                    int height = bitmap.getHeight();
                                    int width = bitmap.getWidth();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(height, width,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                }
                                new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                                // The source bitmap is recycled once it has been drawn, and only
                                // the transformed copy is kept.
                                bitmap.recycle();
                                bitmap = transformed;
                            }
                            Resources resources = context.getResources();
                            DecodedImage image = ImageWrappers.asImage(new BitmapDrawable(resources, bitmap));
                            // Reports the image as sampled when the decode was subsampled or
                            // density-scaled, upscaling included.
                            boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                            return new DecodeResult(image, isSampled);
                        }
                        // Reached only when the final decode returned null without a captured
                        // source error.
                        Errors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                case 10:
                    {
                        // Builds an observable query for rows in folder 1 that are not deleted,
                        // ordered by position. The query is handed to ObservedQuery together with
                        // the dao, its database and the bookmarks table name.
                        BookmarkDao dao = ((BookmarkRepository) obj).dao;
                        QueryBinder binder = new QueryBinder(18);
                        SqlQuery query = new SqlQuery("SELECT * FROM bookmarks WHERE folder = 1 AND deleted = 0 ORDER BY position ASC",
                                binder);
                        DatabaseHandle database = dao.database;
                        String[] tables = {"bookmarks"};
                        return new ObservedQuery(query, dao, database, tables);
                    }
                case 11:
                    {
                        // Scrolls the folder list to the folder named in the fragment's arguments,
                        // at most once. The scrolled flag in the argument bundle is read first and
                        // set to true after a successful scroll, so later calls do nothing. If the
                        // folder is not found, the flag stays false and a later call tries again.
                        BookmarkFolderFragment bookmarkFolderFragment = (BookmarkFolderFragment) obj;
                        BundleArgumentDelegate scrolledDelegate = bookmarkFolderFragment.scrolledDelegate;
                        PropertyRef[] properties = BookmarkFolderFragment.PROPERTIES;
                        if (!(Boolean) scrolledDelegate.getValue(bookmarkFolderFragment, properties[1])) {
                            FolderListBinding binding = bookmarkFolderFragment.binding;
                            // binding is a late-initialized property; reading it before it has
                            // been assigned throws through throwUninitialized.
                            if (binding == null) {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                            RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                            BookmarkFolderAdapter bookmarkFolderAdapter;
                            if (adapter instanceof BookmarkFolderAdapter) {
                                bookmarkFolderAdapter = (BookmarkFolderAdapter) adapter;
                            } else {
                                bookmarkFolderAdapter = null;
                            }
                            List items;
                            // Items come from the paging differ's current snapshot when one is
                            // set, and otherwise from its presenter. An adapter of any other type
                            // gives null, which is then treated as the empty list.
                            if (bookmarkFolderAdapter != null) {
                                PagingDiffer differ = bookmarkFolderAdapter.differ;
                                PageSnapshot snapshot = (PageSnapshot) ((AtomicReference) differ.snapshotRef).get();
                                if (snapshot != null) {
                                    // Copies indices 0 to size - 1 and keeps the placeholder
                                    // counts; a size of 0 gives last -1 and an empty copy.
                                    int last = snapshot.size - 1;
                                    ArrayList arrayList = new ArrayList<>();
                                    if (last >= 0) {
                                        int i = 0;
                                        while (true) {
                                            arrayList.add(snapshot.get(i));
                                            if (i == last) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    int placeholdersBefore = snapshot.placeholdersBefore;
                                    int placeholdersAfter = snapshot.placeholdersAfter;
                                    items = new SnapshotItemList(arrayList, placeholdersBefore, placeholdersAfter);
                                } else {
                                    items = ((PagePresenter) differ.presenter).snapshot();
                                }
                            } else {
                                items = null;
                            }
                            // position counts the items before the match, null items included, and
                            // becomes -1 when nothing matches.
                            Iterator it = (items != null ? items : list).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    position = -1;
                                    break;
                                }
                                FolderItem folderItem = (FolderItem) it.next();
                                if (folderItem != null && folderItem.id == bookmarkFolderFragment.getArgs().folderId) {
                                    break;
                                }
                                position++;
                            }
                            if (position != -1) {
                                FolderListBinding binding2 = bookmarkFolderFragment.binding;
                                if (binding2 == null) {
                                    KotlinChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((RecyclerView) binding2.recyclerView).scrollToPosition(position);
                                PropertyRef property = properties[1];
                                Boolean bool = Boolean.TRUE;
                                scrolledDelegate.getClass();
                                property.getClass();
                                BundleSetter setter = (BundleSetter) scrolledDelegate.setter;
                                Bundle arguments = bookmarkFolderFragment.getArguments();
                                // Arguments are created when absent so that the flag has a bundle
                                // to be written into.
                                if (arguments == null) {
                                    arguments = new Bundle();
                                    bookmarkFolderFragment.setArguments(arguments);
                                }
                                setter.invoke(arguments, bool);
                                return kotlinUnit;
                            }
                            return kotlinUnit;
                        }
                        return kotlinUnit;
                    }
                // Cases 12, 13 and 22 run only for their effects: pruning the queue, setting
                // KEY_NEED_INITIALIZE in saved state to false, and cancelling the job when one
                // exists.
                case 12:
                    ((PruningQueueHolder) obj).prune();
                    return kotlinUnit;
                case 13:
                    ((BotScenarioViewModel) obj).savedState.set("KEY_NEED_INITIALIZE", Boolean.FALSE);
                    return kotlinUnit;
                case 14:
                    return ((MutexedSession) obj).getSession();
                case 15:
                    {
                        ScrollHost scrollHost = (ScrollHost) obj;
                        // Creates the nested scroller for the host, with a callback built from
                        // that same host.
                        CallbackLambda callback = new CallbackLambda(scrollHost, 27);
                        return new WebViewNestedScroller(scrollHost, callback);
                    }
                case 16:
                    {
                        // 34 is ImageFormat.PRIVATE
                        Size[] sizes = ((CamcorderProfileResolutionQuirk) obj).a.a(34);
                        // A null size array leaves list as the shared empty list, so a list is
                        // always returned. Debug logging at level 3 (Log.DEBUG) prints what was
                        // found.
                        if (sizes != null) {
                            list = Arrays.asList(sizes);
                            list.getClass();
                        }
                        if (DebugLog.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "supportedResolutions = " + list);
                        }
                        return list;
                    }
                // Cases 17, 19 and 20 call get() on a stored provider and cast the result, so a
                // provider yielding another type fails here with ClassCastException.
                case 17:
                    return (CameraConfigHandle) ((CameraComponent) obj).configProvider.get();
                case 18:
                    return buildQuirks();
                case 19:
                    return (CameraGraphHandle) ((CameraSessionHolder) obj).graphProvider.get();
                case 20:
                    return (CameraSessionHolder) ((CameraPipelineHolder) obj).cameraSource.get();
                // Returns a new iterator over the iterable on each call.
                case 21:
                    return ((Iterable) obj).iterator();
                case 22:
                    {
                        Cancellable job = (JobHandle) ((ObserverOwner) obj).job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        return kotlinUnit;
                    }
                // Wraps the single entry in a one-element list.
                case 24:
                    return CollectionUtils.singletonListOf((ListEntry) obj);
                // Opens a database under the literal name :memory: through the held object.
                case 25:
                    return ((ValueHolder) obj).openDatabase(":memory:");
                case 26:
                    {
                        // Resolves the first type argument of the runtime class's generic
                        // superclass and maps it through ClassMapper. The result is null when the
                        // superclass is not parameterized, has no type arguments, or has a first
                        // argument that is not a plain class. Example: an instance of X extends
                        // Base<String> gives the mapping of String.class, while Base<List<String>>
                        // gives null.
                        Type genericSuperclass = ((GenericTypeHolder) obj).getClass().getGenericSuperclass();
                        ParameterizedType parameterizedType;
                        if (genericSuperclass instanceof ParameterizedType) {
                            parameterizedType = (ParameterizedType) genericSuperclass;
                        } else {
                            parameterizedType = null;
                        }
                        if (parameterizedType != null) {
                            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                            if (actualTypeArguments != null) {
                                Type type = (Type) DeviceUtils.firstOrNull(actualTypeArguments);
                                if (type != null) {
                                    Class typeClass;
                                    if (type instanceof Class) {
                                        typeClass = (Class) type;
                                    } else {
                                        typeClass = null;
                                    }
                                    if (typeClass != null) {
                                        result = ClassMapper.INSTANCE.map(typeClass);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                case 27:
                    // Returns the held file as it is; the cast fails for any other type.
                    return (File) obj;
                case 28:
                    {
                        // Reads the current state of the home tab repository. A null state or a
                        // failure result gives null, and otherwise the held result is cast to
                        // HomeTab. The repository must be initialized first, or throwUninitialized
                        // throws.
                        LazyRef homeTabRepository = ((DaumApplication) obj).homeTabRepository;
                        if (homeTabRepository == null) {
                            KotlinChecks.throwUninitialized("homeTabRepository");
                            throw null;
                        }
                        LoadedValue value = (LoadedValue) ((HomeTabRepository) homeTabRepository.get()).state.getValue();
                        if (value != null) {
                            Object tabResult = value.result;
                            if (!(tabResult instanceof ResultFailure)) {
                                result = tabResult;
                            }
                            result = (HomeTab) result;
                        }
                        return result;
                    }
                default:
                    {
                        // Builds the cookie configuration from fixed domain lists plus host sets.
                        // The app host set also holds appConfig.serviceHost, and both set builders
                        // are finished through CollectionUtils.build before being passed on.
                        AppConfig appConfig = (AppConfig) obj;
                        List cookieDomains = CollectionUtils.listOf(new String[]{"portal.example", "blog.example"});
                        List adDomains = CollectionUtils.singletonListOf("ad.portal.example");
                        List statsDomains = CollectionUtils.listOf(new String[]{"stats.portal.example", "stats.partner.example"});
                        SetBuilder appHostBuilder = CollectionUtils.newSetBuilder();
                        appHostBuilder.addAll((Collection) statsDomains);
                        appHostBuilder.add("apps.portal.example");
                        appHostBuilder.add("m.portal.example");
                        appHostBuilder.add("mainapp.portal.example");
                        appHostBuilder.add(appConfig.serviceHost);
                        SetBuilder appHosts = CollectionUtils.build(appHostBuilder);
                        List searchDomains = CollectionUtils.singletonListOf("search.portal.example");
                        SetBuilder searchHostBuilder = CollectionUtils.newSetBuilder();
                        searchHostBuilder.add("search.portal.example");
                        searchHostBuilder.add("m.search.portal.example");
                        SetBuilder searchHosts = CollectionUtils.build(searchHostBuilder);
                        return new CookieConfig(cookieDomains, adDomains, statsDomains, appHosts, searchDomains, searchHosts);
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from a branch, including checked ones from the decoder, is rethrown
            // as the same object, so callers see its original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores both values as given; case 2 can also be built with the typed constructor above.
     */
    public CameraQuirksFactory(Object obj, int i) {
        this.caseIndex = i;
        this.arg = obj;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
