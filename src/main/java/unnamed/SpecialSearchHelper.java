/*
 * Unrelated static helpers for special search: a composable hosting an embedded view, flattening
 * of action lists, a compare-and-set retry, an h:m:s parser and opening the history screen. They
 * share no state, and powersOfTen is a lookup table.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity;

public abstract class SpecialSearchHelper {
    /**
     * Composable that hosts the view from embeddedViewState's holder. It skips work when its
     * inputs are unchanged and draws nothing while the holder is empty. Each exit registers a
     * ScopeUpdater carrying the same arguments.
     */
    public static final void renderEmbeddedView(final EmbeddedViewState embeddedViewState, final Function1 function1, final BinaryInvoker binaryInvoker, Modifier2 modifier2, Composer composer, final int i) {
        function1.getClass();
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1839236307);
        // Each parameter puts either a changed value (4, 32, 256, 2048) or an unchanged value (2,
        // 16, 128, 1024) into its own bit field, ORed with i.
        int dirty = i | (composerImpl.changed(embeddedViewState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(binaryInvoker) ? 256 : 128) | (composerImpl.changed(modifier2) ? 2048 : 1024);
        // The mask 1171 keeps bit 0 and the four unchanged values. It equals 1170 only when all
        // four parameters reported unchanged and bit 0 is clear, and then the group is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            EmbeddedHost host = embeddedViewState.holder.get();
            // With no host the restart group ends here with a tag-0 updater, so the view call
            // below does not run on this pass.
            if (host == null) {
                BindingState bindingState = composerImpl.endRestartGroup();
                if (bindingState != null) {
                    bindingState.listener = new ScopeUpdater(embeddedViewState, function1, binaryInvoker, modifier2, i, 0);
                    return;
                }
                return;
            }
            Modifier2 viewModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), null, 3), ThemeHolder.colors(composerImpl).background, DefaultShapes.rectangle), 16.0f);
            // The view factory is remembered on first composition and reused on every later one.
            Object factory = composerImpl.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            if (factory == empty) {
                factory = EmbeddedViewFactory.INSTANCE;
                composerImpl.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) (KotlinFunctionModifiers) factory;
            // the state bits tell whether embeddedViewState changed since the last composition
            int stateBits = dirty & 14;
            boolean stateChanged = stateBits == 4;
            Object firstValue = composerImpl.rememberedValue();
            // Both cleaners are rebuilt whenever the state changed, which keeps them bound to the
            // current embeddedViewState.
            if (stateChanged || firstValue == empty) {
                firstValue = new FrameLayoutCleaner(embeddedViewState, 0);
                composerImpl.updateRememberedValue(firstValue);
            }
            Function1 firstCleaner = (Function1) firstValue;
            Object secondValue = composerImpl.rememberedValue();
            if (stateChanged || secondValue == empty) {
                secondValue = new FrameLayoutCleaner(embeddedViewState, 1);
                composerImpl.updateRememberedValue(secondValue);
            }
            Function1 secondCleaner = (Function1) secondValue;
            // The update callback is rebuilt when the state changed (bits 14 equal 4), the host
            // instance changed, binaryInvoker changed (bits 896 equal 256) or function1 changed
            // (bits 112 equal 32).
            boolean changed = stateBits == 4 | (composerImpl.changedInstance(host) | (dirty & 896) == 256) | (dirty & 112) == 32;
            Object updateValue = composerImpl.rememberedValue();
            if (changed || updateValue == empty) {
                UiEventHandler uiEventHandler = new UiEventHandler(host, function1, binaryInvoker, embeddedViewState, 8);
                composerImpl.updateRememberedValue(uiEventHandler);
                updateValue = uiEventHandler;
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, viewModifier, firstCleaner, secondCleaner, (Function1) updateValue, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The normal path ends the group here and registers a tag-1 updater with the same
        // arguments.
        BindingState endedGroup = composerImpl.endRestartGroup();
        if (endedGroup == null) {
            return;
        }
        endedGroup.listener = new ScopeUpdater(embeddedViewState, function1, binaryInvoker, modifier2, i, 1);
    }

    /**
     * NONE entries are dropped, a CompositeAction's actions are added in its place, and other
     * actions are kept in order. [NONE, A, Composite(B, C)] gives CompositeAction(str, [A, B, C]),
     * [NONE, A] gives A itself, and empty or all-NONE input gives NONE.
     */
    public static KotlinType combineActions(String str, Iterable iterable) {
        ActionCollector actionCollector = new ActionCollector();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            KotlinType kotlinType = (KotlinType) it.next();
            if (kotlinType != ActionKind.NONE) {
                if (kotlinType instanceof CompositeAction) {
                    ListUtils.addAll(actionCollector, ((CompositeAction) kotlinType).actions);
                } else {
                    actionCollector.add(kotlinType);
                }
            }
        }
        int size = actionCollector.size;
        if (size == 0) {
            return ActionKind.NONE;
        }
        if (size == 1) {
            return (KotlinType) actionCollector.get(0);
        }
        return new CompositeAction(str, (KotlinType[]) actionCollector.toArray(new KotlinType[0]));
    }

    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Node node, Object expect, Object update) {
        // retries only while the field still holds the expected value
        while (!atomicReferenceFieldUpdater.compareAndSet(node, expect, update)) {
            // Returns false only after two reads both show a value other than expect, and returns
            // true once the swap succeeds.
            if (atomicReferenceFieldUpdater.get(node) != expect && atomicReferenceFieldUpdater.get(node) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Expects at least three integer parts separated by ':'; "01:02:03" gives 3600 + 120 + 3 =
     * 3723.0. Fewer parts throw IndexOutOfBoundsException, and any non-numeric part throws
     * NumberFormatException. Parts after the third are parsed but not added.
     */
    public static float parseTimeToSeconds(String str) {
        Iterable parts = (Iterable) StringUtils2.split(str, new String[]{":"}, 0);
        ArrayList values = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            values.add(Integer.valueOf(Integer.parseInt(part)));
        }
        int hours = ((Number) values.get(0)).intValue() * 3600;
        int minutesAndHours = ((Number) values.get(1)).intValue() * 60 + hours;
        return ((Number) values.get(2)).intValue() + minutesAndHours;
    }

    public static void openHistoryPage(Context context, SpecialHistoryTargets specialHistoryTargets) {
        int i = SpecialSearchHistoryActivity.REQUEST_CODE;
        Intent intent = new Intent(context, (Class<?>) SpecialSearchHistoryActivity.class);
        intent.setFlags(537001984);
        intent.getClass();
        OrderedList ordered = HistoryKeys.keys;
        // The Code target starts on the Code page, SearchHistoryTargets on Flower and the Music
        // target on Music. Any other target logs an error and starts nothing.
        SearchStartPage searchStartPage = specialHistoryTargets.equals(CodeHistoryTargets.INSTANCE) ? SearchStartPage.Code : specialHistoryTargets.equals(SearchHistoryTargets.INSTANCE) ? SearchStartPage.Flower : specialHistoryTargets.equals(MusicHistoryTargets.INSTANCE) ? SearchStartPage.Music : null;
        if (searchStartPage != null) {
            intent.putExtra("key.special.search.history.start.page", searchStartPage.name()).getClass();
            context.startActivity(intent);
        } else {
            ErrorLogger.logError();
        }
    }

    /**
     * 10^0 to 10^9, indexed by exponent; 10^9 is the largest power of ten that fits in an int.
     */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
}
