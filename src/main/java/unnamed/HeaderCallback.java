/*
 * Implements a Kotlin two-argument function whose invoke runs one of many unrelated behaviours,
 * chosen by caseIndex. That index is set once at construction and is the only state the object
 * holds. Most branches are Compose content lambdas that take a Composer and an Integer of change
 * flags. Each of those either skips its group or emits one composable, and five of them remember
 * eight handlers in a fixed slot order before opening SourceSheet. The other branches fold
 * coroutine contexts, store a flag in a Bundle, bind a history header view, pick list keys, or
 * turn state objects into values to save. Every branch casts its arguments to the types it
 * expects, so callers must pair each caseIndex with arguments of matching types.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.R;

// Two-argument callback whose behaviour is selected by caseIndex.
public final class HeaderCallback implements Function2 {
    /**
     * Fixed at construction and never changed afterwards. Values 0 to 28 each select their own
     * branch of invoke, and any other value, negative ones included, goes to the default branch.
     * Case 17, the save half of DialogStatus's saver, is DialogStatusSaveLambda.
     */
    public final int caseIndex;

    /**
     * Stores the branch selector without any range check. An index with no case of its own is only
     * noticed when invoke runs, and then it falls into the default branch.
     */
    public HeaderCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Switches on caseIndex and returns that branch's result. A ClassCastException follows
     * whenever first or second does not have the type the selected branch casts to. A
     * NullPointerException follows where a branch unboxes a null Integer or Boolean, or calls
     * getClass on a null argument.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.caseIndex;
        // Composer.Empty is the sentinel that rememberedValue returns while a slot has nothing
        // stored. The SourceSheet branches compare against it so that each handler is created on
        // the first composition only and the same object is handed back on later ones.
        Object emptyMarker3 = Composer.Companion.getEmpty();
        // Returned by every branch that only emits UI or writes into its arguments.
        Unit unit = Unit.INSTANCE;
        // Read only in cases 8 and 11, where "? true : z" with z false gives the same value as the
        // bare comparison.
        boolean z = false;
        switch (index) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Worked values: with changed = 2 the low two bits equal 2, so shouldCompose and
                // forced are both false. With changed = 3 both are true, and with changed = 0
                // shouldCompose is true and forced is false. Every Composer branch from 0 to 11
                // repeats this test.
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // leaves the group composed earlier in place instead of running it again.
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Builds a state that holds a query string and a results state in INITIAL
                    // status, with the other three content arguments null.
                    SourceSearchState sourceSearchState = new SourceSearchState("금칙어", null, null, null, new SourceSearchResultsState("금칙어", SourceSearchStatus.INITIAL, 10), 14);
                    // The eight rememberedValue reads below must keep this exact order, because
                    // the Composer hands back stored values by position. Reordering, adding or
                    // removing a read would give a slot the object stored for another one, and the
                    // cast that follows it could then fail.
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == emptyMarker3) {
                        firstSlot = new ComposableSlot(12);
                        composerImpl.updateRememberedValue(firstSlot);
                    }
                    Function1 firstHandler = (Function1) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == emptyMarker3) {
                        secondSlot = new ComposableSlot(13);
                        composerImpl.updateRememberedValue(secondSlot);
                    }
                    Function1 secondHandler = (Function1) secondSlot;
                    Object thirdSlot = composerImpl.rememberedValue();
                    if (thirdSlot == emptyMarker3) {
                        thirdSlot = new ComposableSlot(14);
                        composerImpl.updateRememberedValue(thirdSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdSlot;
                    Object fourthSlot = composerImpl.rememberedValue();
                    if (fourthSlot == emptyMarker3) {
                        fourthSlot = new ComposableSlot(15);
                        composerImpl.updateRememberedValue(fourthSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == emptyMarker3) {
                        // Unlike its neighbours, this slot holds a ServiceProvider that is cast to
                        // Function0, which takes no argument. The same ServiceProvider(9) fills
                        // this position in cases 0 to 4.
                        dismissSlot = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissHandler = (Function0) dismissSlot;
                    Object sixthSlot = composerImpl.rememberedValue();
                    if (sixthSlot == emptyMarker3) {
                        sixthSlot = new ComposableSlot(16);
                        composerImpl.updateRememberedValue(sixthSlot);
                    }
                    Function1 sixthHandler = (Function1) sixthSlot;
                    Object seventhSlot = composerImpl.rememberedValue();
                    if (seventhSlot == emptyMarker3) {
                        seventhSlot = new ComposableSlot(17);
                        composerImpl.updateRememberedValue(seventhSlot);
                    }
                    Function1 seventhHandler = (Function1) seventhSlot;
                    Object eighthSlot = composerImpl.rememberedValue();
                    if (eighthSlot == emptyMarker3) {
                        eighthSlot = new ComposableSlot(18);
                        composerImpl.updateRememberedValue(eighthSlot);
                    }
                    // Hands the remembered handlers to SourceSheet in slot order, the dismiss
                    // handler sixth, followed by a modal bottom sheet state.
                    // rememberModalBottomSheetState keeps that state across recompositions, just
                    // as the slots above keep the handlers.
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, firstHandler, secondHandler, thirdHandler, fourthHandler, dismissHandler, sixthHandler, seventhHandler, (Function1) eighthSlot, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3), null, composerImpl, 115043760);
                } else {
                    // Skipping also skips the slot reads above, which is allowed because the
                    // group's stored values stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Builds a state with a two-entry history list and a two-article video
                    // section, leaving the query and one other argument null. The second history
                    // entry is stamped 259200000 ms, that is 72 hours, before the clock reading
                    // taken for it.
                    SourceSearchState sourceSearchState = new SourceSearchState(null, new LabelListHolder(CollectionsKt.listOf(new ListItem[]{new ListItem("생맥주", Long.valueOf(System.currentTimeMillis())), new ListItem("반얀트리 부산", Long.valueOf(System.currentTimeMillis() - 259200000L))})), null, new VideoSection(CollectionsKt.listOf(new NewsArticle[]{new NewsArticle("20260817170006867", "https://news.example/v/20260817170006867", "자연·프라이버시·웰니스 담은 반얀트리 부산, 아너스 회원 모집", "한국경제TV", "https://picsum.photos/96/96"), new NewsArticle("HMfNoBb01W", "https://news.example/v/HMfNoBb01W", "건강보험자격확인서 발급 건강보험증 사본 출력", "자동차월드", null)})), null, 21);
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == emptyMarker3) {
                        firstSlot = new ComposableSlot(26);
                        composerImpl.updateRememberedValue(firstSlot);
                    }
                    Function1 firstHandler = (Function1) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == emptyMarker3) {
                        secondSlot = new ComposableSlot(27);
                        composerImpl.updateRememberedValue(secondSlot);
                    }
                    Function1 secondHandler = (Function1) secondSlot;
                    Object thirdSlot = composerImpl.rememberedValue();
                    if (thirdSlot == emptyMarker3) {
                        // From the third slot on, case 1 remembers StateActionFunction objects
                        // instead of ComposableSlot ones. The dismiss slot keeps the same
                        // ServiceProvider used in every SourceSheet branch.
                        thirdSlot = new StateActionFunction(16);
                        composerImpl.updateRememberedValue(thirdSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdSlot;
                    Object fourthSlot = composerImpl.rememberedValue();
                    if (fourthSlot == emptyMarker3) {
                        fourthSlot = new StateActionFunction(17);
                        composerImpl.updateRememberedValue(fourthSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == emptyMarker3) {
                        dismissSlot = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissHandler = (Function0) dismissSlot;
                    Object sixthSlot = composerImpl.rememberedValue();
                    if (sixthSlot == emptyMarker3) {
                        sixthSlot = new StateActionFunction(18);
                        composerImpl.updateRememberedValue(sixthSlot);
                    }
                    Function1 sixthHandler = (Function1) sixthSlot;
                    Object seventhSlot = composerImpl.rememberedValue();
                    if (seventhSlot == emptyMarker3) {
                        seventhSlot = new StateActionFunction(19);
                        composerImpl.updateRememberedValue(seventhSlot);
                    }
                    Function1 seventhHandler = (Function1) seventhSlot;
                    Object eighthSlot = composerImpl.rememberedValue();
                    if (eighthSlot == emptyMarker3) {
                        eighthSlot = new StateActionFunction(20);
                        composerImpl.updateRememberedValue(eighthSlot);
                    }
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, firstHandler, secondHandler, thirdHandler, fourthHandler, dismissHandler, sixthHandler, seventhHandler, (Function1) eighthSlot, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3), null, composerImpl, 115043760);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Uses the same argument layout as case 1, but both the history list and the
                    // video section are empty lists, not null.
                    SourceSearchState sourceSearchState = new SourceSearchState(null, new LabelListHolder(CollectionsKt.listOf(new ListItem[0])), null, new VideoSection(CollectionsKt.listOf(new NewsArticle[0])), null, 21);
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == emptyMarker3) {
                        // Case 2 fills its seven Function1 slots with ComposableSlot 5 to 11 in
                        // order.
                        firstSlot = new ComposableSlot(5);
                        composerImpl.updateRememberedValue(firstSlot);
                    }
                    Function1 firstHandler = (Function1) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == emptyMarker3) {
                        secondSlot = new ComposableSlot(6);
                        composerImpl.updateRememberedValue(secondSlot);
                    }
                    Function1 secondHandler = (Function1) secondSlot;
                    Object thirdSlot = composerImpl.rememberedValue();
                    if (thirdSlot == emptyMarker3) {
                        thirdSlot = new ComposableSlot(7);
                        composerImpl.updateRememberedValue(thirdSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdSlot;
                    Object fourthSlot = composerImpl.rememberedValue();
                    if (fourthSlot == emptyMarker3) {
                        fourthSlot = new ComposableSlot(8);
                        composerImpl.updateRememberedValue(fourthSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == emptyMarker3) {
                        dismissSlot = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissHandler = (Function0) dismissSlot;
                    Object sixthSlot = composerImpl.rememberedValue();
                    if (sixthSlot == emptyMarker3) {
                        sixthSlot = new ComposableSlot(9);
                        composerImpl.updateRememberedValue(sixthSlot);
                    }
                    Function1 sixthHandler = (Function1) sixthSlot;
                    Object seventhSlot = composerImpl.rememberedValue();
                    if (seventhSlot == emptyMarker3) {
                        seventhSlot = new ComposableSlot(10);
                        composerImpl.updateRememberedValue(seventhSlot);
                    }
                    Function1 seventhHandler = (Function1) seventhSlot;
                    Object eighthSlot = composerImpl.rememberedValue();
                    if (eighthSlot == emptyMarker3) {
                        eighthSlot = new ComposableSlot(11);
                        composerImpl.updateRememberedValue(eighthSlot);
                    }
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, firstHandler, secondHandler, thirdHandler, fourthHandler, dismissHandler, sixthHandler, seventhHandler, (Function1) eighthSlot, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3), null, composerImpl, 115043760);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Every content argument is null here, so SourceSheet gets a state with no
                    // query, no lists and no results.
                    SourceSearchState sourceSearchState = new SourceSearchState(null, null, null, null, null, 31);
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == emptyMarker3) {
                        firstSlot = new ComposableSlot(19);
                        composerImpl.updateRememberedValue(firstSlot);
                    }
                    Function1 firstHandler = (Function1) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == emptyMarker3) {
                        secondSlot = new ComposableSlot(20);
                        composerImpl.updateRememberedValue(secondSlot);
                    }
                    Function1 secondHandler = (Function1) secondSlot;
                    Object thirdSlot = composerImpl.rememberedValue();
                    if (thirdSlot == emptyMarker3) {
                        thirdSlot = new ComposableSlot(21);
                        composerImpl.updateRememberedValue(thirdSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdSlot;
                    Object fourthSlot = composerImpl.rememberedValue();
                    if (fourthSlot == emptyMarker3) {
                        fourthSlot = new ComposableSlot(22);
                        composerImpl.updateRememberedValue(fourthSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == emptyMarker3) {
                        dismissSlot = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissHandler = (Function0) dismissSlot;
                    Object sixthSlot = composerImpl.rememberedValue();
                    if (sixthSlot == emptyMarker3) {
                        sixthSlot = new ComposableSlot(23);
                        composerImpl.updateRememberedValue(sixthSlot);
                    }
                    Function1 sixthHandler = (Function1) sixthSlot;
                    Object seventhSlot = composerImpl.rememberedValue();
                    if (seventhSlot == emptyMarker3) {
                        seventhSlot = new ComposableSlot(24);
                        composerImpl.updateRememberedValue(seventhSlot);
                    }
                    Function1 seventhHandler = (Function1) seventhSlot;
                    Object eighthSlot = composerImpl.rememberedValue();
                    if (eighthSlot == emptyMarker3) {
                        eighthSlot = new ComposableSlot(25);
                        composerImpl.updateRememberedValue(eighthSlot);
                    }
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, firstHandler, secondHandler, thirdHandler, fourthHandler, dismissHandler, sixthHandler, seventhHandler, (Function1) eighthSlot, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3), null, composerImpl, 115043760);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Builds a query with four suggestion items. Only the first item carries a
                    // timestamp, and the other three pass null for it.
                    SourceSearchState sourceSearchState = new SourceSearchState("생맥주", null, CollectionsKt.listOf(new ListItem[]{new ListItem("생맥주", Long.valueOf(System.currentTimeMillis())), new ListItem("생맥주 맛집", null), new ListItem("생맥주 브랜드", null), new ListItem("생맥주 가격", null)}), null, null, 26);
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == emptyMarker3) {
                        // Case 4 fills every Function1 slot with a StateActionFunction: 21 to 24
                        // before the dismiss slot and 25 to 27 after it.
                        firstSlot = new StateActionFunction(21);
                        composerImpl.updateRememberedValue(firstSlot);
                    }
                    Function1 firstHandler = (Function1) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == emptyMarker3) {
                        secondSlot = new StateActionFunction(22);
                        composerImpl.updateRememberedValue(secondSlot);
                    }
                    Function1 secondHandler = (Function1) secondSlot;
                    Object thirdSlot = composerImpl.rememberedValue();
                    if (thirdSlot == emptyMarker3) {
                        thirdSlot = new StateActionFunction(23);
                        composerImpl.updateRememberedValue(thirdSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdSlot;
                    Object fourthSlot = composerImpl.rememberedValue();
                    if (fourthSlot == emptyMarker3) {
                        fourthSlot = new StateActionFunction(24);
                        composerImpl.updateRememberedValue(fourthSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == emptyMarker3) {
                        dismissSlot = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissHandler = (Function0) dismissSlot;
                    Object sixthSlot = composerImpl.rememberedValue();
                    if (sixthSlot == emptyMarker3) {
                        sixthSlot = new StateActionFunction(25);
                        composerImpl.updateRememberedValue(sixthSlot);
                    }
                    Function1 sixthHandler = (Function1) sixthSlot;
                    Object seventhSlot = composerImpl.rememberedValue();
                    if (seventhSlot == emptyMarker3) {
                        seventhSlot = new StateActionFunction(26);
                        composerImpl.updateRememberedValue(seventhSlot);
                    }
                    Function1 seventhHandler = (Function1) seventhSlot;
                    Object eighthSlot = composerImpl.rememberedValue();
                    if (eighthSlot == emptyMarker3) {
                        eighthSlot = new StateActionFunction(27);
                        composerImpl.updateRememberedValue(eighthSlot);
                    }
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, firstHandler, secondHandler, thirdHandler, fourthHandler, dismissHandler, sixthHandler, seventhHandler, (Function1) eighthSlot, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3), null, composerImpl, 115043760);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Emits TopBarTitle with a null first argument and change flags of 0.
                    TopBarTitleKt.TopBarTitle(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Loads the more-controller vector drawable through HomeFeedWidgets with the
                    // composer, then passes it to xo9.a together with the typography's iconTint.
                    xo9.a(HomeFeedWidgets.loadVectorResource(R.drawable.btn_more_controller, 0, composerImpl), null, null, ThemeLocals.getTypography(composerImpl).iconTint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    SettingsComposablesKt.WebTextSizeTitle(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Because z is false, this evaluates exactly like the plain comparison used in the
                // other branches.
                boolean shouldCompose = (changed & 3) != 2 ? true : z;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Draws the indicator bar using SchemeColors.scrim at 0.8 alpha, a color that
                    // withAlpha derives from the scheme color.
                    TrendComposables.DrawIndicatorBar(null, 0.0f, 0.0f, Color2.withAlpha(SchemeColors.scrim, 0.8f), 0L, 0, composerImpl, 0, 55);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    EmptyContentKt.EmptyContent(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // ViewModelScreen takes the flags first and the composer second, the reverse
                    // of the argument order in the neighbouring branches.
                    UiComposablesKt.ViewModelScreen(0, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                boolean shouldCompose = (changed & 3) != 2 ? true : z;
                boolean forced = (changed & 1) != 0;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // Renders the button with ItemComposables.headerLambda as its content.
                    ComposeButtonRenderer.Render(null, ItemComposables.headerLambda, composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Adds an element to a context while keeping the interceptor element outermost.
                CoroutineContext context = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext result = element;
                // getClass on each argument throws NullPointerException when that argument is
                // null, so a null context or element fails before any merging starts.
                context.getClass();
                result.getClass();
                // remaining is what minusKey leaves of the context for the element's key; the
                // element is then placed relative to it.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If removing the element's key empties the context, the element alone is
                // returned. For example, folding an element into a context that holds only an
                // element with the same key yields just the new element.
                if (remaining != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    // The interceptor is looked up in what remains, not in the original context.
                    // An interceptor that is itself being replaced was already removed by minusKey
                    // above.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    // Without an interceptor, the element simply goes after whatever remains.
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        // If remaining held only the interceptor, the result is
                        // CombinedContext(element, interceptor). If it held the interceptor and
                        // one other element, the result is CombinedContext(CombinedContext(that
                        // other element, element), interceptor): the interceptor stays last.
                        if (rest == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 13: {
                Boolean bool = (Boolean) first;
                ((Boolean) bool).getClass();
                // Returns first unchanged and ignores second. A null first fails at the getClass
                // call above.
                return bool;
            }
            case 14:
                // Cases 14 and 15 are identical. Each delegates the merge to the context's own
                // plus with the element.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 15:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 16: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming flags are unboxed but discarded, and DialogHost always receives
                // RecomposeScopeImplKt.updateChangedFlags(1). Cases 18, 22 and 26 work the same way.
                DialogHostKt.DialogHost(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ComposeParcelKt.ParcelContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 19:
                // Null-aware equality: two nulls give true, exactly one null gives false, and
                // otherwise first.equals(second) decides. The result is boxed to Boolean.
                return Intrinsics.areEqual(first, second);
            case 20: {
                Bundle bundle = (Bundle) first;
                // Unboxing a null second throws here, before the bundle is touched.
                boolean initialScrolled = ((Boolean) second).booleanValue();
                bundle.getClass();
                // Writes under a fixed key and replaces any value already stored there.
                bundle.putBoolean("key_initial_scrolled", initialScrolled);
                return unit;
            }
            case 21: {
                HistoryHeaderBinding historyHeaderBinding = (HistoryHeaderBinding) first;
                ExpandableItem item = (ExpandableItem) second;
                historyHeaderBinding.getClass();
                item.getClass();
                // The expanded flag is read once and drives the detail container, the chevron and
                // the spoken suffix below, so all three agree within one bind.
                boolean expanded = item.expanded;
                TextView titleView = historyHeaderBinding.titleView;
                String title = item.title;
                titleView.setText(title);
                TextView subtitleView = historyHeaderBinding.subtitleView;
                String subtitle = item.subtitle;
                subtitleView.setText(subtitle);
                // 0 and 8 are View.VISIBLE and View.GONE. The subtitle shows only when it is
                // non-null and non-empty, so an empty string hides it just as null does.
                subtitleView.setVisibility(subtitle != null && subtitle.length() != 0 ? 0 : 8);
                // The detail container is visible only while the item is not expanded.
                historyHeaderBinding.detailContainer.setVisibility(!expanded ? 0 : 8);
                // The chevron points up when the item is expanded and down when it is collapsed.
                historyHeaderBinding.chevronView.setImageResource(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
                View root = historyHeaderBinding.root;
                // The description joins title and subtitle with a comma, then appends one of two
                // fixed suffixes chosen by expanded, so the spoken text follows the current state.
                root.setContentDescription(title + ", " + subtitle + (expanded ? ", 방문기록 접기, 버튼" : ", 방문기록 펼치기, 버튼"));
                // A new listener is set on every bind and replaces the one before it, so a click
                // always refers to the item bound last to this header.
                root.setOnClickListener(new IndexedClickListener(item, 14));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                VideoCardUtils.Separator(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 23: {
                ((Integer) first).getClass();
                KeyedEntry entry = (KeyedListItem) second;
                entry.getClass();
                // Cases 23 and 24 are identical. The Integer index is only null-checked and the
                // key comes from the entry alone, so two entries with equal keys get the same key
                // at any position.
                return entry.getKey();
            }
            case 24: {
                ((Integer) first).getClass();
                KeyedEntry entry = (KeyedListItem) second;
                entry.getClass();
                return entry.getKey();
            }
            case 25: {
                SaverScope listBuilderHolder = (SaverScope) first;
                FadeAnimator fadeAnimator = (FadeAnimator) second;
                listBuilderHolder.getClass();
                fadeAnimator.getClass();
                // Returns the animatable's current value as a Float. The SaverScope is only
                // null-checked and takes no part in the result.
                return (Float) fadeAnimator.animatable.getValue();
            }
            case 26: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                FadeOverlayKt.FadeOverlay(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 27: {
                ((Integer) first).getClass();
                Reportable reportable = (Reportable) second;
                reportable.getClass();
                // Builds a key from the runtime class's simple name, an underscore and the
                // identifier. For a class named Photo with identifier 7 it gives Photo_7, and for
                // an anonymous class, whose simple name is empty, it gives _7.
                return reportable.getClass().getSimpleName() + "_" + reportable.getIdentifier();
            }
            case 28: {
                SaverScope listBuilderHolder = (SaverScope) first;
                SwipeableState swipeableState = (SwipeableState) second;
                listBuilderHolder.getClass();
                swipeableState.getClass();
                // Returns two values in a fixed order, the offset first and the minimum offset
                // second. Whatever reads this list back must take them in that order.
                return CollectionsKt.listOf(new Float[]{swipeableState.getOffset(), swipeableState.getMinOffset()});
            }
            default: {
                // Reached by any caseIndex without a case above, which includes 17, values above
                // 28 and negatives. It casts first to Decorator and unboxes second, so other
                // argument types throw here, and otherwise it only null-checks the decorator
                // before returning Unit.
                Decorator decorator = (Decorator) first;
                ((Integer) second).intValue();
                decorator.getClass();
                return unit;
            }
        }
    }

    /**
     * Ignores its first parameter and stores only caseIndex, so it behaves exactly like the
     * one-argument constructor.
     */
    public HeaderCallback(int unused, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
