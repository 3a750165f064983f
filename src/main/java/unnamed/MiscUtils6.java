/*
 * Unrelated static helpers. MusicScreen obtains a MusicViewModel from the current
 * ViewModelStoreOwner and shows the search screen on its music page. StyledText fills omitted
 * arguments from a defaults bitmask and repacks the caller's flag groups for TextComposables.Text.
 * toCameraErrorCode maps camera exceptions to integer codes and logs those it does not expect.
 * initGlide registers a custom Glide loader once per process and applies decode options to a
 * request manager. reportError sends a throwable to the crash reporter with a configured
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class MiscUtils6 {

    /**
     * Process-wide flag set just before the loader is registered, so later initGlide calls skip
     * registration.
     */
    public static boolean glideInitialized;
    public static final StateHolder5 emptyState = new StateHolder5(false);

    /**
     * The bits of i come in three-bit groups, one per parameter above bit 0. When a group is zero,
     * the result of composerI.f adds 4 or 2 shifted into that group. For example, a true result
     * for selectionViewModel adds 4, and a false one adds 2.
     */
    public static final void MusicScreen(final SelectionViewModel selectionViewModel, final HistoryController historyController, MusicViewModel viewModelState, j84 composer, final int i) {
        q84 composerI = (q84) composer;
        composerI.a0(-1816035659);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composerI.f(selectionViewModel) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composerI.f(historyController) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composerI.f(ModifierCompanion.INSTANCE) ? 256 : 128;
        }
        // The fourth group is set to 1024 without consulting composerI.f.
        if ((i & 3072) == 0) {
            i4 |= 1024;
        }
        // The second argument is false only when i4 & 1171 equals 1170. That happens when bit 0 is
        // clear, the first three groups hold 2, 16 and 128, and the fourth holds 1024.
        if (composerI.P(i4 & 1, (i4 & 1171) != 1170)) {
            composerI.U();
            // When bit 0 of i is set and composerI.z() is false, the caller's viewModelState is
            // kept and no view model is looked up.
            if ((i & 1) != 0 && !composerI.z()) {
                composerI.S();
            } else {
                composerI.Z(1890788296);
                l3i owner = lbb.a(composerI);
                if (owner == null) {
                    // Without an owner the method throws and returns, and no screen is shown.
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys viewModelKeys = SpacerBox.createKeys(owner, composerI);
                composerI.Z(1729797275);
                // Creation extras come from the owner when it provides defaults; otherwise empty
                // extras are used.
                iq4 creationExtras = owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                d3i viewModel = ViewModelProviderHelper.getViewModel(MusicViewModel.class, owner, null, viewModelKeys, creationExtras, composerI);
                composerI.p(false);
                composerI.p(false);
                viewModelState = (MusicViewModel) viewModel;
            }
            // Mask 7168 covers bits 10 to 12, the view model's group, and this clears it before
            // forwarding.
            int defaultsFlags = i4 & ~7168;
            final MusicViewModel viewModel2 = viewModelState;
            composerI.q();
            // A left shift of 6 moves each group to its parameter position in showSearchScreen.
            // For example, a 4 for selectionViewModel in bits 1 to 3 becomes 256, which mask 896
            // keeps. The extra 6 fills the group for the constant page argument.
            final int i6 = defaultsFlags << 6;
            SearchUiKt.showSearchScreen(SearchStartPage.Music, viewModel2, selectionViewModel, historyController, composerI, 6 | (i6 & 896) | (i6 & 7168) | (57344 & i6));
            viewModelState = viewModel2;
        } else {
            composerI.S();
        }
        ComposeLambdaEntry scope = composerI.s();
        if (scope != null) {
            // The stored ComposeLambda2 holds the same arguments and the original flags i, so the
            // screen can be called again.
            scope.listener = new ComposeLambda2(selectionViewModel, historyController, viewModelState, i);
        }
    }

    /**
     * i4 is a defaults mask. Bits 16, 32, 256 and 512 null out the slot and link arguments, 1024
     * selects WebViewHelper.CENTER, 4096 forces 1.0f and 16384 forces 1. For example, i4 = 4096
     * uses 1.0f whatever f holds.
     */
    public static final void StyledText(final Object obj, final String str, final Modifier2 modifier, final ga7 function4, final ga7 function42, final ga7 function43, final s97 function1, final s97 function12, final PositionMapper textAlign, final TextStyleSpec spans, final float f, final int i, j84 composer, final int i2, final int i3, final int i4) {
        final ga7 function45 = (i4 & 16) != 0 ? null : function4;
        final ga7 function46 = (i4 & 32) != 0 ? null : function42;
        final s97 function13 = (i4 & 256) != 0 ? null : function1;
        final s97 function14 = (i4 & 512) != 0 ? null : function12;
        final PositionMapper positionMapper = (i4 & 1024) != 0 ? WebViewHelper.CENTER : textAlign;
        final float f2 = (i4 & 4096) != 0 ? 1.0f : f;
        final int i5 = (i4 & 16384) != 0 ? 1 : i;

        q84 composerImpl = (q84) composer;
        final Object theme = ThemeResolver.resolve((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
        final int shiftedFirst = i2 << 3;
        // firstFlags keeps bits 1 to 6 of i2 and moves every higher group up by three bits. Bits
        // 28 to 30 would move past the word, so secondFlags takes them back into bits 1 to 3 and
        // shifts i3 up one group.
        final int firstFlags = (i2 & 126) | (shiftedFirst & 7168) | (shiftedFirst & 57344) | (shiftedFirst & 458752) | (shiftedFirst & 3670016) | (shiftedFirst & 29360128) | (shiftedFirst & 234881024) | (shiftedFirst & 1879048192);
        final int shiftedSecond = i3 << 3;
        final int secondFlags = ((i2 >> 27) & 14) | (shiftedSecond & 112) | (shiftedSecond & 896) | (shiftedSecond & 7168) | (shiftedSecond & 57344) | (shiftedSecond & 458752) | (shiftedSecond & 3670016);
        final int firstFlagsShifted = firstFlags >> 3;
        final pd0 res = TextResolver.resolve(obj, theme, composerImpl);
        // Link styles are built only when at least one link callback is supplied.
        final LinkStyles linkStyles = (function13 != null || function14 != null) ? new LinkStyles(null, 15, function13, function14) : null;
        // The shared composableLambda is used when none of the three slot lambdas is given, and a
        // new one is created otherwise.
        ComposableLambda2 composableLambda2 = (function45 == null && function46 == null && function43 == null) ? ComposableLambdaHolder.composableLambda : new ComposableLambda2(-1106738291, new ComposableSlots(function45, function46, function43, 1), true);
        final int secondFlagsShifted = secondFlags << 12;
        // The groups are reassembled from both words into Text's first flag word.
        final int textFlags = (firstFlags & 112) | (firstFlagsShifted & 896) | (firstFlagsShifted & 7168) | (secondFlagsShifted & 458752) | (secondFlagsShifted & 3670016) | (secondFlagsShifted & 29360128) | (secondFlagsShifted & 234881024) | (secondFlagsShifted & 1879048192);
        // Bits 19 to 21 of secondFlags become bits 1 to 3 of Text's second flag word.
        final int textFlags2 = (secondFlags >> 18) & 14;
        TextComposables.Text(res, str, modifier, TextDefaults.Unspecified, linkStyles, positionMapper, spans, f2, null, i5, composableLambda2, composerImpl, textFlags, textFlags2);
    }

    /**
     * CameraAccessException reasons 1 to 5 map to 3, 6, 0, 1 and 2. Any other reason gives 11 with
     * a warning. IllegalArgumentException gives 7, SecurityException gives 8, and any other
     * exception gives 11 and is logged.
     */
    public static int toCameraErrorCode(Exception exception) {
        if (exception instanceof CameraAccessException) {
            int reason = ((CameraAccessException) exception).getReason();
            if (reason != 1) {
                if (reason != 2) {
                    if (reason != 3) {
                        if (reason != 4) {
                            if (reason != 5) {
                                Log.w("CXCP", "Unexpected CameraAccessException: " + exception);
                                return 11;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    return 0;
                }
                return 6;
            }
            return 3;
        }
        if (exception instanceof IllegalArgumentException) {
            return 7;
        }
        if (exception instanceof SecurityException) {
            return 8;
        }
        Log.w("CXCP", "Unexpected throwable: " + exception);
        return 11;
    }

    /**
     * Only the first call registers a loader from AccountUiUtils to ByteBuffer, built on the
     * repository from the Hilt entry point. Every call fetches the request manager for context,
     * sets option os5.i to false and sets both decode-format options to PREFER_ARGB_8888.
     */
    public static tte initGlide(Context context) {
        Objects.requireNonNull(context);
        if (!glideInitialized) {
            glideInitialized = true;
            Repository3 repository = (Repository3) ((SingletonComponentImpl) (GlideEntryPoint) LocationPermissionScreen.getHiltEntryPoint(context, GlideEntryPoint.class)).repositoryProvider.get();
            com.bumptech.glide.a.a(context).b0.a().j(AccountUiUtils.class, ByteBuffer.class, new MultiLoaderFactory(repository));
        }
        tte requestManager = com.bumptech.glide.a.b(context).c(context);
        a11 baseOptions = (aue) new aue().o(os5.i, Boolean.FALSE);
        BitmapDecodePreference bitmapDecodePreference = BitmapDecodePreference.PREFER_ARGB_8888;
        aue decodeOptions = (aue) baseOptions.o(os5.f, bitmapDecodePreference).o(lk7.a, bitmapDecodePreference);
        // Java monitors are reentrant, so the nested block on the same object does not deadlock.
        synchronized (requestManager) {
            synchronized (requestManager) {
                aue requestOptions = requestManager.i0;
                aue requestOptions2 = (aue) requestOptions.a(decodeOptions);
                requestManager.i0 = requestOptions2;
            }
        }
        return requestManager;
    }

    public static void reportError(ErrorSink errorSink, Throwable th, String str) {
        Context context = (Context) AdWrapper.unwrapContext(errorSink);
        // The threshold is cast to Double and passed on as a float.
        CrashReporter.getCrashReporter(context).report(th, str, ((Double) ReportConfig.threshold.value()).floatValue());
    }
}
