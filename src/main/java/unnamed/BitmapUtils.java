/*
 * Creates Android bitmaps wrapped in BitmapImage, renders a Compose chip whose content depends on
 * a post type, and runs work on the main thread. createBitmap turns a graphics color-space object
 * into a platform ColorSpace. It tries the named spaces first, then the HDR spaces that exist only
 * on API 34, and otherwise builds a custom RGB space. ChipContent follows the Compose compiler's
 * calling convention: it builds a per-parameter change mask, renders one branch per PostType
 * ordinal, and registers a restart lambda that repeats the call with the same arguments. The
 * main-thread helpers compare the calling thread with the main Looper's thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public abstract class BitmapUtils {
    public static final BitmapPool BITMAP_POOL = new BitmapPool(23);
    public static final int DEFAULT_FLAGS = 0;

    /**
     * width and height go unchanged to Bitmap.createBitmap, which rejects values of zero or below.
     * format is turned into a Bitmap.Config by ComposeUtils6.toBitmapConfig.
     */
    public static BitmapImage createBitmap(int width, int height, int format) {
        GraphicsColorSpace colorSpace = ColorSpaces.SRGB;
        ComposeUtils6.toBitmapConfig(format);
        Bitmap.Config bitmapConfig = ComposeUtils6.toBitmapConfig(format);
        ColorSpace androidColorSpace;
        // The comparisons run in order and the first match wins. Each match takes the platform
        // ColorSpace.Named constant of the same name.
        if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.ACES)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.ACESCG)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.BT2020)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.BT709)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // Reached only when none of the named constants above matched.
            int sdkInt = Build.VERSION.SDK_INT;
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            // The labelled block lets a hit on the API 34 path jump past the custom-space
            // construction with break resolved.
            resolved: {
                // BT2020_HLG and BT2020_PQ exist in ColorSpace.Named only from API 34. On older
                // devices these spaces go straight to the custom RGB path below.
                if (sdkInt >= 34) {
                    if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.BT2020_HLG)) {
                        androidColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (UiComposablesKt.areEqual(colorSpace, ColorSpaces.BT2020_PQ)) {
                        androidColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        androidColorSpace = null;
                    }
                    if (androidColorSpace != null) {
                        break resolved;
                    }
                }
                if (colorSpace != null) {
                    // Build a custom RGB color space from the primaries, white point and transfer functions
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferFunctionParams params = colorSpace.transferParameters;
                    // A parametric transfer function is used when the color space carries
                    // TransferFunctionParams.
                    if (params != null) {
                        transferParameters = new ColorSpace.Rgb.TransferParameters(params.a, params.b, params.c, params.d, params.e, params.f, params.gamma);
                    }
                    if (transferParameters != null) {
                        androidColorSpace = new ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, transferParameters);
                    } else {
                        // With no parametric parameters, the OETF and EOTF are wrapped as
                        // DoubleFunctionAdapter variants 0 and 1. The color space's min and max
                        // bound the component range.
                        androidColorSpace = new ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, new DoubleFunctionAdapter(0, colorSpace.oetf), new DoubleFunctionAdapter(1, colorSpace.eotf), colorSpace.min, colorSpace.max);
                    }
                } else {
                    // A null colorSpace falls back to sRGB.
                    androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The null DisplayMetrics leaves density at the platform default. The true argument makes
        // the bitmap carry an alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, androidColorSpace);
        return new BitmapImage(bitmap);
    }

    /**
     * Follows the compiled-composable convention. changed carries the caller's per-parameter state
     * in 3-bit slots that start at bit 1: text, postType, buildInfo, modifier, ratio, expanded,
     * onClick, onCancel. Bit 32 of defaults marks expanded as defaulted.
     */
    public static final void ChipContent(String text, PostType postType, BuildInfo buildInfo, Modifier2 modifier, float ratio, boolean expanded, Function1 onClick, Function1 onCancel, Composer composer, int changed, int defaults) {
        int dirty;
        text.getClass();
        postType.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1482429475);
        // A slot is probed only when the caller left its low bits (6 for text) at zero. If the
        // probe returns true the slot gets the 4-style value, otherwise the 2-style value, e.g. 4
        // or 2 for text and 32 or 16 for postType.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(postType.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Caller bit 512 selects which composer probe, f or h, is used for buildInfo.
            dirty |= ((changed & 512) == 0 ? composerImpl.f(buildInfo) : composerImpl.h(buildInfo)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.c(ratio) ? 16384 : 8192;
        }
        // A defaulted expanded fills its whole slot (196608). Its value is then forced to false
        // once the body runs.
        int expandedDefault = defaults & 32;
        if (expandedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.g(expanded) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.h(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.h(onCancel) ? 8388608 : 4194304;
        }
        // 4793490 has only the lowest bit of each slot set. The second argument is therefore false
        // only when every slot holds that bit, e.g. all probes took the 2/16/256... branch. When P
        // returns false the else path below is taken.
        if (composerImpl.P(dirty & 1, (dirty & 4793491) != 4793490)) {
            if (expandedDefault != 0) {
                expanded = false;
            }
            // Each ordinal gets its own group key between Y and p(false). Each branch passes on
            // only the part of buildInfo that belongs to its type, or null when buildInfo is null.
            // The flag arguments move dirty slots to the callee's parameter positions. For
            // example, (dirty >> 3) & 896 moves modifier from bits 10-12 to the callee's third
            // slot, and (dirty >> 9) & 7168 moves onClick from bits 19-21 to the fourth.
            switch (postType.ordinal()) {
                case 0:
                    composerImpl.Y(2092674217);
                    composerImpl.p(false);
                    break;
                case 1:
                    composerImpl.Y(2093226513);
                    PollItemCardKt.PollItemCard(text, buildInfo != null ? buildInfo.pollData : null, modifier, onClick, composerImpl, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty >> 9) & 7168), 0);
                    composerImpl.p(false);
                    break;
                case 2: {
                    // For showVideoSources, shifting by 3 moves modifier, ratio, expanded and
                    // onClick, which sit next to each other, into callee slots 2 through 5 with
                    // one shift.
                    composerImpl.Y(2092869734);
                    int shifted = dirty >> 3;
                    VideoSourcesKt.showVideoSources(text, buildInfo != null ? buildInfo.videoData : null, modifier, ratio, expanded, onClick, composerImpl, (dirty & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752));
                    composerImpl.p(false);
                    break;
                }
                case 3:
                    composerImpl.Y(2093514782);
                    SlotComponentsKt.TitledSlot(text, buildInfo != null ? buildInfo.titledSlotData : null, modifier, onClick, composerImpl, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty >> 9) & 7168), 0);
                    composerImpl.p(false);
                    break;
                case 4:
                    composerImpl.Y(2093787427);
                    // (dirty >> 6) & 112 moves modifier from bits 10-12 into the callee's second
                    // slot, bits 4-6.
                    MediaUtils.renderVideoThumbnail(buildInfo != null ? buildInfo.thumbnailData : null, modifier, composerImpl, (dirty >> 6) & 112);
                    composerImpl.p(false);
                    break;
                case 5:
                    composerImpl.Y(2094003032);
                    // 384 fills the third slot for the literal true. modifier already sits in the
                    // fourth slot (7168), and onClick is shifted from bits 19-21 into the fifth.
                    SlotComponentsKt.ClickableSlot(text, buildInfo != null ? buildInfo.clickableSlotData : null, true, modifier, onClick, composerImpl, (dirty & 14) | 384 | (dirty & 7168) | ((dirty >> 6) & 57344), 0);
                    composerImpl.p(false);
                    break;
                case 6: {
                    composerImpl.Y(2094327540);
                    int shifted = dirty >> 6;
                    // Shifting by 6 places onClick and onCancel in callee slots 4 and 5. The
                    // defaults value 8 sets bit 3, the position of the literal false.
                    PostAttachmentKt.PostAttachment(text, buildInfo != null ? buildInfo.attachmentData : null, modifier, false, onClick, onCancel, composerImpl, (dirty & 14) | ((dirty >> 3) & 896) | (57344 & shifted) | (shifted & 458752), 8);
                    composerImpl.p(false);
                    break;
                }
                case 7:
                    composerImpl.Y(2092744959);
                    // Ordinal 7 uses only modifier, moved from bits 10-12 to the first slot. Its
                    // defaults value 2 marks the second parameter.
                    LoadingProgressLayered3.LoadingProgressLayered(modifier, false, composerImpl, (dirty >> 9) & 14, 2);
                    composerImpl.p(false);
                    break;
                default:
                    // Any ordinal above 7 falls through to WhenBranchErrors.noBranchMatched.
                    throw WhenBranchErrors.noBranchMatched(composerImpl, 1314431824, false);
            }
        } else {
            // Taken when P returns false, so no branch content is emitted on this pass.
            composerImpl.S();
        }
        // The restart lambda captures the original changed and defaults masks. When expanded was
        // defaulted, it is reset to false again on every re-run.
        RestartScope scope = composerImpl.s();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda4(text, postType, buildInfo, modifier, ratio, expanded, onClick, onCancel, changed, defaults);
        }
    }

    /**
     * Passes the isMainThread result and a message to ArgumentChecks.checkValid.
     */
    public static void checkMainThread() {
        ArgumentChecks.checkValid("Not in application's main thread", isMainThread());
    }

    public static boolean isMainThread() {
        // Compares thread identity, so a non-main thread that has its own Looper still returns
        // false.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * On the main thread the runnable finishes before this method returns. From any other thread
     * it is queued on a new Handler for the main Looper and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        // Handler.post returns false when the message cannot be queued, for example while the main
        // Looper is exiting. That result is what checkValid receives.
        ArgumentChecks.checkValid("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
    }
}
