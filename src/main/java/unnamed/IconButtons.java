/*
 * Draws a clickable icon with a bounded ripple and skips the work when none of its inputs changed.
 * Each parameter owns a three-bit slot in one flag word, filled from the caller's flags or from
 * the composer, and the method reruns itself with that word when its scope is invalidated.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The icon button composable. Moved out of ItemComposables, where R8 had merged it with the feed's item composables; the body is
 * unchanged but for the names, pointed at Compose and ComposeJavaBridge.
 */
public abstract class IconButtons {
    /**
     * changed carries the caller's slot flags, and defaultMask the parameters left at their
     * defaults: 8 modifier, 0x20 enabled, 0x40 interactionSource.
     */
    public static final void drawIconButton(
            int changed,
            int defaultMask,
            long tint,
            Composer composer,
            Function0 onClick,
            Modifier modifier,
            MutableInteractionSource interactionSource,
            Painter icon,
            String contentDescription,
            boolean enabled
    ) {
        // getClass throws NullPointerException for a null icon or onClick, so both are required.
        icon.getClass();
        onClick.getClass();
        Composer impl = composer;
        impl.startRestartGroup(1158807927);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            // Slot bits: 4 means changed, 2 unchanged; when the caller already filled the slot,
            // its value is used and the composer is not asked.
            dirtyFlags = (impl.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= impl.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both slot bits, which counts as unchanged because the
            // skip test looks only at each slot's low bit.
            dirtyFlags |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirtyFlags |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= impl.changed(tint) ? 16384 : 8192;
        }
        int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0) {
            dirtyFlags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyFlags |= impl.changed(enabled) ? 131072 : 65536;
        }
        int sourceDefault = defaultMask & 0x40;
        MutableInteractionSource interactionSource2;
        if (sourceDefault != 0) {
            dirtyFlags |= 0x180000;
            interactionSource2 = interactionSource;
        } else if ((0x180000 & changed) == 0) {
            interactionSource2 = interactionSource;
            dirtyFlags |= impl.changed(interactionSource) ? 1048576 : 524288;
        } else {
            interactionSource2 = interactionSource;
        }
        // Seven slots; 599186 is 0x92492.
        if (impl.shouldExecute((0x92493 & dirtyFlags) != 599186, dirtyFlags & 1)) {
            impl.startDefaults();
            // When bit 0 of changed is set, as on a restart, and the stored defaults are still
            // valid, the defaults group is skipped.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sourceDefault != 0) {
                    Object pendingAction = impl.rememberedValue();
                    // Only a defaulted interactionSource is looked up from the slot table; a
                    // supplied one is used as given.
                    if (pendingAction == Composer.Companion.getEmpty()) {
                        // Stored in the slot table so one source, and its press state, lasts
                        // across recompositions.
                        pendingAction = InteractionSourceKt.MutableInteractionSource();
                        impl.updateRememberedValue(pendingAction);
                    }
                    interactionSource2 = (MutableInteractionSource) pendingAction;
                }
            }
            // The call below keeps icon's and contentDescription's slots where they are and shifts
            // tint's slot right by three bits into the callee's fourth slot, e.g. a changed tint,
            // 16384, becomes 2048.
            impl.endDefaults();
            // 20.0F is passed as the feedback radius; 0.0F in the label and 40/2 in the loading
            // bar are the other cases.
            ComposeJavaBridge.icon(icon, contentDescription,
                    ComposeJavaBridge.clickable(modifier2, interactionSource2, ComposeJavaBridge.ripple(false, 20.0F, 0L, 4),
                            enabled, ComposeJavaBridge.role(0), onClick, 8),
                    tint, impl, dirtyFlags & 0x7e | dirtyFlags >> 3 & 0x1c00, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope s = impl.endRestartGroup();
        // Null when the group needs no restart, so no lambda is registered.
        if (s != null) {
            // Captured so a restart passes the resolved values, not the raw arguments.
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            MutableInteractionSource restartSource = interactionSource2;
            s.updateScope((restartComposer, ignored) -> {
                // Setting bit 0 makes the masked flags differ from the all-unchanged pattern, so
                // the rerun draws instead of skipping.
                drawIconButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask, tint, restartComposer, onClick,
                        restartModifier, restartSource, icon, contentDescription, restartEnabled);
                return Unit.INSTANCE;
            });
        }
    }
}
