/*
 * Renders a community tab as a composable navigation destination. On each invocation it may show a
 * popup dialog for the current list item, and it always draws the top bar. The callbacks it passes
 * down are cached in the composer's remembered slots and rebuilt only when the view model instance
 * or the item changes, so recomposition keeps the same lambda objects. The three State fields are
 * read at invocation time, so changes to them drive recomposition.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;


/**
 * Captures everything the destination needs at construction. The animation scope and back stack
 * entry arguments are never read.
 */
public final class CommunityTabContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final ListItem2 listItem;
    public final CommunityTabViewModel viewModel;
    public final PaddingValues paddingValues;
    public final Flow contentFlow;
    public final State dialogStatusState;
    public final State editorStateState;
    public final State enabledState;

    public CommunityTabContent(ListItem2 listItem, CommunityTabViewModel communityTabViewModel, PaddingValues paddingValues, Flow contentFlow, State dialogStatusState, State editorStateState, State enabledState) {
        this.listItem = listItem;
        this.viewModel = communityTabViewModel;
        this.paddingValues = paddingValues;
        this.contentFlow = contentFlow;
        this.dialogStatusState = dialogStatusState;
        this.editorStateState = editorStateState;
        this.enabledState = enabledState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope obj, NavBackStackEntry obj2, Composer obj3, Integer obj4) {
        Composer composer = obj3;
        boolean blocked = ((DialogStatus) this.dialogStatusState.getValue()).isVisible;
        CommunityTabViewModel communityTabViewModel = this.viewModel;
        Object empty = Composer.Companion.getEmpty();
        ListItem2 item;
        // The popup appears only when the dialog status's isVisible flag is false and a list item
        // is present.
        if (!blocked && (item = this.listItem) != null) {
            Composer composerImpl = composer;
            // Each branch opens a replace group with its own key. When the branch switches, the
            // slots remembered inside the popup branch are dropped rather than reused.
            composerImpl.startReplaceGroup(-2006505819);
            boolean h = composerImpl.changedInstance(communityTabViewModel) | composerImpl.changed(item);
            // rememberedValue reads the next slot in call order, so these three remember blocks
            // must keep their order. Adding or reordering one would hand a callback the wrong
            // cached object.
            Object M = composerImpl.rememberedValue();
            if (h || M == empty) {
                M = new CommunityPopupTapLambda(communityTabViewModel, item);
                composerImpl.updateRememberedValue(M);
            }
            Function1 function1 = (Function1) M;
            boolean h2 = composerImpl.changedInstance(communityTabViewModel) | composerImpl.changed(item);
            Object M2 = composerImpl.rememberedValue();
            if (h2 || M2 == empty) {
                // The same class is built twice, with 0 and 1 as its last argument, which gives
                // the dialog two distinct callbacks.
                M2 = new CommunityPopupAction(communityTabViewModel, item, 0);
                composerImpl.updateRememberedValue(M2);
            }
            Function0 function0 = (Function0) M2;
            boolean h3 = composerImpl.changedInstance(communityTabViewModel) | composerImpl.changed(item);
            Object M3 = composerImpl.rememberedValue();
            if (h3 || M3 == empty) {
                M3 = new CommunityPopupAction(communityTabViewModel, item, 1);
                composerImpl.updateRememberedValue(M3);
            }
            CommunityPopup.PopupDialog(item, function1, function0, (Function0) M3, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-2005055670);
            composerImpl.endReplaceGroup();
        }
        EditorState editorState = (EditorState) this.editorStateState.getValue();
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        Composer composerImpl2 = composer;
        boolean h4 = composerImpl2.changedInstance(communityTabViewModel);
        Object M4 = composerImpl2.rememberedValue();
        // The intent function depends only on the view model, so unlike the popup callbacks it
        // survives item changes.
        if (h4 || M4 == empty) {
            M4 = new CommunityTabIntentFunction(communityTabViewModel);
            composerImpl2.updateRememberedValue(M4);
        }
        Function1 intentFunction = (Function1) M4;
        Modifier modifier = CommunityGraphKt.topPaddedFillMaxSize(this.paddingValues);
        Function1 onIntent = intentFunction;
        CommunityTopBar.topBar(editorState, this.contentFlow, booleanValue, modifier, onIntent, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
