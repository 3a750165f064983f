/*
 * Draws one post in a lazily built list by reading the PostUiModel at the given position and
 * passing it to PostComposables.postItem with a theme-colored modifier and its callbacks.
 * callback1 and listener are each turned into two cached wrappers through the composer's M()/i0
 * slots, while callback2 through callback5 are forwarded unchanged. extraData.primary supplies the
 * ActionParams that are attached together with the post id.
 */
package unnamed;

import java.util.List;

public final class ComposableListLambda extends LambdaBase implements Function4 {
    /**
     * Indexed with the position from invoke, so a position outside the list makes get throw.
     */
    public final List posts;
    public final ExtraData extraData;
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function1 callback5;
    /**
     * Wrapped into two EditorEventLambda instances, with constants 6 and 7, which postItem
     * receives as Function1s.
     */
    public final EditorEventListener listener;

    public ComposableListLambda(List list, ExtraData extraData, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, EditorEventListener editorEventListener) {
        super(4);
        this.posts = list;
        this.extraData = extraData;
        this.callback1 = function1;
        this.callback2 = function12;
        this.callback3 = function13;
        this.callback4 = function14;
        this.callback5 = function15;
        this.listener = editorEventListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableListLambda composableListLambda;
        LazyAnimateItemModifier lazyAnimateItemModifier = (LazyAnimateItemModifier) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Recompute the change flags for the item scope and the index
        int dirty;
        // When the caller left bits 6 clear, f adds 4 for a changed scope and 2 otherwise; when
        // bits 48 are clear, d adds 32 or 16 for the position.
        if ((iIntValue2 & 6) == 0) {
            dirty = (((ComposerImpl) composer).f(lazyAnimateItemModifier) ? 4 : 2) | iIntValue2;
        } else {
            dirty = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            dirty |= ((ComposerImpl) composer).d(iIntValue) ? 32 : 16;
        }
        // Example: incoming bits 0 with no reported change give dirty 2|16=18, and 18&147=18,
        // which is not 146, so the flag is true; incoming bit 128 alone with no change gives 146
        // and false.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.P(forceFlag, shouldCompose)) {
            PostUiModel postUiModel = (PostUiModel) this.posts.get(iIntValue);
            composerImpl.Y(727311936);
            long j2 = ThemeLocals.getColors(composerImpl).background;
            ShapeFactory rectangle = BasicShapes.rectangle;
            Modifier2 modifier2B = androidx.compose.foundation.a.b(ModifierCompanion.companion, j2, rectangle);
            ExtraData extraData = this.extraData;
            String str = postUiModel.id;
            ActionParams primary = (ActionParams) extraData.primary;
            Function1 function1 = this.callback1;
            boolean zF = composerImpl.f(function1);
            Object objM = composerImpl.M();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            // Both CallbackWrapper instances, modes 2 and 3, are keyed on callback1 alone, so they
            // are rebuilt together when f reports it changed or M() returns the empty marker.
            if (zF || objM == emptyMarker) {
                objM = new CallbackWrapper(2, function1);
                composerImpl.i0(objM);
            }
            BinaryInvoker binaryInvoker = (BinaryInvoker) objM;
            boolean zF2 = composerImpl.f(function1);
            Object objM2 = composerImpl.M();
            if (zF2 || objM2 == emptyMarker) {
                objM2 = new CallbackWrapper(3, function1);
                composerImpl.i0(objM2);
            }
            // The background modifier is extended with the post id, extraData's primary
            // ActionParams and both wrappers.
            Modifier2 modifier2C = ModifierChain.applyLabelModifierWithActions(modifier2B, str, primary, binaryInvoker, (BinaryInvoker) objM2);
            EditorEventListener editorEventListener = this.listener;
            boolean zH = composerImpl.h(editorEventListener);
            Object objM3 = composerImpl.M();
            if (zH || objM3 == emptyMarker) {
                objM3 = new EditorEventLambda(editorEventListener, 6);
                composerImpl.i0(objM3);
            }
            Function1 function12 = (Function1) objM3;
            boolean zH2 = composerImpl.h(editorEventListener);
            Object objM4 = composerImpl.M();
            if (zH2 || objM4 == emptyMarker) {
                objM4 = new EditorEventLambda(editorEventListener, 7);
                composerImpl.i0(objM4);
            }
            Function1 function13 = (Function1) objM4;
            // composableListLambda is just this; the remaining callbacks are read from the fields
            // and passed as callback2, callback3, callback4 and callback5, then the two listener
            // lambdas.
            composableListLambda = this;
            Function1 function14 = composableListLambda.callback2;
            Function1 function15 = composableListLambda.callback3;
            Function1 function16 = composableListLambda.callback4;
            Function1 function17 = composableListLambda.callback5;
            int stableFlags = PostUiModel.stableFlags;
            // postItem receives 0.0f, 14380032 and 4 before the composer, then the callbacks, the
            // modifier, the post and true; keep the argument order, because the callback slots
            // share the Function1 type and a swap would still compile.
            PostComposables.postItem(0.0f, 14380032, 4, composerImpl, function14, function15, function16, function17, function12, function13, modifier2C, postUiModel, true);
            composerImpl.p(false);
        } else {
            composerImpl.S();
        }
        return KotlinUnit.INSTANCE;
    }
}
