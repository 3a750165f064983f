/*
 * Composes a pull-to-refresh container as one layout node with three child boxes, emitted in order
 * from the indicator, content and snackbar slots. The caller's modifier is combined with a
 * HomePullToRefreshElement that carries the lifecycle state, the enter-always flags, a flag
 * negated from an observed state, and onRefresh. The container's measure policy is remembered from
 * onRefresh and a dismiss handler. In the defaults branch that handler is rebuilt from onRefresh
 * rather than taken from the argument. When the composer allows a skip, the whole group is jumped
 * over, and a restart listener can re-invoke the method later with the same arguments.
 */
package net.daum.android.daum.ui.main.home.pulltorefresh;

import unnamed.Alignment;
import unnamed.Alignment2D;
import unnamed.BinaryInvoker;
import unnamed.ColorValue;
import unnamed.ComposableLambda2;
import unnamed.Composer;
import unnamed.ComposeHelpers6;
import unnamed.ComposerImpl;
import unnamed.ComposeLambda7;
import unnamed.CompositionMarkers;
import unnamed.Function0;
import unnamed.FadeAnimator;
import unnamed.Hashing;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.Keys;
import unnamed.BindingState;
import unnamed.JsonErrorsKt;
import unnamed.MeasurePolicyLambda;
import unnamed.Modifier2;
import unnamed.ModifierHelper;
import unnamed.ProviderFactory2;
import unnamed.ScopeHolder3;
import unnamed.ScreenContentLambda9;
import unnamed.ScrollMode;
import unnamed.SearchBoxComposables;
import unnamed.SharedConfigHolder;
import unnamed.SharedHolder;
import unnamed.UiComposablesKt;
import unnamed.WebViewHelper;
import unnamed.EmptyMarker3;

