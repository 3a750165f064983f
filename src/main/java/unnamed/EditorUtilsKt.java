/*
 * Editor UI helpers: a composable that shows a load-failure message beside a bordered retry
 * button, and a bitmap decoder that downsamples and applies EXIF rotation. It also holds a
 * fragment lifecycle-scope lookup, composed-modifier wrappers and a saveable editor state holder.
 * Every composer start call must be matched by its end call in reverse order.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.daum.android.daum.R;

public abstract class EditorUtilsKt {
    /**
     * Lays out a row spaced by 12 that holds the failure text and a 40-size box. The box is
     * bordered, clipped to the default corner shape and runs onRetry when clicked, and it centers
     * a 16-size refresh icon labelled with the retry string.
     */
    public static final void loadFailedView(int changed, Composer composer, Function0 onRetry, Modifier2 modifier) {
        onRetry.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-558058332);
        int $changed = changed;
        // When the caller left onRetry's slot (mask 6) unset, it is filled with 4 if the instance
        // differs from the remembered one, otherwise 2. The modifier slot (mask 48) below gets 32
        // or 16 the same way.
        if ((changed & 6) == 0) {
            if ($composer.changedInstance(onRetry)) {
                $changed |= 4;
            } else {
                $changed |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if ($composer.changed(modifier)) {
                $changed |= 32;
            } else {
                $changed |= 16;
            }
        }
        // Example: with changed 0, an unchanged onRetry and an equal modifier give $changed 18,
        // and 18 & 19 equals 18, so the group may be skipped. Any changed slot, or bit 0 set, lets
        // the body run.
        if (!$composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            Bias1DHalf centerHalfBias = WebViewHelper.CENTER_HALF_BIAS;
            ArgsHolder rowPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(12.0f, false, new SpacingPair(2, 2)), centerHalfBias, $composer, 54);
            int rowKeyHash = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = ModifierHelper.materialize($composer, modifier);
            ComposeUiNode.Companion.getClass();
            ProviderFactory2 offsetProvider = Keys.COMPANION;
            $composer.startReusableNode();
            // A node is created from the factory on first composition and reused on recomposition.
            // The setters then push the measure policy, locals, key hash and modifier into it.
            if ($composer.inserting) {
                $composer.createNode(offsetProvider);
            } else {
                $composer.useNode();
            }
            NodeSetter measurePolicySetter = Keys.PROVIDER;
            NodeUpdater.setResolver($composer, measurePolicySetter, rowPolicy);
            NodeSetter localsSetter = Keys.SHADOW_PROVIDER;
            NodeUpdater.setResolver($composer, localsSetter, rowLocals);
            NodeSetter resolvedProvider = Keys.SHADOW_CURRENT_KEY_PROVIDER;
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), rowKeyHash)) {
                Hashing.updateInt(rowKeyHash, $composer, rowKeyHash, resolvedProvider);
            }
            NodeSetter modifierSetter = Keys.APPLIER;
            NodeUpdater.setResolver($composer, modifierSetter, rowModifier);
            String loadFailedText = ComposeHelpers3.getStringResource(R.string.editor_load_failed, $composer);
            TextStyle textStyle = Fonts.DEFAULT_STYLE;
            Text.Text(loadFailedText, null, ThemeLocals.getDimens($composer).textColor, 0L, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65018);
            Alignment2D center = WebViewHelper.CENTER;
            ColorValue baseModifier = ColorValue.COMPANION;
            Modifier2 size40dp = androidx.compose.foundation.layout.d.k(baseModifier, 40.0f);
            long borderColor = ThemeLocals.getShapes($composer).borderColor;
            ComposeColor cornerShape = CornerSpecs.DEFAULT_CORNER;
            Modifier2 retryModifier = androidx.compose.foundation.a.e(ClipModifiers.clip(BorderModifiers.border(size40dp, 1.0f, borderColor, cornerShape), cornerShape), false, null, new ClickHandler(0), onRetry,
                    3);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.lookupToken(center, false);
            int boxKeyHash = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 target = ModifierHelper.materialize($composer, retryModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(offsetProvider);
            } else {
                $composer.useNode();
            }
            NodeUpdater.setResolver($composer, measurePolicySetter, boxPolicy);
            NodeUpdater.setResolver($composer, localsSetter, boxLocals);
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), boxKeyHash)) {
                Hashing.updateInt(boxKeyHash, $composer, boxKeyHash, resolvedProvider);
            }
            NodeUpdater.setResolver($composer, modifierSetter, target);
            PainterResource vectorResource = PainterResources.loadVectorResource(R.drawable.name_refresh, 0, $composer);
            String retryText = ComposeHelpers3.getStringResource(R.string.retry, $composer);
            long iconTint = ThemeLocals.getTypography($composer).iconTint;
            IconComposables.Icon(vectorResource, retryText, androidx.compose.foundation.layout.d.k(baseModifier, 16.0f), iconTint, $composer, 384, 0);
            $composer.end(true);
            $composer.end(true);
        }
        BindingState endRestartGroup = $composer.endRestartGroup();
        // When a restart scope is returned, its listener is set to a lambda that captures onRetry,
        // modifier and the original changed bits.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new RetryUpdateLambda(onRetry, modifier, changed, 2);
        }
    }

    /**
     * Decodes image bytes, optionally downsampled by a power of two chosen from the larger side,
     * then rotates the result by the EXIF orientation tag. Throws IllegalStateException when
     * decoding yields no bitmap.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int length, BitmapFactory.Options options, int maxSize) throws IOException {
        int rotation = 0;
        // A maxSize of -1 decodes at full resolution
        if (maxSize != -1) {
            if (options == null) {
                options = new BitmapFactory.Options();
            }
            // A bounds-only pass fills outWidth and outHeight without allocating pixels, which the
            // sampling loop needs before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size while the halved larger side still exceeds maxSize. For
            // example, 4000×3000 with maxSize 1000 goes 4000, 2000, 1000 and ends at inSampleSize
            // 4.
            for (; max > maxSize; max /= 2) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        // Resets the caller's options so that a reused Options object does not carry the sample
        // size into a later decode.
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            throw ErrorMessages.withMessage(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exif;
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifReader(stream);
        }
        // Map the EXIF orientation to a rotation in degrees
        switch (exif.getAttributeInt(1, "Orientation")) {
            // Mirrored orientations share the rotation of their unmirrored counterparts, and no
            // flip is applied. Any other value leaves the rotation at 0.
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
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Returns the job-cancelling scope obtained from the fragment's Lifecycle through getOrInit.
     */
    public static final LifecycleJobCanceller lifecycleCoroutineScope(LifecycleHolder2 fragment) {
        fragment.getClass();
        return SanctionComposables.getOrInit(fragment.getLifecycle());
    }

    /**
     * Wraps the receiver with ModifierHelper.composed using factory variant 3, 3. The other
     * modifier helpers differ only in the second ModifierFactory argument.
     */
    public static final Modifier2 withEditorInsets(Modifier2 $this$withEditorInsets) {
        return ModifierHelper.composed($this$withEditorInsets, new ModifierFactory(3, 3));
    }

    public static final Modifier2 withEditorPadding(Modifier2 $this$withEditorPadding) {
        return ModifierHelper.composed($this$withEditorPadding, new ModifierFactory(3, 4));
    }

    public static final StoreViewModel rememberImageEditorState(Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Remembers the StoreInitializer once, using the composer's sentinel to detect first
        // composition. The same factory lambda then reaches rememberSaveable on every
        // recomposition.
        $composer.startReplaceGroup(1967008021);
        Object[] objArr = new Object[0];
        Object rememberedValue = $composer.rememberedValue();
        if (rememberedValue == SharedHolder.shared) {
            rememberedValue = new StoreInitializer(21);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function0 storeInit = (Function0) rememberedValue;
        // No input keys are passed, so the saved state is not reset by key changes. parentRegistry
        // is reassigned from the composition local on every call.
        StoreViewModel state = (StoreViewModel) RememberSaveable.rememberSaveable(objArr, StoreViewModel.FACTORY, storeInit, $composer, 384);
        state.parentRegistry = (StateRegistry) $composer.consume(StateRegistryLocals.LOCAL_REGISTRY);
        $composer.end(false);
        return state;
    }

    public static final Modifier2 defaultEditorModifier() {
        ModifierFactory factory = new ModifierFactory(3, 5);
        return ModifierHelper.composed(ColorValue.COMPANION, factory);
    }

    public static final Modifier2 withEditorBorder(Modifier2 $this$withEditorBorder) {
        return ModifierHelper.composed($this$withEditorBorder, new ModifierFactory(3, 6));
    }

    public static final Modifier2 withEditorClip(Modifier2 $this$withEditorClip) {
        return ModifierHelper.composed($this$withEditorClip, new ModifierFactory(3, 7));
    }
}
