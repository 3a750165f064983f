package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.compose.theme.StyleKtKt;

/**
 * The notifications button composable. Moved out of FeedComponents, where R8 had merged it with the home feed's composables; the
 * body is unchanged but for the names, pointed at Compose, ComposeJavaBridge and the community theme (ThemeLocals).
 */
public abstract class NotificationBadges {
    /**
     * Icon button with an optional count badge at the top end.
     */
    public static final void NotificationBadge(int iconRes, int count, int changedFlags, Composer composer,
            Function0 onNotificationClick, Modifier modifier, String label) {
        Composer impl = composer;
        impl.startRestartGroup(-1750488922);
        int dirty;
        // A slot's changed bits are computed here only when the caller passed 0 for that slot;
        // otherwise the caller's bits are used as given.
        if ((changedFlags & 6) == 0) {
            dirty = (impl.changed(iconRes) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= impl.changed(count) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= impl.changed(label) ? 256 : 128;
        }
        int dirtyWithDefaults = ((changedFlags & 0xc00) == 0
                ? dirty | (impl.changedInstance(onNotificationClick) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier resultModifier;
        // 0x2493 takes the low bit of each slot plus bit 0; the result equals 9362 only when every
        // slot reports unchanged.
        if (impl.shouldExecute((dirtyWithDefaults & 0x2493) != 9362, dirtyWithDefaults & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Size 40 with an indication sized 20, half the box.
            Modifier clickableModifier = ComposeJavaBridge.clickable(ComposeJavaBridge.size(companion, 40.0F),
                    null, ComposeJavaBridge.ripple(false, 20.0F, 0L, 5), false, ComposeJavaBridge.role(0), onNotificationClick, 12);
            // Only a changed label (256) rebuilds the semantics; unchanged (128) reuses the
            // remembered block.
            int labelChanged = (dirtyWithDefaults & 0x380) == 256 ? 1 : 0;
            Object semantics = impl.rememberedValue();
            if (labelChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                // The button's content description is its label.
                semantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                    SemanticsPropertiesKt.setContentDescription(receiver, label);
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(semantics);
            }
            Modifier boxModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(impl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(impl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !java.util.Objects.equals(impl.rememberedValue(), keyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(impl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(impl, setModifier, resolvedModifier);
            // Passes iconRes's changed bits on, so the painter lookup can skip as well.
            Painter icon = PainterResources_androidKt.painterResource(iconRes, impl, dirtyWithDefaults & 0xe);
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier iconModifier = boxScope.align(companion, center);
            long iconColor = ThemeLocals.getTypography(impl).icon100;
            // The icon drawn in iconColor (an Icon: its painter tinted, at the painter's size).
            ComposeJavaBridge.icon(icon, null, iconModifier, iconColor, impl, 48, 0);
            // Zero or negative counts show no badge; the else branch still opens and closes a
            // group, so both branches keep a group at this position.
            if (count > 0) {
                impl.startReplaceGroup(-751494739);
                String countText;
                // Counts above 99 are shown with the overflow text
                if (count > 99) {
                    impl.startReplaceGroup(-751446162);
                    countText = StringResources_androidKt.stringResource(R.string.notification_count_overflow, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-751357626);
                    impl.endReplaceGroup();
                    countText = String.valueOf(count);
                }
                // One-character text such as "7" shifts -2 horizontally; longer text such as "42"
                // or the overflow text shifts 1. The vertical offset is 3 either way. Corner 100
                // gives a pill shape, padded 4 horizontally and 2 vertically.
                Modifier badgeModifier = ComposeJavaBridge.padding(ComposeJavaBridge.background(
                        ComposeJavaBridge.defaultMinSize(ComposeJavaBridge.offset(
                                boxScope.align(companion, Alignment.Companion.getTopEnd()), countText.length() == 1 ? -2.0F : 1.0F, 3.0F, 0),
                                18.0F, 0.0F, 2),
                        ThemeLocals.getColors(impl).bgPointRed, ComposeJavaBridge.roundedCornerShape(100.0F)), 4.0F, 2.0F, 0);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                CompositionLocalMap badgeLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier resolvedBadgeModifier = ComposedModifierKt.materializeModifier(impl, badgeModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeJavaBridge.set(impl, setMeasurePolicy, badgePolicy);
                ComposeJavaBridge.set(impl, setLocalMap, badgeLocalMap);
                if (impl.getInserting() || !java.util.Objects.equals(impl.rememberedValue(), badgeKeyHash)) {
                    ComposeJavaBridge.updateCompositeKeyHash(impl, badgeKeyHash, setKeyHash);
                }
                ComposeJavaBridge.set(impl, setModifier, resolvedBadgeModifier);
                TextStyle badgeStyle = StyleKtKt.createTextStyle(Fonts.caption);
                impl.startReplaceGroup(-956131638);
                long badgeTextColor = SchemeColors.WHITE_100;
                impl.endReplaceGroup();
                ComposeJavaBridge.text(countText, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComposeJavaBridge.copy(badgeStyle, badgeTextColor), impl, 0, 0,
                        65534);
                // Closes the badge node first, then the count group.
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-750521246);
                impl.endReplaceGroup();
            }
            impl.endNode();
            resultModifier = companion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resultModifier;
            scope.updateScope((restartComposer, ignored) -> {
                NotificationBadge(iconRes, count, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), restartComposer,
                        onNotificationClick, restartModifier, label);
                return Unit.INSTANCE;
            });
        }
    }
}