public abstract class HomePullToRefreshContainer {
    public static final void renderContainer(ScrollMode lifecycleState, Function0 enterAlwaysFlags, FadeAnimator onRefresh, Modifier2 modifier, ComposableLambda2 indicator, BinaryInvoker dismissHandler, BinaryInvoker snackbarContent, ComposableLambda2 content, Composer composer, int changedFlags) {
        // getClass() throws NullPointerException when either argument is null, so both callbacks
        // are required; the other parameters get no such check here.
        enterAlwaysFlags.getClass();
        onRefresh.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(559722187);
        // Adds a bit pair for each of the first four parameters: the higher value when the
        // composer reports a change (4, 32, 256, 2048), the lower one otherwise (2, 16, 128,
        // 1024). The 65536 bit is always set. For example, an unchanged lifecycleState adds 2.
        int flags = changedFlags | (impl.changed(lifecycleState) ? 4 : 2) | (impl.changedInstance(enterAlwaysFlags) ? 32 : 16) | (impl.changedInstance(onRefresh) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024) | 65536;
        BinaryInvoker dismissHandler2;
        // When the composer says this call can be skipped, control goes to the final else branch,
        // which skips the whole group and keeps the passed dismissHandler for the restart
        // listener.
        if (impl.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            impl.startDefaults();
            EmptyMarker3 companion = CompositionMarkers.shared;
            // Defaults are computed when bit 0 of changedFlags is clear or the composer reports
            // the defaults invalid; otherwise the defaults group is skipped and the caller's
            // dismissHandler is kept.
            int masked = (changedFlags & 1) == 0 || impl.getDefaultsInvalid() ? 1 : 0;
            if (masked != 0) {
                // Counts onRefresh as changed when its bits in flags hold 256, and otherwise asks
                // the composer directly.
                boolean dirty = (flags & 0x380) == 256 ? true : impl.changedInstance(onRefresh);
                Object value = impl.rememberedValue();
                // The lambda is rebuilt only when onRefresh changed or nothing is remembered yet,
                // which is when the slot holds the shared empty marker; otherwise the remembered
                // one is reused.
                if (dirty || value == companion) {
                    value = new ComposeLambda7(onRefresh, 23);
                    impl.updateRememberedValue(value);
                }
                dismissHandler2 = (BinaryInvoker) value;
                // Both branches clear the 0x70000 bits, which include the 65536 bit set above,
                // once the handler's value is settled.
                flags &= ~0x70000;
            } else {
                impl.skipToGroupEnd();
                flags &= ~0x70000;
                dismissHandler2 = dismissHandler;
            }
            impl.endDefaults();
            // True when the observed boolean state reads false, and false when it reads true.
            boolean isLifecycleResumed = !(Boolean) SharedHolder.observeState(impl).getValue();
            modifier.getClass();
            // A null modifier fails on getClass() first; the element passes the lifecycle state,
            // the enter-always flags, the negated flag and onRefresh to the container node.
            Modifier2 resumedModifier = modifier.v(new HomePullToRefreshElement(lifecycleState, enterAlwaysFlags, isLifecycleResumed, onRefresh));
            // The measure policy depends on both onRefresh and the settled dismiss handler, so a
            // change in either rebuilds it; otherwise the remembered policy is reused.
            boolean dirty2 = ((flags & 0x380) == 256 || impl.changedInstance(onRefresh)) | impl.changed(dismissHandler2);
            Object value2 = impl.rememberedValue();
            if (dirty2 || value2 == companion) {
                value2 = new MeasurePolicyLambda(2, onRefresh, dismissHandler2);
                impl.updateRememberedValue(value2);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) value2;
            int compositeKeyHash = Long.hashCode(impl.compoundKeyHash);
            ScopeHolder3 scopeHolder = impl.currentScopeHolder();
            Modifier2 containerWithModifier = ModifierHelper.materialize(impl, resumedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.constructor;
            // The container node is created only on first insertion; later compositions reuse the
            // existing node and only update its properties below.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Alignment setMeasurePolicy = Keys.setMeasurePolicy;
            JsonErrorsKt.updateState(impl, setMeasurePolicy, measurePolicy);
            Alignment setScopeHolder = Keys.setScopeHolder;
            JsonErrorsKt.updateState(impl, setScopeHolder, scopeHolder);
            Alignment setCompositeKeyHash = Keys.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so a
            // recomposition with an unchanged hash skips the write.
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                Hashing.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            Alignment setModifier = Keys.setModifier;
            JsonErrorsKt.updateState(impl, setModifier, containerWithModifier);
            // Indicator slot
            ColorValue colorValue = ColorValue.INSTANCE;
            // Each child box gets a string tag, here "Indicator", and a top-start policy; the
            // boxes are emitted in the fixed order indicator, content, snackbar.
            Modifier2 indicatorModifier = androidx.compose.ui.layout.a.c(colorValue, "Indicator");
            Alignment2D topStartAlignment = WebViewHelper.TOP_START;
            IntrinsicMeasurePolicy measurePolicy2 = ComposeHelpers6.lookupToken(topStartAlignment, false);
            int compositeKeyHash2 = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 scopeHolder2 = impl.currentScopeHolder();
            Modifier2 indicatorWithModifier = ModifierHelper.materialize(impl, indicatorModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setMeasurePolicy, measurePolicy2);
            JsonErrorsKt.updateState(impl, setScopeHolder, scopeHolder2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                Hashing.updateCompositeKeyHash(compositeKeyHash2, impl, compositeKeyHash2, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(impl, setModifier, indicatorWithModifier);
            // The slot composes inside the box just opened, and end(true) closes that box before
            // the next one starts.
            indicator.invoke(impl, 6);
            impl.end(true);
            // Content slot
            Modifier2 contentModifier = androidx.compose.ui.layout.a.c(colorValue, "Content");
            IntrinsicMeasurePolicy measurePolicy3 = ComposeHelpers6.lookupToken(topStartAlignment, false);
            // Content repeats the indicator's node setup but reads its own key hash, scope holder
            // and modifier.
            int compositeKeyHash3 = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 scopeHolder3 = impl.currentScopeHolder();
            Modifier2 contentWithModifier = ModifierHelper.materialize(impl, contentModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setMeasurePolicy, measurePolicy3);
            JsonErrorsKt.updateState(impl, setScopeHolder, scopeHolder3);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositeKeyHash3)) {
                Hashing.updateCompositeKeyHash(compositeKeyHash3, impl, compositeKeyHash3, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(impl, setModifier, contentWithModifier);
            content.invoke(impl, 6);
            impl.end(true);
            // Snackbar slot
            Modifier2 snackbarModifier = androidx.compose.ui.layout.a.c(colorValue, "Snackbar");
            IntrinsicMeasurePolicy measurePolicy4 = ComposeHelpers6.lookupToken(topStartAlignment, false);
            int compositeKeyHash4 = SearchBoxComposables.currentCompositionKey(impl);
            ScopeHolder3 scopeHolder4 = impl.currentScopeHolder();
            Modifier2 snackbarWithModifier = ModifierHelper.materialize(impl, snackbarModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setMeasurePolicy, measurePolicy4);
            JsonErrorsKt.updateState(impl, setScopeHolder, scopeHolder4);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositeKeyHash4)) {
                Hashing.updateCompositeKeyHash(compositeKeyHash4, impl, compositeKeyHash4, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(impl, setModifier, snackbarWithModifier);
            // The snackbar box composes snackbarContent; dismissHandler is not composed here and
            // only reaches the measure policy.
            snackbarContent.invoke(impl, 6);
            impl.end(true);
            // This second end closes the outer container node opened before the indicator box.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
            dismissHandler2 = dismissHandler;
        }
        // A non-null result means the group can restart; the listener then re-invokes this method
        // with the same arguments, the settled dismiss handler and the original changedFlags.
        BindingState session = impl.endRestartGroup();
        if (session != null) {
            session.listener = new ScreenContentLambda9(lifecycleState, enterAlwaysFlags, onRefresh, modifier, indicator, dismissHandler2, snackbarContent, content, changedFlags);
        }
    }
}
