/*
 * Holds five composable bodies in one class, chosen by kind, each called with a scope receiver,
 * the Composer and an int of change flags. Every body null-checks the receiver, asks the composer
 * whether to run, otherwise calls skipToGroupEnd, and returns the Unit instance. Kinds 0 and 1
 * render a default region row, kinds 2 and 4 emit a layout node holding an indicator bar, kind 3
 * places a divider spacer at the bottom center, and any other kind renders the web text size
 * message.
 */
package unnamed;

public final class ScopedComposableLambda implements TriFunction {
    /**
     * Fixed at construction; 0 to 4 pick a body and any other value falls to the default.
     */
    public final int kind;

    public ScopedComposableLambda(int i) {
        this.kind = i;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the flag bit worth 16 is set and the bit
                // worth 1 is clear, e.g. flags 16 give false while 0 or 17 give true; the bit
                // worth 1 is also passed on its own.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    WeatherRegionUi.renderRegionRow(null, null, false, composerImpl, 0, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                columnScope2.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    WeatherRegionUi.renderRegionRow(null, null, false, composerImpl, 0, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                LazyAnimateItemModifier lazyAnimateItemModifier = (LazyAnimateItemModifier) obj;
                lazyAnimateItemModifier.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Alignment tmap = WebViewHelper.CENTER;
                    Modifier padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0.0f, 8.0f, 1);
                    IntrinsicMeasurePolicy tmeans = MeasurePolicyFactory.lookupToken(tmap, false);
                    int hashToken = StringFormatter.hashToken(composerImpl);
                    LocalMapScope localsBoundary = composerImpl.currentCompositionLocalMap();
                    Modifier tailcall = ModifierHelper.materialize(composerImpl, padded);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory self = ComposeNodeParams.factory;
                    // Emits one layout node: a new node is created while inserting, otherwise the
                    // existing one is reused, and its measure policy, composition locals and
                    // modifier are then set through Updater.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(self);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeNodeParams.setMeasurePolicy, tmeans);
                    Updater.set(composerImpl, ComposeNodeParams.setLocalMap, localsBoundary);
                    CompositeKeyHashSetter setKeyHash = ComposeNodeParams.setKeyHash;
                    // The composite key hash is written only on insertion or when it differs from
                    // the current one, so recomposition skips a redundant update.
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.currentCompositeKeyHash(), hashToken)) {
                        Hashing.updateCompositeKeyHash(hashToken, composerImpl, hashToken, setKeyHash);
                    }
                    Updater.set(composerImpl, ComposeNodeParams.setModifier, tailcall);
                    // The indicator bar is the node's only child, composed between startNode and
                    // endNode.
                    TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl, 0, 63);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                scopeReceiver.getClass();
                // When the receiver's flag bits (worth 2 and 4) are unset, they are filled from
                // changed(): 4 if the scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scopeReceiver) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Worked case: incoming flags 16 with an unchanged scope become 18, and 18 & 19 =
                // 18 gives false; a changed scope gives 20, 20 & 19 = 16, so the body runs.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The spacer's colour is read from the current theme's divider colour on each
                    // run.
                    Spacer.spacer(scopeReceiver.align(ColorValue.INSTANCE, WebViewHelper.BOTTOM_CENTER), 1.0f, ThemeHolder.colors(composerImpl).dividerColor, composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                LazyAnimateItemModifier lazyAnimateItemModifier2 = (LazyAnimateItemModifier) obj;
                lazyAnimateItemModifier2.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same node as kind 2, except this modifier passes 16.0f where kind 2 passes
                    // 8.0f.
                    Modifier padded2 = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                    Alignment tmap2 = WebViewHelper.CENTER;
                    IntrinsicMeasurePolicy tmeans2 = MeasurePolicyFactory.lookupToken(tmap2, false);
                    int hashToken2 = StringFormatter.hashToken(composerImpl);
                    LocalMapScope localsBoundary2 = composerImpl.currentCompositionLocalMap();
                    Modifier tailcall2 = ModifierHelper.materialize(composerImpl, padded2);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory self2 = ComposeNodeParams.factory;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(self2);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeNodeParams.setMeasurePolicy, tmeans2);
                    Updater.set(composerImpl, ComposeNodeParams.setLocalMap, localsBoundary2);
                    CompositeKeyHashSetter setKeyHash2 = ComposeNodeParams.setKeyHash;
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.currentCompositeKeyHash(), hashToken2)) {
                        Hashing.updateCompositeKeyHash(hashToken2, composerImpl, hashToken2, setKeyHash2);
                    }
                    Updater.set(composerImpl, ComposeNodeParams.setModifier, tailcall2);
                    TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl, 0, 63);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Every kind other than 0 to 4 lands here.
            default: {
                LazyAnimateItemModifier lazyAnimateItemModifier3 = (LazyAnimateItemModifier) obj;
                lazyAnimateItemModifier3.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SettingsComposablesKt.WebTextSizeMessage(androidx.compose.foundation.layout.a.q(ColorValue.INSTANCE, 0.0f, 0.0f, 0.0f, 16.0f, 7), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
