/*
 * A two-argument function object whose caseIndex picks a behaviour: cases 0 and 1 emit a layout
 * node that wraps the content invoker, case 2 calls the content directly, and case 3 and the
 * default pass an OAuthToken and a Throwable on to it. In the composable cases p1 is the composer
 * and p2 an integer of changed flags. Every path returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.kakao.sdk.auth.model.OAuthToken;

public final class ComposeLambdaWrapper3 extends FunctionImpl implements BinaryInvoker {
    /**
     * Called with (composer, 0) in the composable cases and with (token, error) otherwise, so the
     * argument types it must accept depend on caseIndex.
     */
    public final BinaryInvoker content;
    public final int caseIndex;

    public ComposeLambdaWrapper3(int caseIndex, BinaryInvoker content) {
        super(2);
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        Modifier modifier;
        HorizontalAlignment horizontal;
        Measurer measurer;
        Object obj = KotlinUnit.INSTANCE;
        BinaryInvoker binaryInvoker = this.content;
        switch (caseIndex) {
            case 0:
                composer = (Composer) p1;
                // When the low two flag bits are exactly 2 and the composer reports it is
                // skipping, nothing is emitted and the existing group is kept; any other flag
                // value goes on to emit the node.
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((ComposerImpl) composer).isSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return obj;
                    }
                }
                // Case 0 starts from the plain ColorValue modifier with BOX_PADDING, and
                // START_HALF_BIAS horizontal alignment is chained after it.
                modifier = androidx.compose.foundation.layout.a
                        .l(ColorValue.INSTANCE, ContentPaddings.BOX_PADDING);
                horizontal = WebViewHelper.START_HALF_BIAS;
                modifier = modifier.then(
                        new HorizontalAlignElement(horizontal));
                measurer = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START,
                        false);
                // The composite key, the local scope and the materialized modifier are read before
                // the node starts, because they are written into it right after it is created or
                // reused.
                int currentCompositionKey = SearchBoxComposables
                        .currentCompositionKey(composer);
                LocalValuesMap compositionLocalScopeKey = ((ComposerImpl) composer)
                        .currentCompositionLocalScope();
                Modifier materialize = ModifierHelper.materialize(composer,
                        modifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                ProviderFactory2 factory = Keys.CONSTRUCTOR;
                ((ComposerImpl) composer).startReusableNode();
                // While inserting, a new node is built from the CONSTRUCTOR factory; otherwise the
                // node already at this position is reused and only its properties are set below.
                if (((ComposerImpl) composer).inserting) {
                    ((ComposerImpl) composer).createNode(factory);
                } else {
                    ((ComposerImpl) composer).useNode();
                }
                JsonErrorsKt.set(composer, Keys.MEASURE_POLICY, measurer);
                JsonErrorsKt.set(composer, Keys.LOCAL_MAP,
                        compositionLocalScopeKey);
                CompositeKeySetter token = Keys.COMPOSITE_KEY_HASH;
                // The key hash is written only for a new node or when the remembered value differs
                // from the current key, which avoids a redundant update on recomposition.
                if (((ComposerImpl) composer).inserting
                        || !UiComposablesKt
                                .areEqual(((ComposerImpl) composer)
                                        .rememberedValue(),
                                        currentCompositionKey)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey,
                            (ComposerImpl) composer,
                            currentCompositionKey, token);
                }
                JsonErrorsKt.set(composer, Keys.MODIFIER, materialize);
                // The content runs inside the node so that its children attach to it;
                // endGroup(true) then closes the node opened by startReusableNode.
                binaryInvoker.invoke(composer, 0);
                ((ComposerImpl) composer).endGroup(true);
                return obj;

            case 1:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((ComposerImpl) composer).isSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return obj;
                    }
                }

                // Case 1 differs from case 0 only in this modifier: a weight of 1.0 with fill
                // false, followed by WEIGHTED_BOX_PADDING.
                modifier = androidx.compose.foundation.layout.a
                        .l(new LayoutWeightElement(1.0f, false), ContentPaddings.WEIGHTED_BOX_PADDING);
                horizontal = WebViewHelper.START_HALF_BIAS;
                modifier = modifier.then(
                        new HorizontalAlignElement(horizontal));
                measurer = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START,
                        false);
                currentCompositionKey = SearchBoxComposables
                        .currentCompositionKey(composer);
                compositionLocalScopeKey = ((ComposerImpl) composer)
                        .currentCompositionLocalScope();
                materialize = ModifierHelper.materialize(composer,
                        modifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                factory = Keys.CONSTRUCTOR;
                ((ComposerImpl) composer).startReusableNode();
                if (((ComposerImpl) composer).inserting) {
                    ((ComposerImpl) composer).createNode(factory);
                } else {
                    ((ComposerImpl) composer).useNode();
                }
                JsonErrorsKt.set(composer, Keys.MEASURE_POLICY, measurer);
                JsonErrorsKt.set(composer, Keys.LOCAL_MAP,
                        compositionLocalScopeKey);
                token = Keys.COMPOSITE_KEY_HASH;
                if (((ComposerImpl) composer).inserting
                        || !UiComposablesKt
                                .areEqual(((ComposerImpl) composer)
                                        .rememberedValue(),
                                        currentCompositionKey)) {
                    Hashing.updateCompositeKeyHash(currentCompositionKey,
                            (ComposerImpl) composer,
                            currentCompositionKey, token);
                }
                JsonErrorsKt.set(composer, Keys.MODIFIER, materialize);
                binaryInvoker.invoke(composer, 0);
                ((ComposerImpl) composer).endGroup(true);
                return obj;

            case 2:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((ComposerImpl) composer).isSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return obj;
                    }
                }
                // Case 2 emits no node of its own; after the same skip check it invokes the
                // content with flags 0.
                binaryInvoker.invoke(composer, 0);
                return obj;

            case 3:
                // p1 must be an OAuthToken or null and p2 a Throwable or null, or the cast fails;
                // case 3 and every other index take this same path.
                binaryInvoker.invoke((OAuthToken) p1, (Throwable) p2);
                return obj;

            default:
                binaryInvoker.invoke((OAuthToken) p1, (Throwable) p2);
                return obj;
        }
    }
}
