package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import net.daum.android.daum.R;

public abstract class LoginBanner {

    public static final ItemList panExperimentId = new ItemList("gads:pan:experiment_id", (Object) "", 4, 28);

    /**
     * Composes the top bar: a pager of board items under a collapsible header, plus an actions row
     * with a profile or login button, an alarm button and a search button. The function adds three
     * change bits per parameter, the lower value meaning unchanged: editorState 2/4, flow2 16/32,
     * enabled 128/256, modifier2 1024/2048, onResult 8192/16384.
     */
    public static final void topBar(EditorState editorState, Flow2 flow2, boolean enabled, Modifier2 modifier2, UnaryFunction onResult, ComposeContext composer, int changedFlags) {
        AgoraUserStatusUiModel userStatus = editorState.userStatus;
        List list = editorState.board.items;
        StatusSource bannerSource = editorState.bannerSource;
        ComposeContextImpl c = (ComposeContextImpl) composer;
        c.startRestartGroup(-1331038708);
        int dirty = changedFlags | (c.changed(editorState) ? 4 : 2) | (c.changed(flow2) ? 32 : 16) | (c.changedBoolean(enabled) ? 256 : 128) | (c.changed(modifier2) ? 2048 : 1024)
                | (c.changedInstance(onResult) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, so every parameter is flagged unchanged. That case is passed
        // as false so the body can be skipped.
        if (c.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EditorLocals editorLocals = (EditorLocals) c.consume(LocalEditorLocals.local);
            Object scopeValue = c.rememberedValue();
            EmptyMarker empty = RememberMarkers.empty;
            // The scope is remembered once per call site and survives recompositions.
            if (scopeValue == empty) {
                scopeValue = EffectHelper.rememberScope(c);
                c.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeValue;
            int stateFlag = dirty & 0xe;
            // 4 in bits 1-3 means editorState changed. Lambdas capturing it are then rebuilt.
            boolean stateChanged = stateFlag == 4;
            Object pageCountValue = c.rememberedValue();
            // The page count lambda captures editorState, so it is replaced whenever editorState
            // changes.
            if (stateChanged || pageCountValue == empty) {
                pageCountValue = new StateSwitchLambda(editorState, 23);
                c.updateRememberedValue(pageCountValue);
            }
            LazyItem lazyItem = LazyLayoutUtils.rememberItem(0, (NoArgFunction) pageCountValue, c, 3);
            // With no keys, the saved list state is restored as is and never reset by input
            // changes.
            Object[] saveKeys = new Object[0];
            Object initialValue = c.rememberedValue();
            if (initialValue == empty) {
                initialValue = new InitialValueLambda(26);
                c.updateRememberedValue(initialValue);
            }
            ListStateHolder listState = (ListStateHolder) RememberSaveable.rememberSaveable(saveKeys, (NoArgFunction) initialValue, c, 48);
            UpdatedState updatedSource = androidx.compose.runtime.d.k(bannerSource, c);
            // The only key is the constant UnitValue, so the keys never differ between passes. A
            // new onResult only replaces the remembered lambda.
            Object[] unitKeys = new Object[1];
            UnitValue unit = UnitValue.instance;
            unitKeys[0] = unit;
            int callbackFlag = dirty & 0xe000;
            // 16384 in bits 13-15 means the onResult instance changed.
            boolean callbackChanged = callbackFlag == 16384;
            Object resultEffect = c.rememberedValue();
            if (callbackChanged || resultEffect == empty) {
                resultEffect = new CallbackSuspendLambda(onResult, null, 8);
                c.updateRememberedValue(resultEffect);
            }
            ComposeListRenderer.runKeyedEffect(unitKeys, null, null, (TwoArgFunction) resultEffect, c, 0);
            Integer itemCount = list.size();
            // Bitwise | is used instead of || so every changed() call runs on every pass. Each
            // call compares against its own stored slot, and skipping one would shift the slots
            // read after it.
            boolean pagerChanged = (dirty & 0x70) == 32 | stateFlag == 4 | c.changed(lazyItem) | c.changed(updatedSource);
            Object pagerEffect = c.rememberedValue();
            if (pagerChanged || pagerEffect == empty) {
                pagerEffect = new CaptureConfig(editorState, flow2, lazyItem, updatedSource, null, 9);
                c.updateRememberedValue(pagerEffect);
            }
            // Relaunched when flow2 or the board's item count changes.
            EffectHelper.runEffect(flow2, itemCount, (TwoArgFunction) pagerEffect, c);
            CollapseState collapseState = SwipeStateFactory.rememberSwipeState(c);
            Integer itemCount2 = list.size();
            boolean listChanged = c.changed(lazyItem) | stateFlag == 4 | callbackFlag == 16384 | c.changed(listState);
            Object listEffect = c.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = new CoroutineTask3(editorState, lazyItem, onResult, listState, null);
                c.updateRememberedValue(listEffect);
            }
            // Keyed on bannerSource together with the same item count.
            EffectHelper.runEffect(bannerSource, itemCount2, (TwoArgFunction) listEffect, c);
            Integer currentPage = lazyItem.currentPage();
            boolean pageChanged = c.changed(lazyItem) | callbackFlag == 16384;
            Object pageEffect = c.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                pageEffect = new SwitchedSuspendLambda(onResult, lazyItem, null, 23);
                c.updateRememberedValue(pageEffect);
            }
            // Relaunched each time the pager's current page changes.
            EffectHelper.runEffectKeyed(c, (TwoArgFunction) pageEffect, currentPage);
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.f);
            Object connectionValue = c.rememberedValue();
            if (connectionValue == empty) {
                connectionValue = new ViewNestedScrollConnection(view);
                c.updateRememberedValue(connectionValue);
            }
            ViewNestedScrollConnection scrollConnection = (ViewNestedScrollConnection) connectionValue;
            Object holderValue = c.rememberedValue();
            if (holderValue == empty) {
                holderValue = new SwipeStateHolder(collapseState);
                c.updateRememberedValue(holderValue);
            }
            SwipeStateHolder swipeStateHolder = (SwipeStateHolder) holderValue;
            // Reading the value here makes every expand or collapse toggle a new key for the
            // effect below.
            Boolean expanded = (Boolean) ((ObservableState) collapseState.expandedFlag).getValue();
            boolean collapseChanged = c.changed(collapseState);
            Object expandEffect = c.rememberedValue();
            if (collapseChanged || expandEffect == empty) {
                expandEffect = new SuspendBlockLambda(collapseState, null, 19);
                c.updateRememberedValue(expandEffect);
            }
            EffectHelper.runEffectKeyed(c, (TwoArgFunction) expandEffect, expanded);
            LayoutPolicy boxPolicy = BoxLayout.lookupToken(WebViewHelper.TOP_START, false);
            int keyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap localMap = c.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierHelper.materialize(c, modifier2);
            NodeFactory nodeFactory = ComposeNodeParams.createNode;
            // Creates the node on first insertion; on later passes it reuses the node already in
            // this position.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.measurePolicySetter;
            NodeUpdater.set(c, setMeasurePolicy, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeParams.localMapSetter;
            NodeUpdater.set(c, setLocalMap, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.keyHashSetter;
            // The key hash is written only on insertion or when it differs from the stored value.
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateNode(keyHash, c, keyHash, setKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.modifierSetter;
            NodeUpdater.set(c, setModifier, boxModifier);
            ScreenDensity density = (ScreenDensity) c.consume(CompositionLocals.density);
            Object heightValue = c.rememberedValue();
            if (heightValue == empty) {
                // Measured height of the actions row. It stays 0 until the size callback below
                // first reports it.
                heightValue = androidx.compose.runtime.d.f(0);
                c.updateRememberedValue(heightValue);
            }
            ListStateHolder heightState = (ListStateHolder) heightValue;
            // Full collapse travel converted to dp. For example, offsets from 0 to 300 px at
            // density 2 give 150.
            float collapseRange = density.toDp(collapseState.maxOffset() - collapseState.minOffset());
            ComposeModifierCompanion modifierCompanion = ComposeModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            long backgroundColor = ThemeColors.backgroundColors(c).background;
            ShapeFactory rectangle = RectShapeHolder.rectangle;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(fullWidth, backgroundColor, rectangle);
            // The pointer handler captures the view, so it is rebuilt when a different view
            // instance arrives.
            boolean viewChanged = c.changedInstance(view);
            Object pointerHandler = c.rememberedValue();
            if (viewChanged || pointerHandler == empty) {
                pointerHandler = new PointerInputDispatcher(view, 2);
                c.updateRememberedValue(pointerHandler);
            }
            Modifier2 pointerModifier = PointerInputModifiers.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) pointerHandler);
            ComposableBlock header = LinearBorder.composableLambda(-37788431, new SwitchLambda(14, collapseState, onResult), c);
            ComposableBlock content = LinearBorder.composableLambda(1256630416,
                    new TabBarContent(swipeStateHolder, collapseState, density, heightState, lazyItem, editorState, onResult, scope, scrollConnection, enabled, collapseRange, listState), c);
            Codec.layout(pointerModifier, 0.0F, collapseState, false, header, content, c, 224256, 2);
            BoxAlignment actionsAlignment = WebViewHelper.ACTIONS_ALIGNMENT;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a.a(modifierCompanion, actionsAlignment),
                    IntrinsicSizeMode.Min);
            Bias1D centerVertically = WebViewHelper.CENTER_VERTICALLY;
            ArrangementStrategy arrangement = ArrangementUtils.DEFAULT;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(arrangement, centerVertically, c, 48);
            int rowKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap rowLocalMap = c.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.materialize(c, rowModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(c, setLocalMap, rowLocalMap);
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.updateNode(rowKeyHash, c, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(c, setModifier, rowMaterialized);
            // A strip fading from transparent into the background colour, placed before the
            // actions so content under it blends into their background.
            Modifier2 gradientArea = androidx.compose.foundation.layout.d.p(modifierCompanion, 16.0F).then(androidx.compose.foundation.layout.d.b);
            TimeValue[] gradientColors = new TimeValue[2];
            long transparent = TimeValue.TRANSPARENT;
            gradientColors[0] = new TimeValue(transparent);
            long gradientEnd = ThemeColors.backgroundColors(c).background;
            gradientColors[1] = new TimeValue(gradientEnd);
            BoxLayout.ProvideLocalContent(androidx.compose.foundation.a.a(gradientArea, WebViewHelper.fromPointsWithDefaults(CollectionUtils.listOf(gradientColors), 0.0F, 0.0F, 14)), c, 0);
            Modifier2 actionsBackground = androidx.compose.foundation.a.b(modifierCompanion, ThemeColors.backgroundColors(c).background, rectangle);
            Object sizeCallback = c.rememberedValue();
            if (sizeCallback == empty) {
                // Writes the actions row's measured size into heightState, which TabBarContent
                // receives.
                sizeCallback = new IntWriterFunction(heightState, 6);
                c.updateRememberedValue(sizeCallback);
            }
            Modifier2 actionsModifier = androidx.compose.foundation.layout.a.q(androidx.compose.ui.layout.a.d(actionsBackground, (UnaryFunction) sizeCallback), 0.0F,
                    16.0F, 12.0F, 4.0F, 1);
            TextStyleHolder actionsPolicy = RememberCache2.rememberValue(arrangement, centerVertically, c, 48);
            int actionsKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap actionsLocalMap = c.currentCompositionLocalMap();
            Modifier2 actionsMaterialized = ModifierHelper.materialize(c, actionsModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(c, setLocalMap, actionsLocalMap);
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), actionsKeyHash)) {
                BooleanStringHelper.updateNode(actionsKeyHash, c, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(c, setModifier, actionsMaterialized);
            // Logged-in users get a profile button; a null status counts as logged out and gets
            // the login button.
            if (userStatus != null && userStatus.loggedIn) {
                // Each branch has its own group key, so switching login state discards the other
                // branch's remembered values.
                c.startReplaceGroup(-1881964996);
                Modifier2 profileSize = androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F);
                Object sourceValue = c.rememberedValue();
                Color2 interactionSource = (Color2) (sourceValue == empty ? AncestorKeyFactory.newInteractionSource(c) : sourceValue);
                RippleIndication ripple = RippleFactory.ripple(20.0F, 4, false);
                BorderSpec role = new BorderSpec(0);
                // The click captures onResult, lazyItem, userStatus and editorLocals, so a change
                // to any of them rebuilds it.
                boolean profileChanged = callbackFlag == 16384 | c.changed(lazyItem) | c.changedInstance(userStatus) | c.changedInstance(editorLocals);
                Object profileClick = c.rememberedValue();
                if (profileChanged || profileClick == empty) {
                    profileClick = new MultiTaskAction(onResult, lazyItem, userStatus, editorLocals, 2);
                    c.updateRememberedValue(profileClick);
                }
                Modifier2 profileModifier = androidx.compose.foundation.a.d(profileSize, interactionSource, ripple, false, role, (NoArgFunction) profileClick, 12);
                LayoutPolicy profilePolicy = BoxLayout.lookupToken(WebViewHelper.CENTER_END, false);
                int profileKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
                LocalValueMap profileLocalMap = c.currentCompositionLocalMap();
                Modifier2 profileMaterialized = ModifierHelper.materialize(c, profileModifier);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                NodeUpdater.set(c, setMeasurePolicy, profilePolicy);
                NodeUpdater.set(c, setLocalMap, profileLocalMap);
                if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), profileKeyHash)) {
                    BooleanStringHelper.updateNode(profileKeyHash, c, profileKeyHash, setKeyHash);
                }
                NodeUpdater.set(c, setModifier, profileMaterialized);
                // Falls back to the service logo when no profile image is set.
                if (userStatus.hasProfileImage) {
                    c.startReplaceGroup(-1996964962);
                    ToastState.image(userStatus.profileImage, userStatus.nickname, null, 24.0F, c, 3072, 4);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-1996668540);
                    Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.service_logo, 0, c), null, null, null, null, 0.0F, null, c, 48, 124);
                    c.end(false);
                }
                // end(true) closes the profile node, and end(false) closes its replace group.
                c.end(true);
                c.end(false);
            } else {
                c.startReplaceGroup(-1880192385);
                ImagePainter loginIcon = PainterResources.loadVectorResource(R.drawable.notification, 0, c);
                long loginTint = ThemeColors.contentColors(c).primary;
                String loginLabel = StringResources.getStringResource(R.string.login, c);
                Modifier2 loginModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F),
                        8.0F);
                boolean localsChanged = c.changedInstance(editorLocals);
                Object loginClick = c.rememberedValue();
                if (localsChanged || loginClick == empty) {
                    loginClick = new LoginClickLambda(editorLocals, 3);
                    c.updateRememberedValue(loginClick);
                }
                ItemComposables.iconButton(3072, 96, loginTint, c, (NoArgFunction) loginClick, loginModifier, null, loginIcon, loginLabel, false);
                c.end(false);
            }
            int badgeCount = editorState.badgeCount;
            String alarmLabel = StringResources.getStringResource(R.string.alarm, c);
            boolean alarmChanged = callbackFlag == 16384 | c.changed(lazyItem);
            Object alarmClick = c.rememberedValue();
            if (alarmChanged || alarmClick == empty) {
                alarmClick = new AlarmClickLambda(20, onResult, lazyItem);
                c.updateRememberedValue(alarmClick);
            }
            FeedComponents.badgeIconButton(R.drawable.ic_community_notification, badgeCount, 0, c, (NoArgFunction) alarmClick, null, alarmLabel);
            ImagePainter searchIcon = PainterResources.loadVectorResource(R.drawable.ic_suggest_search, 0, c);
            String searchLabel = StringResources.getStringResource(R.string.search_btn_label, c);
            long searchTint = ThemeColors.contentColors(c).secondary;
            Modifier2 searchModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F),
                    8.0F);
            boolean searchChanged = c.changed(lazyItem) | callbackFlag == 16384 | c.changedInstance(editorLocals);
            Object searchClick = c.rememberedValue();
            if (searchChanged || searchClick == empty) {
                searchClick = new DispatchingLambda4(onResult, 6, lazyItem, editorLocals);
                c.updateRememberedValue(searchClick);
            }
            ItemComposables.iconButton(3072, 96, searchTint, c, (NoArgFunction) searchClick, searchModifier, null, searchIcon, searchLabel, false);
            // Closes the three nodes still open: the actions row, the outer row and the box.
            Hashing.endNodes(c, true, true, true);
        } else {
            c.skipToGroupEnd();
        }
        // Non-null only when the group can restart. The block is then given the same arguments and
        // the caller's original changedFlags, not dirty.
        BindingState scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoginBannerLambda(editorState, flow2, enabled, modifier2, onResult, changedFlags);
        }
    }

    /**
     * Both list arguments are empty, so the text is laid out without spans or placeholders.
     */
    public static TextLayoutHolder buildTextLayout(String text, TextStyleSpec style, long constraints, ScreenDensity density, FontResolver fontResolver, int firstParam, int secondParam) {
        EmptyItems empty = EmptyItems.INSTANCE;
        ParagraphInput input = new ParagraphInput(text, style, empty, empty, fontResolver, density);

        return new TextLayoutHolder(input, firstParam, 1, constraints);
    }

    /**
     * Computes the cursor rectangle in root coordinates. It is published only when isReadOnly is
     * true and this selection state is the active one.
     */
    public static void scrollCursorIntoView(MutableTextState textState, EditLayoutScope editLayoutScope, Value2 textLayoutOwner, Layout2 editable, CursorSelection textFieldSelectionState, boolean isReadOnly, OffsetTransformer selectionOffsetTransformer) {
        if (isReadOnly) {
            int offset = selectionOffsetTransformer.mapOffset(BooleanBoxer.end(textState.selection));
            Bounds cursorRect;
            // At the end of the text there is no glyph at offset, so the previous character's rect
            // is used. For example, text "ab" with offset 2 uses offset 1.
            if (offset < textLayoutOwner.layoutInput.text.plainText.length()) {
                cursorRect = textLayoutOwner.cursorRect(offset);
            } else if (offset != 0) {
                offset--;
                cursorRect = textLayoutOwner.cursorRect(offset);
            } else {
                // Empty text: a one pixel wide cursor with the default line height
                long lineSize = LayoutSizes.measure(editLayoutScope.textStyle, editLayoutScope.density, editLayoutScope.fontResolver);
                // The height comes from the low 32 bits of the packed size.
                cursorRect = new Bounds(0.0F, 0.0F, 1.0F, (int) (lineSize & 0xffffffffL));
            }
            float top = cursorRect.top;
            float left = cursorRect.left;
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits. For
            // example, (1.0, 2.0) gives 0x3F800000_40000000.
            long absoluteTopLeft = editable.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            // Unpacks the root-relative point using the same layout.
            float xMin = Float.intBitsToFloat((int) (absoluteTopLeft >> 32));
            float yMin = Float.intBitsToFloat((int) (absoluteTopLeft & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(xMin);
            long pointOffset = Float.floatToRawIntBits(yMin) & 0xffffffffL | xBits << 32;
            float width = cursorRect.right - left;
            float height = cursorRect.bottom - top;
            // Width and height are packed the same way for the size argument.
            Bounds rect = RectFactory.fromOffsetAndSize(pointOffset, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Only the selection state currently active on its host updates its cursor bounds.
            if (ObjectChecks.areEqual((CursorSelection) textFieldSelectionState.host.activeSelection.get(), textFieldSelectionState)) {
                textFieldSelectionState.cursorBounds.update(rect);
            }
        }
    }

    /**
     * Inverse of fromSnapshot. Both codec pairs must round-trip so that
     * fromSnapshot(toSnapshot(x)) rebuilds x.
     */
    public static final DisplayItem toSnapshot(WalkThroughItem domain) {
        return new DisplayItem(PostIdCodec.encode(domain.id), domain.label, StatusCodec.encode(domain.status));
    }

    public static final WalkThroughItem fromSnapshot(DisplayItem snapshot) {
        return new WalkThroughItem(PostIdCodec.decode(snapshot.id), snapshot.label, StatusCodec.decode(snapshot.status));
    }

    /**
     * Accepts only 16- or 32-byte keys, so 24 bytes is rejected. The message reports bits, for
     * example 192 for 24 bytes.
     */
    public static void checkAesKeySize(int keySizeBytes) {
        try {
            if (keySizeBytes != 16 && keySizeBytes != 32) {
                String message = String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                        Integer.valueOf(keySizeBytes * 8));
                throw new InvalidAlgorithmParameterException(message);
            }
        } catch (Throwable thrown) {
            // The exception thrown above is rethrown unchecked, so callers need not declare
            // InvalidAlgorithmParameterException. sneakyThrow never returns; the throw only ends
            // the block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
