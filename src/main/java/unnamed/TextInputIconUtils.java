/*
 * Static helpers for UI pieces: a Compose row for a customer-service post entry, plus tint,
 * click-state and scale-type helpers for the icon buttons of a TextInputLayout. The composable
 * builds nested layout nodes by hand through the composer. Each node follows the same sequence of
 * start node, measure policy, composition locals, key and modifier, and change bits in flags let
 * the row skip work when its inputs are unchanged. The two tint helpers merge the layout's
 * drawable state with the button's own state to choose one color from a stateful ColorStateList.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

import net.daum.android.daum.R;

public abstract class TextInputIconUtils {
    public static final int ZERO_INDEX = 0;
    public static final SizedCache commonCache = new SizedCache(21);

    /**
     * Emits an outer node holding two children. The first holds an info icon and the post's
     * status-change time in brackets. The second is offset by 28 and holds the admin message or
     * post content, followed by a clickable node with the customer-service label and an arrow.
     * flags carries the caller's change bits for post (values 2, 4, 8), onClick (16, 32) and
     * modifier (128, 256), with bit 0 forcing composition.
     */
    public static final void CustomerServiceRow(
            int flags,
            Composer composer,
            Function1 onClick,
            Modifier2 modifier,
            PostUiModel post) {
        post.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1027639210);
        int changedBits = flags;
        // When the caller left both post bits clear, the change is checked here: changedInstance
        // is used if bit 8 is set and changed otherwise. The result records 4 for changed or 2 for
        // same. onClick and modifier follow the same scheme with 32/16 and 256/128.
        if ((flags & 6) == 0) {
            changedBits |= ((flags & 8) == 0 ?
                    impl.changed(post) : impl.changedInstance(post)) ?
                    4 : 2;
        }
        if ((flags & 48) == 0) {
            changedBits |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changedBits |= impl.changed(modifier) ? 256 : 128;
        }
        // The second argument is false only when all three inputs are reported unchanged. For
        // example, flags 0 with nothing changed gives 2|16|128 = 146, and 146 & 147 equals 146,
        // which leads to skipToGroupEnd. A changed post gives 148, which masks to 144 and so
        // composes.
        if (impl.shouldExecute(
                changedBits & 1,
                (changedBits & 147) != 146)) {
            Modifier2 bgModifier =
                    androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.a.b(
                                    modifier,
                                    SchemeColors.BACKGROUND,
                                    CornerSpecs.absoluteCorner(8.0F)),
                            12.0F);
            WebViewHelperBias startHalf =
                    WebViewHelper.START_HALF_BIAS;
            VerticalArrangement spaceBetween =
                    ArrangementUtils.spaceBetweenArranger;
            MeasurePolicy rowMeasure =
                    RememberCache.rememberArgs(
                            spaceBetween, startHalf, impl, 0);
            int rowCompKey = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 rowLocals =
                    impl.currentCompositionLocalMap();
            Modifier2 resolvedRowModifier =
                    ModifierHelper.materialize(impl, bgModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 applier = Keys.APPLIER;
            // The node is created on first insertion and reused on recomposition. The setter keys
            // that follow then write the measure policy, locals, key and modifier onto it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(applier);
            } else {
                impl.useNode();
            }
            Alignment setRowMeasure = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.set(impl, setRowMeasure, rowMeasure);
            Alignment setRowLocals = Keys.SET_COMPOSITION_LOCALS;
            JsonErrorsKt.set(impl, setRowLocals, rowLocals);
            Alignment setRowCompKey = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key is written only when inserting or when it differs from the
            // remembered value, so an unchanged key triggers no update.
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), rowCompKey)) {
                Hashing.setIfChanged(rowCompKey, impl, rowCompKey, setRowCompKey);
            }
            Alignment setRowModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.set(impl, setRowModifier, resolvedRowModifier);
            Bias1D centerVerticalBias = WebViewHelper.CENTER_BIAS;
            ArrangementStrategy centerHorizontal =
                    ArrangementUtils.centerArranger;
            TextStyleHolder columnMeasure =
                    RememberCache2.rememberValue(centerHorizontal, centerVerticalBias, impl, 48);
            int columnCompKey = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 columnLocals =
                    impl.currentCompositionLocalMap();
            ColorValue fillWidth = ColorValue.INSTANCE;
            Modifier2 columnModifier =
                    ModifierHelper.materialize(impl, fillWidth);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(applier);
            } else {
                impl.useNode();
            }
            // Every nested node reuses the setter keys taken for the outer node; only the values
            // they write differ.
            JsonErrorsKt.set(impl, setRowMeasure, columnMeasure);
            JsonErrorsKt.set(impl, setRowLocals, columnLocals);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), columnCompKey)) {
                Hashing.setIfChanged(columnCompKey, impl, columnCompKey, setRowCompKey);
            }
            JsonErrorsKt.set(impl, setRowModifier, columnModifier);
            int infoIconRes = R.drawable.icon_info;
            int noSrcDesc = 0;
            PainterResource icon =
                    PainterResources.painterResource(infoIconRes, noSrcDesc, impl);
            long iconTint =
                    ThemeLocals.iconColors(impl).info;
            IconComposables.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.d.k(fillWidth, 16.0F),
                    iconTint,
                    impl,
                    432,
                    0);
            ComposeUtils7.spacerWithPadding(12.0F, impl, 6);
            // Formats statusChangedAt and wraps the result in square brackets.
            String formattedDate =
                    FragmentEffectUtils.concat("[",
                            DateTimeFormats.format(post.statusChangedAt),
                            "]");
            TextStyle bodyStyle = Fonts.BODY_STYLE;
            // resolveColors is given two group keys, and the two endGroup(false) calls that follow
            // close those groups. This matches the explicit startGroup and endGroup pair used for
            // the link color further down. Dropping either call would unbalance the composer's
            // group stack.
            long textColor = MiscUtils.resolveColors(
                    impl,
                    -1242048178,
                    impl,
                    936422226,
                    impl)
                    .text;
            impl.endGroup(false);
            int colorJMax = Color2.DEFAULT_VALUE;
            TextStyle dateTextStyle =
                    TextStyle.copy(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            Text.draw(
                    formattedDate, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, dateTextStyle, impl, 0, 0, 65534);
            // Ends the node holding the icon and time, so the message node that follows becomes
            // its sibling inside the outer node.
            impl.endGroup(true);
            Modifier2 messageModifier =
                    androidx.compose.foundation.layout.d.c(
                            androidx.compose.foundation.layout.a.q(
                                    fillWidth, 28.0F, 0.0F, 0.0F, 0.0F, 14),
                            1.0F);
            MeasurePolicy columnMeasure2 =
                    RememberCache.rememberArgs(
                            spaceBetween, startHalf, impl, 0);
            int columnKey2 = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 columnLocals2 =
                    impl.currentCompositionLocalMap();
            Modifier2 resolvedColumnModifier =
                    ModifierHelper.materialize(impl, messageModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(applier);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, setRowMeasure, columnMeasure2);
            JsonErrorsKt.set(impl, setRowLocals, columnLocals2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), columnKey2)) {
                Hashing.setIfChanged(columnKey2, impl, columnKey2, setRowCompKey);
            }
            JsonErrorsKt.set(impl, setRowModifier, resolvedColumnModifier);
            String messageText = post.adminMessage;
            // A null or empty adminMessage falls back to the post content. For example, an
            // adminMessage of "" shows the content instead.
            if (messageText == null || messageText.length() == 0) {
                messageText = post.content;
            }
            String displayText = messageText;
            long textColor2 = MiscUtils.resolveColors(
                    impl,
                    -1242048178,
                    impl,
                    1385407441,
                    impl)
                    .text;
            impl.endGroup(false);
            int colorJMax3 = Color2.DEFAULT_VALUE;
            TextStyle messageTextStyle =
                    TextStyle.copy(bodyStyle, textColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            Text.draw(
                    displayText,
                    androidx.compose.foundation.layout.d.c(fillWidth, 1.0F),
                    0L, 0L, null, 0L, null, null, 0L, 0,
                    false,
                    0, 0, null, messageTextStyle, impl, 48, 0, 65532);
            byte b = 6;
            ComposeUtils7.spacerWithMargin(6.0F, impl, b);
            // Both operands are always evaluated; the instance check only runs when the first key bits don't decide it
            boolean clickKeysChanged =
                    (changedBits & 112) == 32
                            | ((changedBits & 14) == 4
                            || ((changedBits & 8) != 0 && impl.changedInstance(post)));
            // The listener is rebuilt only when post or onClick changed, or when the slot still
            // holds the shared empty marker on first composition. Otherwise the remembered
            // instance is reused, so the clickable modifier keeps the same callback. For example,
            // changedBits 148 gives 148 & 14 = 4, which counts as a post change and builds a new
            // PostClickListener.
            Object clickListener =
                    impl.rememberedValue();
            if (clickKeysChanged ||
                    clickListener == SharedHolder.shared) {
                clickListener = new PostClickListener(post, onClick);
                impl.updateRememberedValue(clickListener);
            }
            Modifier2 clickableModifier =
                    androidx.compose.foundation.a.e(
                            fillWidth,
                            false,
                            null,
                            null,
                            (Function0) clickListener,
                            7);
            TextStyleHolder actionColumnMeasure =
                    RememberCache2.rememberValue(centerHorizontal, centerVerticalBias, impl, 48);
            int clickColumnCompKey = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 clickColumnLocals =
                    impl.currentCompositionLocalMap();
            Modifier2 clickColumnModifier =
                    ModifierHelper.materialize(impl, clickableModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(applier);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, setRowMeasure, actionColumnMeasure);
            JsonErrorsKt.set(impl, setRowLocals, clickColumnLocals);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), clickColumnCompKey)) {
                Hashing.setIfChanged(clickColumnCompKey, impl, clickColumnCompKey, setRowCompKey);
            }
            JsonErrorsKt.set(impl, setRowModifier, clickColumnModifier);
            int ctaStringRes =
                    R.string.customer_service_center;
            String ctaText =
                    ComposeHelpers3.getStringResource(ctaStringRes, impl);
            // Resolves the link color between two explicitly keyed groups. The outer key is the
            // same one passed to resolveColors for the time and message colors.
            impl.startGroup(-1242048178);
            ThemeLocals.textColors(impl);
            impl.startGroup(926686108);
            long ctaColor = ThemeLocals.textColors(impl).link;
            impl.endGroup(false);
            int colorJMax2 = Color2.DEFAULT_VALUE;
            TextStyle ctaTextStyle =
                    TextStyle.copy(bodyStyle, ctaColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            Text.draw(
                    ctaText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ctaTextStyle, impl, 0, 0, 65534);
            ComposeUtils7.spacerWithPadding(2.0F, impl, 6);
            PainterResource arrowIcon =
                    PainterResources.painterResource(R.drawable.ic_cc_arrow, 0, impl);
            long arrowColor =
                    ThemeLocals.iconColors(impl).arrow;
            IconComposables.icon(
                    arrowIcon,
                    null,
                    androidx.compose.foundation.layout.d.k(
                            fillWidth, 12.0F),
                    arrowColor, impl, 432, 0);
            // Three nodes are still open at this point: the clickable node, the message node and
            // the outer node. This call ends them together.
            HashUtils.finishGroup(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        // When a restart scope exists, it is given a DelegatingFunction2 built from the same post,
        // onClick, modifier and flags, so this row can be recomposed alone with its original
        // arguments.
        BindingState scopeUpdate =
                impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener =
                    new DelegatingFunction2(post, onClick, modifier, flags);
        }
    }

    /**
     * For a stateful list, resolves one color against the layout's and the button's drawable
     * states combined, and applies it as a single-color list. Otherwise the list is applied as is,
     * null included. Mutating first keeps the tint from spreading to other users of the same
     * drawable, and the tint mode is changed only when one is given.
     */
    public static void applyEndIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList colorStateList,
            PorterDuff.Mode mode
            ) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] endIconState = textInputLayout.getDrawableState();
                int[] iconState = checkableImageButton.getDrawableState();
                // The layout's state comes first, then the button's. For example, layout {focused}
                // and button {pressed, checked} give {focused, pressed, checked}. The list's
                // default color is used when no state matches.
                int[] combinedState = Arrays.copyOf(endIconState, endIconState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedState, endIconState.length, iconState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The drawable is set again only when mutate returned a different object, which avoids a
        // redundant image update.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Maps an int to a scale type: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP
     * and 6 CENTER_INSIDE. The value 4 and every other value, negatives included, give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (i == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (i == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (i == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (i == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        return i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * The button is focusable if it has a click listener or a long-click listener is given. It is
     * clickable and pressable only with a click listener, and long-clickable only with a
     * long-click listener. Accessibility importance is 1 (yes) when focusable and 2 (no)
     * otherwise.
     */
    public static void updateClickableState(
            CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewMap = ViewCompat.a;
        boolean z = checkableImageButton.hasOnClickListeners();
        boolean z2 = onLongClickListener != null;
        boolean z3 = z || z2;
        checkableImageButton.setFocusable(z3);
        checkableImageButton.setClickable(z);
        checkableImageButton.setPressable(z);
        checkableImageButton.setLongClickable(z2);
        checkableImageButton.setImportantForAccessibility(z3 ? 1 : 2);
    }

    /**
     * Unlike applyEndIconTint, this acts only when a drawable exists and the list is stateful, and
     * it always sets the mutated drawable back. A null or stateless list leaves the current tint
     * untouched.
     */
    public static void applyTintForState(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] endIconState = textInputLayout.getDrawableState();
            int[] iconState = checkableImageButton.getDrawableState();
            int[] combinedState = Arrays.copyOf(endIconState, endIconState.length + iconState.length);
            System.arraycopy(iconState, 0, combinedState, endIconState.length, iconState.length);
            int color = colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor());
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(color));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

}
