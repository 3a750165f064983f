/*
 * Draws the community top bar's collapsing header: a full-width box on the surface colour, holding
 * the community title, whose alpha falls from 1 to 0 as the scroll offset nears its limit. Each
 * composition reads the offset and limit from scrollState, computes the alpha, and builds the box
 * node by hand. A click on the box calls action with ScrollTopAction. The remembered slots are
 * read in a fixed order: interaction source, click block, alpha block. Reordering them would hand
 * each read another slot's value.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.daum.android.daum.R;

/**
 * The community top bar's collapsing header (CommunityTopBar's header slot of Codec.layout): the community title, fading out as
 * the header collapses. Moved out of SwitchLambda, where R8 had merged it as case 14; the body is that case's.
 */
public final class CommunityTopBarHeader implements Function2<Composer, Integer, Unit> {
    /**
     * Read on every composition. A limit of -100 with an offset of -40 gives a ratio of 0.4 and an
     * alpha of 0.6, and an offset of -150 is coerced to a ratio of 1, giving an alpha of 0.
     */
    public final CollapseState scrollState;
    /**
     * Receives ScrollTopAction.INSTANCE on each click of the header.
     */
    public final Function1 action;

    public CommunityTopBarHeader(CollapseState scrollState, Function1 action) {
        this.scrollState = scrollState;
        this.action = action;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedValue) {
        int changed = changedValue;
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        // The flag is false only when the low two bits equal 2, and only then may the composer
        // skip the body at the skipToGroupEnd branch.
        boolean shouldRun = (changed & 3) != 2;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            float f = 1.0F;
            // The ratio is taken only when the limit is negative, so offset / limit never divides by
            // zero. When the limit is zero or positive, the title alpha stays 1.0.
            if (scrollState.getOffsetLimit() < 0.0F) {
                f = 1.0F - RangesKt.coerceIn(scrollState.getOffset() / scrollState.getOffsetLimit(), 0.0F, f);
            }

            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            long background = ThemeLocals.getColors(composer).bgSurface;
            Modifier modifier2 = ComposeJavaBridge.background(modifier, background, RectangleShapeKt.getRectangleShape());
            Object value = composer.rememberedValue();
            // The interaction source is created once and kept across recompositions.
            if (value == emptyMarker) {
                value = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(value);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value;
            boolean changedAction = composer.changed(action);
            value = composer.rememberedValue();
            if (changedAction || value == emptyMarker) {
                // The title's click scrolls the tab's list to the top (CallbackLambda case 17: in no file; MY GUESS).
                value = (Function0<Unit>) () -> {
                    action.invoke(ScrollTopAction.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(value);
            }

            // Mask 28 sets bits 2, 3 and 4, so enabled takes its default of true and the false
            // passed here is ignored; role is null and indication is the given null.
            modifier2 = ComposeJavaBridge.clickable(modifier2, interactionSource, null, false, null, (Function0) value, 28);
            // Mask 8 makes the bottom padding 0, leaving start 20, top 12 and end 12 dp.
            modifier2 = ComposeJavaBridge.padding(modifier2, 20.0F, 12.0F, 12.0F, 0.0F, 8);
            // Mask 1 leaves the minimum width unspecified, so only the 48 dp minimum height
            // applies.
            modifier = ComposeJavaBridge.defaultMinSize(modifier2, 0.0F, 48.0F, 1);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int compositionKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node setter below must run between this call and endNode; on first insertion
            // the node is created, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            // The key hash is rewritten only on insertion or when the stored hash differs from the
            // current one.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), compositionKey)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, compositionKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            String title = StringResources_androidKt.stringResource(R.string.community_title, composer, 0);
            TextStyle base = Fonts.title;
            composer.startReplaceGroup(-1242048178);
            long color = ThemeLocals.getDimens(composer).primary;
            composer.startReplaceGroup(1810463166);
            composer.endReplaceGroup();
            // Only the colour of Fonts.title is replaced, with the theme's primary dimension
            // colour.
            TextStyle textStyle = ComposeJavaBridge.copy(base, color);
            composer.endReplaceGroup();
            boolean changedAlpha = composer.changed(f);
            Object block = composer.rememberedValue();
            // The alpha block is rebuilt only when changed(f) returns true or nothing is stored yet.
            // Otherwise the earlier block is reused with the f it was built with.
            if (changedAlpha || block == emptyMarker) {
                float alpha = f;
                block = (Function1<GraphicsLayerScope, Unit>) layer -> {
                    layer.setAlpha(alpha);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
            }

            // The graphics layer wraps only the text, so the background and the click area stay
            // fully drawn while the title fades.
            modifier = GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) block);
            // Mask 65532 defaults parameters 2 through 15, so only the title, the alpha modifier
            // and textStyle take effect.
            ComposeJavaBridge.text(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
