/*
 * Holds two stateless Compose-style draw functions and gives subclasses name-based identity. Each
 * draw function opens a restart group and packs per-argument change state into a dirty bit mask.
 * It then either runs its body or skips to the group end. Finally it closes the group and, if the
 * composer returns a binding state, installs a recomposer that captures the same arguments.
 * drawLabel emits one themed text. drawLayoutContent builds a layout node holding a vector image
 * and a title for a NavItem, caching its semantics block and measure policy in remembered slots.
 */
package unnamed;

import net.daum.android.daum.R;


public abstract class SheetItemBase implements JsonArrayUtils {
    public static final int UNUSED_ZERO = 0;
    /**
     * Created once at class load and shared by every instance and subclass.
     */
    public static final ComposableLambdaHolder SHARED_CACHE = new ComposableLambdaHolder(-295121445, new ComposeSlotRenderer(17), false);
    /**
     * Set to 5 by the only constructor, which selects the name-based branches of toString and
     * hashCode.
     */
    public final int mode;

    public SheetItemBase() {
        this.mode = 5;
    }

    public static final void drawLabel(final Modifier2 modifier2, final SheetLabel sheetLabel, ComposableLambda2 composableLambda2, final int i) {
        int dirty;
        Modifier2 modifier22;
        ComposerState composer = (ComposerState) composableLambda2;
        composer.startRestartGroup(-400422204);
        // Bits 1 and 2 are always set for the modifier argument; bits 4 and 5 carry the sheetLabel
        // state, with 32 meaning changed and 16 unchanged.
        dirty = i | 6;
        if ((i & 48) == 0) {
            // Bit 64 of i picks which of the composer's two change checks is used; when the caller
            // already set bit 16 or 32, no check is made.
            dirty |= ((i & 64) == 0 ? composer.changed(sheetLabel) : composer.changedInstance(sheetLabel)) ? 32 : 16;
        }
        // Bit 1 is always set, so the second argument is false only when bit 16 is set and bit 0
        // is clear: for i 0 and an unchanged label, dirty is 22, and 22 & 19 is 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The label gets a fresh modifier built from the companion; modifier2 is passed on to
            // the recomposer only when the body is skipped.
            Modifier2 labelModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), null, 3);
            // Colour comes from the current theme's primary text colour, at 24 sp in the title
            // weight.
            softkeyboardcontroller.text(sheetLabel.text, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TextStyleSpec.DEFAULT, AppTheme.colors(composer).primaryText, TextUnits.sp(24), FontWeights.TITLE_WEIGHT, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65532);
            modifier22 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        BindingState bindingState = composer.endRestartGroup();
        if (bindingState != null) {
            // Captures the modifier in use, the label and the original i, so this group can be
            // recomposed with them.
            LabelRecomposer labelRecomposer = new LabelRecomposer(modifier22, sheetLabel, i, 1);
            bindingState.onRecompose = labelRecomposer;
        }
    }

    public static final void drawLayoutContent(final Modifier2 modifier2, final NavItem navItem, ComposableLambda2 composableLambda2, final int i) {
        int dirty;
        Modifier2 modifier22;
        ComposerState composer = (ComposerState) composableLambda2;
        composer.startRestartGroup(-1503078202);
        // Unlike drawLabel, this always checks the navItem state itself and ignores any bits the
        // caller supplied in i.
        dirty = i | 6 | (composer.changedInstance(navItem) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            float buttonHeight = DimenResources.dimensionResource(R.dimen.navigation_button_height, composer);
            float bottomMargin = DimenResources.dimensionResource(R.dimen.navigation_button_bottomMargin, composer);
            ColorConfig colorConfig = ConfigDefaults2.SECONDARY_CONFIG;
            long backgroundColor = colorConfig.background;
            ShapeFactory shapeFactory = ScopeListener.DEFAULT_SHAPE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(modifierCompanion, backgroundColor, shapeFactory);
            // Created once per composition slot and reused on later passes.
            Object semanticsBlock = composer.rememberedValue();
            // sentinel for a slot that has not been remembered yet
            Object obj = SharedHolder.shared;
            if (semanticsBlock == obj) {
                semanticsBlock = new SemanticsLambda(18);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The navigation button height plus its bottom margin is passed as the fourth offset
            // value, so a 48 height and a 16 margin give 64.
            Modifier2 contentModifier = androidx.compose.foundation.layout.a.q(WindowInsetsModifiers.padInsets(SemanticsModifiers.semantics(backgroundModifier, false, (SemanticsConfigurer) semanticsBlock)
                    .then(androidx.compose.foundation.layout.d.c)), 0.0f, 0.0f, 0.0f, buttonHeight + bottomMargin, 7);
            // The measure policy is rebuilt when navItem differs or the slot is still empty, so a
            // stale item is never measured.
            boolean navItemChanged = (dirty & 112) == 32 || composer.changedInstance(navItem);
            Object measurePolicyValue = composer.rememberedValue();
            if (navItemChanged || measurePolicyValue == obj) {
                measurePolicyValue = new LayoutIdMeasurePolicy2(navItem, 0);
                composer.updateRememberedValue(measurePolicyValue);
            }
            final IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) measurePolicyValue;
            int compositeKeyHash = ComposeHelpers.currentCompositionKeyString(composer);
            final ScopeHolder3 scopeHolder3 = composer.currentLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer, contentModifier);
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            // A new node is created while inserting and an existing one is reused otherwise;
            // composer.end(true) below closes it, so the two calls must stay paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(providerFactory2);
            } else {
                composer.useNode();
            }
            bindings.set(composer, Keys.SET_MEASURE_POLICY, measurePolicy);
            bindings.set(composer, Keys.SET_LOCAL_MAP, scopeHolder3);
            SharedInstanceHolder0 sharedInstanceHolder0 = Keys.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only on insert or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashing.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, sharedInstanceHolder0);
            }
            bindings.set(composer, Keys.SET_MODIFIER, materializedModifier);
            // The image is tagged LayoutIdImage, sized by navItem.imageSize and loaded from
            // navItem.imageRes.
            ComposeComponentsKt.image(HomeFeedWidgets.loadVectorResource(navItem.imageRes, 0, composer), null,
                    androidx.compose.foundation.layout.d.d(androidx.compose.ui.layout.a.c(modifierCompanion, "LayoutIdImage"), navItem.imageSize),
                    null, SurfaceDefaults.CONTENT_SCALE, 0.0f, null, composer, 24624, 104);
            Modifier2 titleModifier = androidx.compose.foundation.layout.a.q(androidx.compose.ui.layout.a.c(modifierCompanion, "LayoutIdTitle"), 0.0f, 34.0f, 0.0f, 44.0f, 5);
            String stringResource = ComposeHelpers3.getStringResource(navItem.titleRes, composer);
            // Title text uses the content colour of the same config that supplies the background,
            // at 28 sp in the title weight.
            TextStyleSpec textStyle = StringUtils.resolveStyle(TextStyleSpec.copy(TextStyleSpec.DEFAULT, colorConfig.content, TextUnits.sp(28), FontWeights.TITLE_WEIGHT, null, 0L, 0, TextUnits.sp(36), null, null, 16646136), false);
            softkeyboardcontroller.text(stringResource, titleModifier, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
            composer.end(true);
            modifier22 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        BindingState bindingState = composer.endRestartGroup();
        if (bindingState != null) {
            // Captures the modifier in use, navItem and the original i, so the group can be
            // recomposed with them.
            ItemRecomposer itemRecomposer = new ItemRecomposer(modifier22, navItem, i, 4);
            bindingState.onRecompose = itemRecomposer;
        }
    }

    /**
     * With mode 5 this hashes the simple class name, so all instances of one subclass share a hash
     * code.
     */
    @Override
    public int hashCode() {
        switch (this.mode) {
            case 5:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 5:
                // Resolves the runtime class, so a subclass reports its own simple name rather
                // than SheetItemBase.
                String simpleName = ClassMapper.INSTANCE.kotlinClass(getClass()).simpleName();
                return simpleName;
            default:
                return super.toString();
        }
    }
}
