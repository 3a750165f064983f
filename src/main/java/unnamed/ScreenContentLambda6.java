/*
 * Three-argument composable body with two cases chosen by caseIndex, both reading the post detail
 * state and both wiring the onRetry invoker. Case 0 draws a box on the theme background that holds
 * an error view for a failed load-more, with a click action built around onRetry. Any other index
 * draws a stack holding the sort tabs, whose selection goes through a function wrapping the same
 * invoker, followed by a small spacer. The second argument is the composer and the third the
 * changed flags; both cases return KotlinUnit.INSTANCE.
 */
package unnamed;

import net.daum.android.daum.R;

public final class ScreenContentLambda6 implements TernaryInvoker {
    public final int caseIndex;
    public final PostDetailUiState2 state;
    public final UnaryInvoker onRetry;

    public ScreenContentLambda6(PostDetailUiState2 postDetailUiState2, UnaryInvoker unaryInvoker, int i) {
        this.caseIndex = i;
        this.state = postDetailUiState2;
        this.onRetry = unaryInvoker;
    }

    @Override // unnamed.TernaryInvoker
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Object obj4 = KotlinUnit.INSTANCE;
        SentinelValue empty = ComposerConstants.EMPTY;
        ColorValue companion = ColorValue.INSTANCE;
        UnaryInvoker unaryInvoker = this.onRetry;
        PostDetailUiState2 postDetailUiState2 = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The body runs only when shouldExecute accepts the flags. z is false exactly when
                // bits 0x11 equal 16: flags 16 give z false and bit 0, while flags 17 give z true.
                // When it refuses, the whole group is skipped.
                boolean z = (iIntValue & 0x11) != 16;
                int i1 = iIntValue & 1;
                if (((ComposerImpl) composer).shouldExecute(i1, z)) {
                    // The box's background uses the theme's background color with DEFAULT_SHAPE.
                    Modifier modifierO = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(companion, ThemeLocals.getColors((ComposerImpl) composer).background, ScopeListener.DEFAULT_SHAPE), 0.0f, 40.0f, 1);
                    Measurer measurer = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                    int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey((ComposerImpl) composer);
                    LocalValuesMap compositionLocalScopeKey = ((ComposerImpl) composer).currentCompositionLocalScope();
                    Modifier modifierMaterialize = ModifierHelper.materialize((ComposerImpl) composer, modifierO);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 constructor = Keys.CONSTRUCTOR;
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    JsonErrorsKt.set((ComposerImpl) composer, Keys.MEASURE_POLICY, measurer);
                    JsonErrorsKt.set((ComposerImpl) composer, Keys.LOCAL_MAP, compositionLocalScopeKey);
                    CompositeKeySetter token = Keys.COMPOSITE_KEY_HASH;
                    // The key hash is rewritten only for a new node or when the remembered key
                    // differs from the current one.
                    if (((ComposerImpl) composer).inserting || !UiComposablesKt.areEqual(((ComposerImpl) composer).rememberedValue(), Integer.valueOf(iCurrentCompositionKey))) {
                        Hashing.updateCompositeKeyHash(iCurrentCompositionKey, (ComposerImpl) composer, iCurrentCompositionKey, token);
                    }
                    JsonErrorsKt.set((ComposerImpl) composer, Keys.MODIFIER, modifierMaterialize);
                    // loadMoreState must be a GenericErrorState or this cast throws; a non-null
                    // errorMessage is shown as it is.
                    String str = ((GenericErrorState) postDetailUiState2.loadMoreState).errorMessage;
                    TextMessage textMessage = null;
                    if (str != null) {
                        textMessage = new TextMessage(str);
                    }
                    // When there is no message, the default error string resource is used. Each
                    // branch opens a replaceable group with its own key, and both close it right
                    // after, so the composer's slot layout stays consistent whichever branch runs.
                    if (textMessage == null) {
                        ((ComposerImpl) composer).startReplaceableGroup(-976430422);
                        textMessage = TextMessageFactory.of(ComposeHelpers3.getStringResource(R.string.error_screen_default_message, (ComposerImpl) composer));
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-976435351);
                    }
                    ((ComposerImpl) composer).endGroup(false);
                    Modifier modifierC = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // The click lambda is cached: it is rebuilt only when onRetry changed since
                    // the last composition or nothing is remembered yet (the EMPTY sentinel), so
                    // the error view keeps the same callback across recompositions.
                    boolean iChanged = ((ComposerImpl) composer).changed(unaryInvoker);
                    Object objRememberedValue = ((ComposerImpl) composer).rememberedValue();
                    if (iChanged || objRememberedValue == empty) {
                        objRememberedValue = new ClickLambda(15, unaryInvoker);
                        ((ComposerImpl) composer).updateRememberedValue(objRememberedValue);
                    }
                    // The cached lambda is passed as the click action; endGroup(true) then closes
                    // the box node opened above.
                    ErrorStateViews.ErrorStateView(textMessage, (NullaryInvoker) objRememberedValue, modifierC, null, false, (ComposerImpl) composer, 24960);
                    ((ComposerImpl) composer).endGroup(true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return obj4;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean z = (iIntValue & 0x11) != 16;
                int i1 = iIntValue & 1;
                if (((ComposerImpl) composer2).shouldExecute(i1, z)) {
                    // The default case arranges its children with a remembered policy built from
                    // centerArranger and START_HALF_BIAS, and it uses the bare ColorValue
                    // modifier.
                    StackMeasurePolicy measurePolicy = RememberCache.rememberArgs(ArrangementUtils.centerArranger, WebViewHelper.START_HALF_BIAS, (ComposerImpl) composer2, 0);
                    int iCurrentCompositionKey2 = SearchBoxComposables.currentCompositionKey((ComposerImpl) composer2);
                    LocalValuesMap compositionLocalScopeKey2 = ((ComposerImpl) composer2).currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = ModifierHelper.materialize((ComposerImpl) composer2, companion);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 constructor2 = Keys.CONSTRUCTOR;
                    ((ComposerImpl) composer2).startReusableNode();
                    if (((ComposerImpl) composer2).inserting) {
                        ((ComposerImpl) composer2).createNode(constructor2);
                    } else {
                        ((ComposerImpl) composer2).useNode();
                    }
                    JsonErrorsKt.set((ComposerImpl) composer2, Keys.MEASURE_POLICY, measurePolicy);
                    JsonErrorsKt.set((ComposerImpl) composer2, Keys.LOCAL_MAP, compositionLocalScopeKey2);
                    CompositeKeySetter token2 = Keys.COMPOSITE_KEY_HASH;
                    if (((ComposerImpl) composer2).inserting || !UiComposablesKt.areEqual(((ComposerImpl) composer2).rememberedValue(), Integer.valueOf(iCurrentCompositionKey2))) {
                        Hashing.updateCompositeKeyHash(iCurrentCompositionKey2, (ComposerImpl) composer2, iCurrentCompositionKey2, token2);
                    }
                    JsonErrorsKt.set((ComposerImpl) composer2, Keys.MODIFIER, modifierMaterialize2);
                    Modifier modifierC2 = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    // The tabs show the sortOrderType currently held by the state.
                    FeedSortType feedSortType = postDetailUiState2.sortOrderType;
                    boolean iChanged2 = ((ComposerImpl) composer2).changed(unaryInvoker);
                    Object objRememberedValue2 = ((ComposerImpl) composer2).rememberedValue();
                    // Same caching rule as the click lambda: the StateForwardingFunction around
                    // onRetry is rebuilt only when that invoker changed or no value is remembered.
                    if (iChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateForwardingFunction(12, unaryInvoker);
                        ((ComposerImpl) composer2).updateRememberedValue(objRememberedValue2);
                    }
                    SortTabs.render(modifierC2, feedSortType, (UnaryInvoker) objRememberedValue2, (ComposerImpl) composer2, 6);
                    // A 4.0f spacer follows the tabs inside the same node, before endGroup(true)
                    // closes that node.
                    ComposeUtils7.spacerWithMargin(4.0f, (ComposerImpl) composer2, 6);
                    ((ComposerImpl) composer2).endGroup(true);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return obj4;
            }
        }
    }
}
