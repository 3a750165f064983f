/*
 * Static helpers for screens that mix Compose and WebView. Two composable functions follow the
 * same restart protocol: open a group with a constant key, build a dirty mask of changed
 * parameters, run content only when the mask test passes, and register a restarter that re-invokes
 * the function with its original arguments. The WebView helpers set up a view's settings and
 * cookies, and tear a view down by detaching it, clearing its listeners and handing it to a
 * background job. Another helper copies translated text from translation responses into matching
 * virtual nodes of a Compose host. isAsciiDigit tests a single character.
 */
package unnamed;

import android.util.LongSparseArray;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.daum.android.daum.R;

public abstract class WebViewHelper3 {
    public static final void showSearchHistoryEmpty(int changed, j84 composer, Modifier2 modifier, boolean historyEnabled) {
        q84 impl = (q84) composer;
        impl.a0(-1182228604);
        // Adds 4 to the mask when g reports historyEnabled as changed, and 2 otherwise. The
        // content runs unless the masked value equals 18. For example, changed = 16 with an
        // unchanged flag gives 18 and takes the S() branch, while changed = 0 gives 2 or 4 and
        // composes.
        int dirty = changed | (impl.g(historyEnabled) ? 4 : 2);
        if (impl.P(dirty & 1, (dirty & 19) != 18)) {
            // The box fills the full width and is 82 units tall, with the text centred.
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 82.0F);
            eqb boxMeasure = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
            int boxCompKey = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 scopeHolder = impl.l();
            Modifier2 boxResolved = ModifierHelper.g(impl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 applierFactory = Keys.b;
            impl.c0();
            // When S is true a node is created through k(applierFactory). Otherwise l0() is called
            // instead.
            if (impl.S) {
                impl.k(applierFactory);
            } else {
                impl.l0();
            }
            JsonErrorsKt.updateState(impl, Keys.f, boxMeasure);
            JsonErrorsKt.updateState(impl, Keys.e, scopeHolder);
            kw boxKeySetter = Keys.g;
            // The composite key is written when S is true or when the value read by M() differs
            // from boxCompKey.
            if (impl.S || !UiComposablesKt.areEqual(impl.M(), boxCompKey)) {
                sm4.x(boxCompKey, impl, boxCompKey, boxKeySetter);
            }
            JsonErrorsKt.updateState(impl, Keys.d, boxResolved);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.q(ColorValue.Z, 0.0F, 3.0F, 0.0F, 0.0F, 13);
            // The string resource and its group key are chosen together from historyEnabled, so
            // the two must stay paired.
            int stringRes = historyEnabled ? R.string.community_search_history_empty_description : R.string.community_search_history_save_off_description;
            int stringGroupKey = historyEnabled ? -1415836587 : -1415732179;
            String emptyText = FragmentEffectUtils.formatState(impl, stringGroupKey, stringRes, impl, false);
            f0h baseStyle = Fonts.i;
            long textColor = MiscUtils.g(impl, -1242048178, impl, 406198424, impl).e;
            impl.p(false);
            int colorRole = Color2.j;
            f0h grayStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.p(false);
            izg.b(emptyText, paddedModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, grayStyle, impl, 48, 0, 65532);
            impl.p(true);
        } else {
            impl.S();
        }
        BindingState scopeUpdate = impl.s();
        if (scopeUpdate != null) {
            // The restarter captures historyEnabled, modifier and the original changed value, not
            // the computed dirty mask.
            scopeUpdate.listener = new FlagModifierRestarter(historyEnabled, modifier, changed, 2);
        }
    }

