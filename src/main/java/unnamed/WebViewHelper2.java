/*
 * Static helpers for WebView setup and teardown, saved-state registration, edge-effect pulls,
 * beyond-bounds layout search and small SQL utilities. A page counts as blank based on its
 * back/forward list and content height. That test decides whether closeWindow acts, and script
 * evaluation is skipped while history is empty. registerSavedState and createRestoredEntry each
 * attach an entry to its owner and lifecycle first. Each then hands the owner's restore to
 * runWhenStarted, which runs it now or once the lifecycle starts. visitBeyondBounds finds the
 * enclosing beyond-bounds node and then widens an item interval one index at a time until its
 * callback returns a value.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EdgeEffect;

import java.util.Iterator;

public abstract class WebViewHelper2 {
    /**
     * Acts only when the view model holds an entry under the saved-state tag that is not flagged
     * isRestored. If there is no entry, or the entry is already restored, the call does nothing.
     */
    public static final void registerSavedState(ViewModel viewModel, SavedStateOwner owner, LifecycleHolder lifecycle) {
        owner.getClass();
        lifecycle.getClass();
        AndroidSavedStateAttacher attacher = (AndroidSavedStateAttacher) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (attacher != null && !attacher.isRestored) {
            attacher.attach(owner, lifecycle);
            runWhenStarted(owner, lifecycle);
        }
    }

    public static final void closeWindow(WebView webView) {
        WebChromeClient webChromeClient;
        webView.getClass();
        // Closes the window only when the page counts as blank and a chrome client is set.
        // Otherwise the call does nothing.
        if (isBlankPage(webView) && (webChromeClient = webView.getWebChromeClient()) != null) {
            webChromeClient.onCloseWindow(webView);
        }
    }

    public static final AndroidSavedStateAttacher createRestoredEntry(SavedStateOwner owner, LifecycleHolder lifecycle, String str, Bundle bundle) {
        SavedStateHandle savedStateHandle;
        owner.getClass();
        lifecycle.getClass();
        // State restored under key str takes priority over the bundle passed in. With neither
        // available, an empty handle is created.
        Bundle bundleConsumeRestoredState = owner.consumeRestoredState(str);
        if (bundleConsumeRestoredState != null) {
            bundle = bundleConsumeRestoredState;
        }
        if (bundle == null) {
            savedStateHandle = new SavedStateHandle();
        } else {
            // The handle's class loader is set on the bundle before any value is read. Stored
            // parcelable values can then be rebuilt as every key is copied into the map.
            ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
            classLoader.getClass();
            bundle.setClassLoader(classLoader);
            int size = bundle.size();
            ImmutableMapBuilder processorBuilder = new ImmutableMapBuilder(size);
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                key.getClass();
                processorBuilder.put(key, bundle.get(key));
            }
            ImmutableMapBuilder immutableMapBuilderBuild = processorBuilder.build();
            savedStateHandle = new SavedStateHandle(immutableMapBuilderBuild);
        }
        AndroidSavedStateAttacher androidSavedStateAttacher = new AndroidSavedStateAttacher(str, savedStateHandle);
        // The entry is attached before the restore is scheduled, in the same order as
        // registerSavedState.
        androidSavedStateAttacher.attach(owner, lifecycle);
        runWhenStarted(owner, lifecycle);
        return androidSavedStateAttacher;
    }

    /**
     * Detaches the WebView from its parent, clears its listeners and installs fresh clients. If
     * there is history it navigates to about:blank, then launches a coroutine in the given scope,
     * which must be non-null, and registers a disposer to run when that job completes.
     */
    public static final void resetWebView(WebView webView, CoroutineScope coroutineScope) {
        ViewGroup parent;
        coroutineScope.getClass();
        ViewParent parent2 = webView.getParent();
        if (parent2 instanceof ViewGroup) {
            parent = (ViewGroup) parent2;
        } else {
            parent = null;
        }
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.setOnLongClickListener(null);
        webView.setOnCreateContextMenuListener(null);
        webView.setFindListener(null);
        webView.setDownloadListener(null);
        // One flag object is shared by the new WebViewClient, the launched action and the
        // completion handler, so each of them sees changes made by the others.
        BooleanHolder pending = new BooleanHolder();
        pending.value = true;

        webView.setWebViewClient(new FooterUniversalOptionView10(1, pending, webView));
        webView.setWebChromeClient(new WebChromeClient());
        // Navigates away only when there is history; a WebView that never loaded anything is left
        // as it is.
        if (webView.copyBackForwardList().getSize() > 0) {
            webView.loadUrl("about:blank");
        }
        CoroutineLauncher.launch(coroutineScope, null, null, new WebViewResetAction(pending, webView, null, 1), 3).onCompletion(new WebViewDisposer(pending, webView, 1));
    }

    /**
     * Runs a single step of the statement built from str. On failure the throwable is rethrown,
     * and the finally block closes the statement with that throwable passed along. On success the
     * statement is closed with null.
     */
    public static final void executeAndClose(Cursorable cursorable, String str) {
        cursorable.getClass();
        final RootKeys rootKeys = cursorable.query(str);
        try {
            rootKeys.step();
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                ResourceUtils.closeQuietly(rootKeys, th2);
            }
        }
        ResourceUtils.closeQuietly(rootKeys, null);
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Before API 31 no stretch distance is tracked, so 0 is reported.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static final String getDaumUserAgent(Context context) {
        // Takes the system default user agent and appends an app token carrying the version name
        // plus a fixed mobile-device token.
        return StringJoins.join(WebSettings.getDefaultUserAgent(context), " DaumApps/", MiscUtils4.getVersionName(context), " DaumDevice/mobile");
    }

    /**
     * Applies one fixed profile of settings to the view, including JavaScript, DOM storage and the
     * user agent. It then enables third-party cookies for this view.
     */
    public static final void configureWebSettings(ScrollAwareWebView scrollAwareWebView) {
        WebSettings settings = scrollAwareWebView.getSettings();
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // -1 is LOAD_DEFAULT, so the normal cache rules apply.
        settings.setCacheMode(-1);
        // The database setting is applied only below API 35.
        if (Build.VERSION.SDK_INT < 35) {
            /** @noinspection deprecation */
            settings.setDatabaseEnabled(true);
        }
        settings.setDefaultFixedFontSize(13);
        settings.setDefaultFontSize(16);
        // Pages that declare no charset are decoded as EUC-KR.
        settings.setDefaultTextEncodingName("EUC-KR");
        settings.setMinimumFontSize(8);
        settings.setMinimumLogicalFontSize(8);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        // 0 is MIXED_CONTENT_ALWAYS_ALLOW.
        settings.setMixedContentMode(0);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(true);
        Context context = scrollAwareWebView.getContext();
        context.getClass();
        settings.setUserAgentString(getDaumUserAgent(context));
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        CoroutineScopeWrapper coroutineScopeWrapper = CoroutineScopes.scope;
        Object result;
        try {
            // Any throwable from the cookie call is kept as a failure value and only logged, so
            // setting up the settings still finishes.
            CookieManager.getInstance().setAcceptThirdPartyCookies(scrollAwareWebView, true);
            result = UnitValue.INSTANCE;
        } catch (Throwable th2) {
            result = new ResultFailure(th2);
        }
        CoroutineScopeWrapper coroutineScopeWrapper2 = CoroutineScopes.scope;
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            BookmarkFragmentFactory.logError(null, exception);
        }
    }

    /**
     * Blank means one of three cases: there is no history; there is one entry whose URL is neither
     * a network URL nor a data URL (a null URL fails both tests); or there is one entry with zero
     * content height. For example, a single about:blank entry is blank, and so is a single https
     * entry whose content height is still 0.
     */
    public static final boolean isBlankPage(WebView webView) {
        webView.getClass();

        WebBackForwardList webBackForwardListCopyBackForwardList = webView.copyBackForwardList();
        webBackForwardListCopyBackForwardList.getClass();
        if (webBackForwardListCopyBackForwardList.getSize() == 0) {
            return true;
        }
        if (webBackForwardListCopyBackForwardList.getSize() == 1) {
            WebHistoryItem currentItem = webBackForwardListCopyBackForwardList.getCurrentItem();
            String url = null;
            if (currentItem != null) {
                url = currentItem.getUrl();
            }
            if (!URLUtil.isNetworkUrl(url) && !URLUtil.isDataUrl(url)) {
                return true;
            }
        }
        return webBackForwardListCopyBackForwardList.getSize() == 1 && webView.getContentHeight() == 0;
    }

    /**
     * On API 31 and above, the effect reports how much of the pull it actually used. On older
     * versions the pull is applied and all of f is reported as used.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, f, f2);
        }
        EdgeEffectLegacy.onPullLegacy(edgeEffect, f, f2);
        return f;
    }

    public static final void evaluateJavascriptSafely(WebView webView, String str, ValueCallback valueCallback) {
        webView.getClass();
        str.getClass();
        // Nothing is evaluated while history is empty, so scripts never run before the first load.
        if (webView.copyBackForwardList().getSize() == 0) {
            return;
        }
        webView.evaluateJavascript(str, valueCallback);
    }

    /**
     * Searches upward for the nearest enclosing beyond-bounds node, and returns null if that node
     * shares this node's list state. Otherwise it maps the direction i and, for an attached list
     * that has items, widens a registered prefetch interval one index per step. function1 is
     * called after each step until it returns non-null, no items remain in that direction, or the
     * step cap is reached.
     */
    public static final Object visitBeyondBounds(BeyondBoundsNode beyondBoundsNode, int i, Function1 function1) {
        if (!beyondBoundsNode.node.isAttached) {
            // An unattached node is reported through checkState before the walk starts.
            Checks3.checkState("visitAncestors called on an unattached node");
        }
        LayoutNodeRef layoutNodeRef = beyondBoundsNode.node.child;
        NodeCoordinator nodeCoordinator = LayoutUtils.getNodeCoordinator(beyondBoundsNode);
        int visited;
        int layoutDirection;
        Object objInvoke;
        LayoutNodeRef found;
        // Walk up the ancestors until the nearest enclosing beyond-bounds node is found.
        ancestors:
        while (true) {
            visited = 0;
            layoutDirection = 1;
            objInvoke = null;
            if (nodeCoordinator == null) {
                found = null;
                break;
            }
            // The aggregate mask is tested first, so a chain with bit 1024 unset on all its nodes
            // is skipped without visiting each node.
            if ((((LayoutNodeRef) nodeCoordinator.chain.head).aggregateMask8Height & 1024) != 0) {
                for (; layoutNodeRef != null; layoutNodeRef = layoutNodeRef.child) {
                    if ((layoutNodeRef.mask15Height & 1024) != 0) {
                        found = layoutNodeRef;
                        NodeList2 mutableVector = null;
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break ancestors;
                            }
                            // Delegating nodes are searched through their delegates. A single
                            // matching delegate is followed directly, but two or more are
                            // collected in mutableVector, and the next candidate is taken from its
                            // end.
                            if ((found.mask15Height & 1024) != 0 && found instanceof DelegatingNode) {
                                LayoutNodeRef delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.mask15Height & 1024) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeList2(new LayoutNodeRef[16], 0);
                                            }
                                            if (found != null) {
                                                mutableVector.add(found);
                                                found = null;
                                            }
                                            mutableVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = LayoutUtils.lastChild(mutableVector);
                        }
                    }
                }
            }
            // When a chain is used up, the search continues from the parent coordinator's tail
            // node. With no parent, the search ends with found set to null.
            nodeCoordinator = nodeCoordinator.parent();
            if (nodeCoordinator != null) {
                FragmentVoiceRecogBinding fragmentVoiceRecogBinding = nodeCoordinator.chain;
                if (fragmentVoiceRecogBinding != null) {
                    layoutNodeRef = (TailNode) fragmentVoiceRecogBinding.value;
                    continue;
                }
            }
            layoutNodeRef = null;
        }
        ModifierLocalNode parentNode = (BeyondBoundsNode) found;
        if (parentNode != null) {
            ModifierKey key = BeyondBoundsKeys.key;
            // When both nodes resolve to the same list state, the outer node handles the request,
            // so nothing is done here.
            if (UiComposablesKt.areEqual((LazyListNode) parentNode.modifierLocal(key), (LazyListNode) beyondBoundsNode.modifierLocal(key))) {
                return null;
            }
        }
        LazyListNode lazyListNode = (LazyListNode) beyondBoundsNode.modifierLocal(BeyondBoundsKeys.key);
        if (lazyListNode != null) {
            // Maps i to a layout direction. Values 3 to 6 pass through unchanged, 1 becomes 2, and
            // 2 keeps the initial value 1. Any other value throws "Unsupported direction". For
            // example, i=1 gives 2 and i=5 gives 5.
            int i3 = 5;
            if (i != 5) {
                i3 = 6;
                if (i != 6) {
                    i3 = 3;
                    if (i != 3) {
                        i3 = 4;
                        if (i != 4) {
                            if (i == 1) {
                                layoutDirection = 2;
                            } else if (i != 2) {
                                CoroutineErrors.throwIllegalState("Unsupported direction for beyond bounds layout");
                                return null;
                            }
                        } else {
                            layoutDirection = i3;
                        }
                    } else {
                        layoutDirection = i3;
                    }
                } else {
                    layoutDirection = i3;
                }
            } else {
                layoutDirection = i3;
            }
            // The search runs only when the list is attached and has items. Otherwise function1 is
            // called once with the companion value, and its result is returned.
            if (lazyListNode.state.getItemCount() > 0 && lazyListNode.state.hasItems() && lazyListNode.isAttached) {
                boolean forward = lazyListNode.isForwardDirection(layoutDirection);
                BeyondBoundsState state = lazyListNode.state;
                int iLastVisibleIndex;
                if (forward) {
                    iLastVisibleIndex = state.lastVisibleIndex();
                } else {
                    iLastVisibleIndex = state.firstVisibleIndex();
                }
                // The interval starts as a single index, at the last visible item when moving
                // forward or the first visible item when moving backward. It is registered in the
                // prefetch holder straight away.
                SerializableBox serializableBox = new SerializableBox();
                AwesomeGrideView2 awesomeGrideView2 = lazyListNode.prefetchState;
                awesomeGrideView2.getClass();
                Node2 node2 = new Node2(iLastVisibleIndex, iLastVisibleIndex);
                ((NodeList2) awesomeGrideView2.holder).add(node2);
                serializableBox.value = node2;
                // Caps the steps at twice the visible count, but never more than the total item
                // count. With 5 visible items out of 8, the cap is min(10, 8) = 8.
                int itemCount = lazyListNode.state.visibleItemCount() * 2;
                int itemCount2 = lazyListNode.state.getItemCount();
                if (itemCount > itemCount2) {
                    itemCount = itemCount2;
                }
                // Each pass swaps the registered interval for one widened by a single index in the
                // layout direction and invalidates the list's coordinator. The for-update then
                // calls function1 with a visibility check for that direction, and a non-null
                // result ends the loop.
                for (; objInvoke == null && lazyListNode.hasMoreItemsBeyond((Node2) serializableBox.value, layoutDirection) && visited < itemCount; objInvoke = function1.invoke(new ItemVisibilityCheck(lazyListNode, serializableBox, layoutDirection))) {
                    Node2 current = (Node2) serializableBox.value;
                    int start = current.start;
                    int end = current.end;
                    if (lazyListNode.isForwardDirection(layoutDirection)) {
                        end++;
                    } else {
                        start--;
                    }
                    AwesomeGrideView2 awesomeGrideView22 = lazyListNode.prefetchState;
                    awesomeGrideView22.getClass();
                    Node2 node22 = new Node2(start, end);
                    ((NodeList2) awesomeGrideView22.holder).add(node22);
                    AwesomeGrideView2 awesomeGrideView23 = lazyListNode.prefetchState;
                    Node2 node23 = (Node2) serializableBox.value;
                    ((NodeList2) awesomeGrideView23.holder).remove(node23);
                    serializableBox.value = node22;
                    visited++;
                    LayoutUtils.getNodeCoordinator(lazyListNode).invalidate();
                }
                // However the loop ended, the last interval is unregistered and layout is
                // invalidated again, so the temporary widening does not remain.
                AwesomeGrideView2 awesomeGrideView24 = lazyListNode.prefetchState;
                Node2 node24 = (Node2) serializableBox.value;
                ((NodeList2) awesomeGrideView24.holder).remove(node24);
                LayoutUtils.getNodeCoordinator(lazyListNode).invalidate();
                return objInvoke;
            }
            return function1.invoke(LazyListNode.companion);
        }
        return null;
    }

    /**
     * Always throws. For i=5 and str "busy" the message is "Error code: 5, message: busy".
     */
    public static final void throwSqlError(int i, String str) {
        String code = "Error code: " + i;
        String message = code + ", message: ".concat(str);
        throw new SQLException(message);
    }

    public static void runWhenStarted(SavedStateOwner owner, LifecycleHolder lifecycle) {
        // The cast requires lifecycle to be a LifecycleRegistry; any other implementation throws
        // ClassCastException.
        LifecycleState state = ((LifecycleRegistry) lifecycle).state;
        // Restores at once when the state is INITIALIZED or at least STARTED. Any other state
        // below STARTED adds an observer that runs the restore later.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.addObserver(new LifecycleObserverAction(3, lifecycle, owner));
            return;
        }
        owner.performRestore();
    }
}
