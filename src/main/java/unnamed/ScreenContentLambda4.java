/*
 * A single two-argument callback whose switchId picks one of eleven unrelated behaviours. Each
 * behaviour casts the captured first and second values and the two call arguments in its own way.
 * Cases 0, 1 and 7 compute or update values: a clamped fraction, a squared distance from a node's
 * midpoint to a target, and a stretch delta plus a stored size. The other cases are composable
 * bodies that take a composer and changed-flags, emit UI and return Unit. The constructors differ
 * only in argument order, and the ArrayList one fixes switchId to 3.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;

public final class ScreenContentLambda4 implements BinaryInvoker {
    /**
     * first and second are the captured values, cast differently in each case.
     */
    public final Object first;
    public final Object second;
    /**
     * Any value other than 0 to 9 falls through to the default branch.
     */
    public final int switchId;

    public ScreenContentLambda4(ArrayList arrayList, ZeroArgFunction function0) {
        switchId = 3;
        first = arrayList;
        second = function0;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ColorValue color;
        String str;
        EmptyMarker3 empty;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object worker = this.second;
        Object holder = this.first;
        switch (switchId) {
            case 0: {
                // The x half of the item's packed offset (float bits in the high 32 bits) is
                // divided by the high 32 bits of the layout's packedSize, clamped to 0..1 and
                // passed to block. For example, an x of 150 over 300 gives 0.5. The Float argument
                // is only unboxed.
                LayoutInfoSource async = (LayoutInfoSource) holder;
                OneArgFunction block = (OneArgFunction) worker;
                SelectableItem item = (SelectableItem) o;
                ((Float) o2).floatValue();
                item.getClass();
                long offsetValue = item.offset;
                float width = Float.intBitsToFloat((int) (offsetValue >> 32));
                int segments = (int) (((MeasuredLayout) async).packedSize >> 32);
                block.invoke(Float.valueOf(MathUtil.clamp(width / segments, 0.0f, 1.0f)));
                return unit;
            }
            case 1: {
                ActionParams params = (ActionParams) holder;
                ActionParams layoutParams = (ActionParams) worker;
                Layout2 layout = (Layout2) o;
                layout.getClass();
                GestureState config = (GestureState) o2;
                config.getClass();
                // Only an active gesture produces a distance. An ended gesture gives its flag
                // paired with false, and any other state goes to ErrorLogger.noMatch and returns
                // null.
                if (config instanceof ActiveGesture) {
                    boolean leftToRight = ((ActiveGesture) config).flag;
                    // Maps two local points to root coordinates: origin() and the point (width -
                    // left, height - top). size() packs width and height as plain ints, while the
                    // offsets pack x and y as raw float bits in the high and low 32 bits.
                    long targetPosition = layout.localToRoot(layoutParams.origin());
                    float tx = (int) (layout.size() >> 32) - layoutParams.left;
                    float ty = (int) (layout.size() & 4294967295L) - layoutParams.top;
                    long packedOffset = Float.floatToRawIntBits(ty) & 4294967295L;
                    long xIntBits = Float.floatToRawIntBits(tx);
                    long offsetRaw = packedOffset | (xIntBits << 32);
                    long endPosition = layout.localToRoot(offsetRaw);

                    float dx = Float.intBitsToFloat((int) (endPosition >> 32)) - Float.intBitsToFloat((int) (targetPosition >> 32));
                    float dy = Float.intBitsToFloat((int) (endPosition & 4294967295L)) - Float.intBitsToFloat((int) (targetPosition & 4294967295L));

                    // Midpoint of the two root points. For example, corners (10,20) and (110,60)
                    // give (60,40), which is repacked the same way into midRaw.
                    float centerX = Float.intBitsToFloat((int) (targetPosition >> 32)) + (dx / 2.0f);
                    float centerY = Float.intBitsToFloat((int) (targetPosition & 4294967295L)) + (dy / 2.0f);

                    long midRaw = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);

                    var info = WeatherWidgetUpdater.findRoot(layout);
                    long target = LazyLayoutHelper.clampToBounds(info, params).center();

                    // Squared distance between the middle of this node and the target point.
                    float pulseDx = Float.intBitsToFloat((int) (midRaw >> 32)) - Float.intBitsToFloat((int) (target >> 32));
                    float pulseDy = Float.intBitsToFloat((int) (midRaw & 4294967295L)) - Float.intBitsToFloat((int) (target & 4294967295L));
                    // No square root is taken, so callers compare squared values. For example,
                    // offsets of 3 and 4 give 25.
                    float pulseDistance = (float) Math.pow(pulseDx, 2) + (float) Math.pow(pulseDy, 2);
                    return new DistanceResult(pulseDistance, leftToRight);
                } else if (config instanceof EndedGesture) {
                    boolean gone = ((EndedGesture) config).flag;
                    return new FlagResult(gone, false);
                } else {
                    ErrorLogger.noMatch();
                    return null;
                }
            }
            case 2: {
                // The passed Integer is only unboxed. The flags sent on come from
                // updateChangedFlags(7).
                KeyHandler handler = (KeyHandler) holder;
                ComposableLambda2 content = (ComposableLambda2) worker;
                UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                int mask = ChangedFlagsUtil.updateChangedFlags(7);
                handler.render(content, composer, mask);
                return unit;
            }
            case 3: {
                ArrayList scaledList = (ArrayList) holder;
                ZeroArgFunction callback = (ZeroArgFunction) worker;
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o2;
                // isSkipping is false only when the low two bits equal 2. For example, changed 6
                // gives false and changed 3 gives true. Bit 0 goes to shouldExecute as flag, and
                // if shouldExecute says no, the body is skipped to the group end.
                boolean isSkipping = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, isSkipping)) {
                    color = ColorValue.INSTANCE;
                    FillElement fillModifier = androidx.compose.foundation.layout.d.c;
                    IntrinsicMeasurePolicy policy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                    empty = SharedHolder.shared;
                    int key = SearchBoxComposables.currentCompositionKey(impl);
                    ScopeHolder3 scope = impl.currentLocals();
                    Modifier2 mod = ModifierHelper.materialize(impl, fillModifier);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 factory = Keys.NODE_FACTORY;
                    // Emits a layout node, creating it with the factory while inserting and
                    // reusing it otherwise. Its measure policy, locals, key hash and modifier are
                    // then set.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.reuseNode();
                    }
                    JsonErrorsKt.updateState(impl, Keys.SET_MEASURE_POLICY, policy);
                    JsonErrorsKt.updateState(impl, Keys.SET_LOCALS, scope);
                    KeyHashSetter align = Keys.SET_KEY_HASH;
                    // The key hash is applied only on insert or when the remembered value differs
                    // from the current composition key.
                    if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                        Hashing.applyKeyHash(key, impl, key, align);
                    }
                    JsonErrorsKt.updateState(impl, Keys.SET_MODIFIER, mod);
                    // The item-content function is rebuilt only when scaledList changed or nothing
                    // was remembered yet, which shows up as the shared empty marker.
                    boolean hasChanged = impl.changed(scaledList);
                    Object saved = impl.rememberedValue();
                    if (hasChanged || saved == empty) {
                        saved = new LambdaDispatcher3(scaledList, 15);
                        impl.updateRememberedValue(saved);
                    }
                    ResultCallback3 items = LazyLayoutUtils.rememberLazyItem(0, (ZeroArgFunction) saved, impl, 3);
                    Object newState = impl.rememberedValue();
                    // The state made on the first pass is remembered and reused on later
                    // recompositions. It is shared by the content lambda, the indicator and the
                    // page tracking.
                    if (newState == empty) {
                        newState = androidx.compose.runtime.d.f(0);
                        impl.updateRememberedValue(newState);
                    }
                    ListStateHolder state = (ListStateHolder) newState;
                    BoxAlignment center = WebViewHelper.CENTER;
                    Modifier2 alignMod = androidx.compose.foundation.layout.b.a.a(color, center).then(fillModifier);
                    var loadCheck = HomeScreenComposables.rememberUpdatedEffect(423580599, new PageContentLambda(10, scaledList, state), impl);
                    MediaUtils3.MediaCard(items, alignMod, null, null, 1, 0.0f, null, null, false,
                            null, null, null, null, loadCheck, impl, 24576, 24576, 16364);
                    // The indicator is drawn only for two or more items. Each branch opens and
                    // closes its own replace group, so the group structure matches whichever
                    // branch runs.
                    if (scaledList.size() >= 2) {
                        impl.startReplaceGroup(-1783880028);
                        WalkThroughIndicatorKt.drawWalkThroughIndicator(null, items, state, impl, 3078);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1783718580);
                        impl.endGroup(false);
                    }
                    // On page 0, unless the list is a single StaticPageItem, isOffScreen is forced
                    // true, which turns light bars off. On other pages lightBars is the opposite
                    // of isDarkTheme; for example, page 2 in a light theme gives lightBars true.
                    boolean checkEmpty = scaledList.size() == 1 && scaledList.get(0) instanceof StaticPageItem;
                    boolean isRemote = items.currentPage() == 0 && !checkEmpty;
                    PagerEffects.trackPages(null, items, callback, impl, 6);
                    boolean isOffScreen;
                    if (isRemote) {
                        impl.startReplaceGroup(-1783351799);
                        impl.endGroup(false);
                        isOffScreen = true;
                    } else {
                        impl.startReplaceGroup(-1027358197);
                        boolean diff = ComposeUtils2.isDarkTheme(impl);
                        impl.endGroup(false);
                        isOffScreen = diff;
                    }
                    boolean lightBars = !isOffScreen;
                    // Bar styling applies only when the view's context is an Activity that has a
                    // window. The controller is picked by SDK level: 35 and up, 30 to 34, or below
                    // 30. Status bars and navigation bars each get a fresh WindowInsets2.
                    View localView = (View) impl.consume(AndroidCompositionLocals_androidKt.LocalView);
                    Context ctx = localView.getContext();
                    Activity act = ctx instanceof Activity ? (Activity) ctx : null;
                    if (act != null) {
                        Window window = act.getWindow();
                        if (window != null) {
                            WindowInsets2 setup1 = new WindowInsets2(localView);
                            int apiLevel = Build.VERSION.SDK_INT;
                            if (apiLevel >= 35) {
                                new Api35InsetsController(window, setup1).setLightStatusBars(lightBars);
                            } else if (apiLevel >= 30) {
                                new Api30InsetsController(window, setup1).setLightStatusBars(lightBars);
                            } else {
                                new SystemBarsController(window, setup1).setLightStatusBars(lightBars);
                            }
                            WindowInsets2 setup2 = new WindowInsets2(localView);
                            int apiLevel2 = Build.VERSION.SDK_INT;
                            if (apiLevel2 >= 35) {
                                new Api35InsetsController(window, setup2).setLightNavigationBars(lightBars);
                            } else if (apiLevel2 >= 30) {
                                new Api30InsetsController(window, setup2).setLightNavigationBars(lightBars);
                            } else {
                                new SystemBarsController(window, setup2).setLightNavigationBars(lightBars);
                            }
                        }
                    }
                    Context activityCtx = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    // The non-short-circuit | makes both changed checks run every time. The effect
                    // lambda is rebuilt when either items or the context changed.
                    boolean stateChanged = impl.changedInstance(items) | impl.changed(activityCtx);
                    Object sideEffect = impl.rememberedValue();
                    if (stateChanged || sideEffect == empty) {
                        sideEffect = new SwitchingSuspendLambda(items, activityCtx, null, 10);
                        impl.updateRememberedValue(sideEffect);
                    }
                    EffectHelper.launchEffect(impl, (BinaryInvoker) sideEffect, items);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Shows the default error resource with the message of a non-null Loading value.
                // The text is empty when there is no value or its message is null. Retry is a
                // remembered lambda over fragment, rebuilt only when fragment changes.
                StateSource state = (StateSource) holder;
                SubTabFragment fragment = (SubTabFragment) worker;
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o2;
                boolean isSkipping = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, isSkipping)) {
                    color = ColorValue.INSTANCE;
                    ObservedState screenState = SettingsUiUtils.rememberLifecycleState(state, impl, 0, 7);
                    var pointerMod = SearchUiKt.rememberViewBinding(impl);
                    Modifier2 rootMod = androidx.compose.ui.input.nestedscroll.a.a(color, pointerMod, null);
                    Resource resMessage = new Resource(R.string.error_screen_default_message);
                    Loading loading = (Loading) screenState.getValue();
                    if (loading != null) {
                        str = loading.message;
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    TextValue param = new TextValue(str);
                    boolean changedFrag = impl.changed(fragment);
                    Object obj = impl.rememberedValue();
                    empty = SharedHolder.shared;
                    if (changedFrag || obj == empty) {
                        obj = new RetryLambda(fragment, 0);
                        impl.updateRememberedValue(obj);
                    }
                    ErrorStateViews.ErrorStateWithAction(resMessage, (ZeroArgFunction) obj, rootMod, param, 0L, null, false, false, impl, 0, 240);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Turns vm.uiStateFlow into state and passes it, with a handler that is rebuilt
                // only when vm is a different instance, to StatefulSection together with the
                // sheet.
                WebTextSizeBottomSheetViewModel vm = (WebTextSizeBottomSheetViewModel) holder;
                WebTextSizeBottomSheet sheet = (WebTextSizeBottomSheet) worker;
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o2;
                boolean isSkipping = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, isSkipping)) {
                    StateValue uiState = SettingsUiUtils.rememberLifecycleState(vm.uiStateFlow, impl, 0, 7);
                    boolean action = impl.changedInstance(vm);
                    Object handler = impl.rememberedValue();
                    empty = SharedHolder.shared;
                    if (action || handler == empty) {
                        handler = new ViewModelLambda(vm, 3);
                        impl.updateRememberedValue(handler);
                    }
                    SettingsComposablesKt.StatefulSection(uiState, vm, (ActionHandler) handler, sheet, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Same error screen as the previous error case, but with a null modifier and a
                // retry lambda built over frag.
                StateSource state = (StateSource) holder;
                WebViewerFragment frag = (WebViewerFragment) worker;
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o2;
                boolean isSkipping = (changed & 3) != 2;
                int maskedParam = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(maskedParam, isSkipping)) {
                    ObservedState screenState = SettingsUiUtils.rememberLifecycleState(state, impl, 0, 7);
                    Resource resMessage = new Resource(R.string.error_screen_default_message);
                    boolean action = impl.changed(frag);
                    Object handler = impl.rememberedValue();
                    empty = SharedHolder.shared;
                    if (action || handler == empty) {
                        handler = new LambdaDispatcher3(frag, 20);
                        impl.updateRememberedValue(handler);
                    }
                    ZeroArgFunction retry = (ZeroArgFunction) handler;
                    Loading loading = (Loading) screenState.getValue();
                    if (loading != null) {
                        str = loading.message;
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    TextValue text = new TextValue(str);
                    Modifier2 fullMod = null;
                    ErrorStateViews.ErrorStateWithAction(resMessage, retry, fullMod, text, 0L, null, false, false, impl, 0, 244);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Applies the delta to the stretch state and then stores the size value into
                // state. Nothing is composed.
                StretchState stretch = (StretchState) holder;
                StateValue state = (StateValue) worker;
                float delta = (Float) o;
                Size4 size = (Size4) o2;
                StretchUpdates.applyDelta(stretch, delta);
                StretchUpdates.storeSize(size.value, state);
                return unit;
            }
            case 8: {
                // Emits one TagHeader per tag in list order, all sharing clickHandler. An empty
                // tag list emits nothing.
                TagsUiState data = (TagsUiState) holder;
                OneArgFunction clickHandler = (OneArgFunction) worker;
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o2;
                boolean isSkipping = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, isSkipping)) {
                    TagsData tagData = (TagsData) data;
                    var tags = (List<String>) tagData.tags;
                    var iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        String tagName = (String) iterator.next();
                        OneArgFunction handler = clickHandler;
                        UiComposablesKt.TagHeader(tagName, handler, impl, 0);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Renders a single TagHeader with flags from updateChangedFlags(1). The passed
                // Integer is only unboxed.
                String tag = (String) holder;
                OneArgFunction onClick = (OneArgFunction) worker;
                UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                int mask = ChangedFlagsUtil.updateChangedFlags(1);
                UiComposablesKt.TagHeader(tag, onClick, composer, mask);
                return unit;
            }
            default: {
                // Reached by every switchId outside 0 to 9. It renders BackPressHandler with flags
                // from updateChangedFlags(7).
                MutexedSession scope = (MutexedSession) holder;
                Flow4 state = (Flow4) worker;
                UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                int mask = ChangedFlagsUtil.updateChangedFlags(7);
                UiComposablesKt.BackPressHandler(scope, state, composer, mask);
                return unit;
            }
        }
    }

    /**
     * Takes the case id as the fourth argument.
     */
    public ScreenContentLambda4(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Takes the case id as the first argument.
     */
    public ScreenContentLambda4(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
    }
}