    public static final void showRealtimeMain(boolean isLoaded, p97 onContentReady, int selectedTab, boolean isEditMode, float filterDocked, RealtimeMainViewModel viewModel, j84 composer, int changed) {
        onContentReady.getClass();
        q84 impl = (q84) composer;
        impl.a0(-1701888064);
        // Each parameter has a 3-bit slot: isLoaded 4/2, onContentReady 32/16, selectedTab
        // 2048/1024, isEditMode 16384/8192, filterDocked 131072/65536. The viewModel slot always
        // gets 524288.
        int dirty = changed | (impl.g(isLoaded) ? 4 : 2) | (impl.h(onContentReady) ? 32 : 16) | (impl.d(selectedTab) ? 2048 : 1024) | (impl.g(isEditMode) ? 16384 : 8192) | (impl.c(filterDocked) ? 131072 : 65536) | 524288;
        RealtimeMainViewModel vm;
        // 599187 masks bit 0 and the low two bits of every slot. The content is skipped only when
        // the masked value equals 599186, which means every parameter is marked unchanged and bit
        // 0 is clear.
        if (impl.P(dirty & 1, (599187 & dirty) != 599186)) {
            impl.U();
            // When bit 0 of changed is set and z() is false, the passed viewModel is reused.
            // Otherwise one is obtained from the lbb.a owner. In both cases -3670017 clears bits
            // 19 to 21, the viewModel slot.
            if ((changed & 1) != 0 && !impl.z()) {
                impl.S();
                vm = viewModel;
                dirty &= -3670017;
            } else {
                impl.Z(1890788296);
                l3i owner = lbb.a(impl);
                if (owner != null) {
                    ViewModelKeys vmState = SpacerBox.d(owner, impl);
                    impl.Z(1729797275);
                    d3i vm2 = ViewModelProviderHelper.n(RealtimeMainViewModel.class, owner, null, vmState, owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.b, impl);
                    impl.p(false);
                    impl.p(false);
                    vm = (RealtimeMainViewModel) vm2;
                    dirty &= -3670017;
                } else {
                    // Without an owner, throwIllegalState is called and the function returns
                    // before any restarter is registered.
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            }
            impl.q();
            ObservedValue ui = StateCollectors.b(vm, impl, 8);
            Modifier3 animSpec = LayoutDefaults.rememberSize(0, 0, 3, impl);
            Object scope = impl.M();
            EmptyMarker3 markerEffect = SharedHolder.shared;
            // Each remembered value follows one pattern: read with M(), rebuild when the input
            // check is true or the value is the SharedHolder.shared marker, then store with i0.
            if (scope == markerEffect) {
                scope = EffectHelper.o(impl);
                impl.i0(scope);
            }
            hn4 coroutineScope = (hn4) scope;
            EditorEventListener eventBus = (EditorEventListener) impl.j(EditorEventLocal.a);
            Boolean disposableEffect = isEditMode;
            // (dirty & 57344) isolates the isEditMode slot (bits 13 to 15). The value 16384 means
            // it changed, so the effect is rebuilt when isEditMode or vm changes.
            boolean eventCollectorChanged = (dirty & 57344) == 16384 | impl.h(vm);
            Object disposableEffect2 = impl.M();
            if (eventCollectorChanged || disposableEffect2 == markerEffect) {
                disposableEffect2 = new EditModeEffect(isEditMode, vm, 3);
                impl.i0(disposableEffect2);
            }
            // (dirty >> 12) & 14 moves the isEditMode slot down to bits 1 to 3, the slot of
            // t6n.b's first argument. For example, 16384 >> 12 = 4.
            t6n.b(disposableEffect, null, (s97) disposableEffect2, impl, (dirty >> 12) & 14);
            LifecycleHolder2 lifecycleOwner = (LifecycleHolder2) impl.j(LocalLifecycleOwnerProvider.LocalLifecycleOwner);
            boolean gotoTopChanged = impl.h(vm) | impl.h(lifecycleOwner);
            Object gotoTopEffect = impl.M();
            if (gotoTopChanged || gotoTopEffect == markerEffect) {
                gotoTopEffect = new SuspendLambdaDispatcher(vm, lifecycleOwner, null, 26);
                impl.i0(gotoTopEffect);
            }
            EffectHelper.h(impl, (BinaryInvoker) gotoTopEffect, lifecycleOwner);
            Object[] listOfObject = new Object[0];
            // (dirty & 7168) == 2048 tests the selectedTab slot (bits 10 to 12) for a change.
            int setter = (dirty & 7168) == 2048 ? 1 : 0;
            Object factory = impl.M();
            if (setter != 0 || factory == markerEffect) {
                factory = new ComposeValueProvider(selectedTab, 1);
                impl.i0(factory);
            }
            // The factory captures selectedTab, but rememberSaveable is given no inputs. A later
            // tab change therefore reaches the list only through the effect keyed on gridState
            // below.
            ListStateHolder listState = (ListStateHolder) RememberSaveable.f(listOfObject, (p97) factory, impl, 0);
            Object gridState = Integer.valueOf(selectedTab);
            boolean filterDocked2 = (dirty & 7168) == 2048 | impl.f(listState) | impl.f(animSpec);
            Object bindingResult = impl.M();
            if (filterDocked2 || bindingResult == markerEffect) {
                bindingResult = new CaptureTaskLambda(selectedTab, animSpec, listState, null);
                impl.i0(bindingResult);
            }
            EffectHelper.h(impl, (BinaryInvoker) bindingResult, gridState);
            VideoState2 videos = (VideoState2) ui.getValue();
            boolean videoStateChanged = impl.h(vm);
            Object gridStateBinding = impl.M();
            if (videoStateChanged || gridStateBinding == markerEffect) {
                gridStateBinding = new DispatchFunction5(1, vm, RealtimeMainViewModel.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/main/realtime/RealtimeMainViewModel$Intent;)V", 0, 19);
                impl.i0(gridStateBinding);
            }
            s97 onCustomEvent = (s97) (KotlinFunctionModifiers) gridStateBinding;
            int viewModelTag = VideoState2.h;
            // Keeps the filterDocked slot in bits 16 to 18 (458752). It shifts the isLoaded and
            // onContentReady slots left by 9 into bits 10 to 15 (64512), matching their fourth and
            // fifth positions in CommunityFeedContent, and adds 1572864.
            AppUtilsKt.CommunityFeedContent(videos, animSpec, onCustomEvent, isLoaded, onContentReady, filterDocked, impl, (dirty & 458752) | ((dirty << 9) & 64512) | 1572864);
            boolean eventCollectorKeyChanged = impl.h(eventBus) | impl.h(coroutineScope) | impl.f(animSpec);
            Object newObserverResult = impl.M();
            if (eventCollectorKeyChanged || newObserverResult == markerEffect) {
                newObserverResult = new EventCollector(eventBus, coroutineScope, animSpec, null, 1);
                impl.i0(newObserverResult);
            }
            StateCollectors.c(vm, null, (BinaryInvoker) newObserverResult, impl, 8);
        } else {
            impl.S();
            vm = viewModel;
        }
        BindingState binding = impl.s();
        if (binding != null) {
            binding.listener = new RealtimeMainRestarter(isLoaded, onContentReady, selectedTab, isEditMode, filterDocked, vm, changed);
        }
    }

    public static void destroyWebView(WebView view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        ViewGroup actualParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (actualParent != null) {
            actualParent.removeView(view);
        }
        view.setOnLongClickListener(null);
        view.setOnCreateContextMenuListener(null);
        view.setFindListener(null);
        view.setDownloadListener(null);
        BooleanFlag isDestroyed = new BooleanFlag();
        view.setWebChromeClient(new WebChromeClient());
        // A view with back/forward history is pointed at about:blank through a
        // BlankPageWebViewClient that holds the shared isDestroyed flag. A view without history
        // only gets a plain WebViewClient.
        if (view.copyBackForwardList().getSize() > 0) {
            view.setWebViewClient(new BlankPageWebViewClient(0, isDestroyed, view));
            view.loadUrl("about:blank");
        } else {
            view.setWebViewClient(new WebViewClient());
        }
        // The teardown job is passed to CoroutineLauncher.d on the application scope, and v on the
        // result receives a WebViewDisposer. The job, the disposer and the blank-page client all
        // share the same flag and view.
        CoroutineLauncher.d(ApplicationScope.a(), null, null, new WebViewTeardownJob(isDestroyed, view, null, 0), 3).v(new WebViewDisposer(isDestroyed, view, 0));
    }

    public static void applyTranslationResponses(ComposeViewHost view, LongSparseArray values) {
        int index = 0;
        // The size is read once before the loop. Keys are read by index and values looked up by
        // key.
        int count = values.size();
        while (index < count) {
            long virtualChildId = values.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) values.get(virtualChildId);
            if (response != null) {
                TranslationResponseValue translatedResponse = TranslationResponses.m(response);
                if (translatedResponse != null) {
                    CharSequence translatedText = translatedResponse.getText();
                    if (translatedText != null) {
                        // The virtual child id is narrowed to int for the lookup. A null at any
                        // step of the chain skips that entry without error.
                        ResolvedSlot resolved = (ResolvedSlot) view.e().b((int) virtualChildId);
                        if (resolved != null) {
                            NodeEntry resolvedSlot = resolved.slot;
                            if (resolvedSlot != null) {
                                NodeConfig config = resolvedSlot.d;
                                ConfigKey key = Dispatchers2.k;
                                Object found = config.Z.g(key);
                                CloseSearch closeSearch = (CloseSearch) found;
                                if (closeSearch != null) {
                                    s97 closeAction = (s97) closeSearch.b;
                                    if (closeAction != null) {
                                        Boolean invoked = (Boolean) closeAction.invoke(new pz(translatedText.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            index++;
        }
    }

    public static void configureWebView(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that declare no charset are decoded as EUC-KR.
        settings.setDefaultTextEncodingName("EUC-KR");
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSupportMultipleWindows(false);
        settings.setNeedInitialFocus(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Cache mode 2 is LOAD_NO_CACHE, and mixed content mode 0 allows insecure subresources on
        // secure pages.
        settings.setCacheMode(2);
        settings.setMixedContentMode(0);
        // The token is appended to the current agent string, so calling this twice on one view
        // adds it twice.
        settings.setUserAgentString(settings.getUserAgentString() + " DLSDKA/6.2.1");
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
    }

    public static final boolean isAsciiDigit(char value) {
        // ':' is the character right after '9', so this accepts only '0' to '9'. For example, '5'
        // passes, while '/' and ':' fail.
        return '0' <= value && value < ':';
    }
}
