package unnamed;

/**
 * Draws the popup dialog only when it is allowed, then always draws the login banner.
 */
public final class CommunityTabContent implements Function4 {
    public final CommunityListItem listItem;
    public final CommunityTabViewModel viewModel;
    public final PaddingValues paddingValues;
    public final TabContentFlow contentFlow;
    public final MutableState dialogStatusState;
    public final MutableState editorStateState;
    public final MutableState enabledState;

    public CommunityTabContent(CommunityListItem listItem, CommunityTabViewModel communityTabViewModel, PaddingValues paddingValues, TabContentFlow contentFlow, MutableState dialogStatusState, MutableState editorStateState, MutableState enabledState) {
        this.listItem = listItem;
        this.viewModel = communityTabViewModel;
        this.paddingValues = paddingValues;
        this.contentFlow = contentFlow;
        this.dialogStatusState = dialogStatusState;
        this.editorStateState = editorStateState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        boolean blocked = ((DialogStatus) this.dialogStatusState.getValue()).blocked;
        CommunityTabViewModel communityTabViewModel = this.viewModel;
        EmptyMarker empty = ComposerConstants.EMPTY;
        CommunityListItem item;
        // The popup needs both a non-blocked dialog status and a non-null listItem. Each branch
        // calls Y with its own key and closes with p(false); keep that pairing in both branches.
        if (!blocked && (item = this.listItem) != null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Y(-2006505819);
            boolean h = composerImpl.h(communityTabViewModel) | composerImpl.f(item);
            Object M = composerImpl.M();
            // Builds a new callback and stores it through i0 only when h or f reports true or M
            // returns EMPTY. Otherwise the stored callback is reused.
            if (h || M == empty) {
                M = new MultiLambda(3, communityTabViewModel, item);
                composerImpl.i0(M);
            }
            Function1 function1 = (Function1) M;
            boolean h2 = composerImpl.h(communityTabViewModel) | composerImpl.f(item);
            Object M2 = composerImpl.M();
            if (h2 || M2 == empty) {
                // Variant 0 and variant 1 of CommunityPopupAction become the third and fourth
                // PopupDialog arguments, in that order.
                M2 = new CommunityPopupAction(communityTabViewModel, item, 0);
                composerImpl.i0(M2);
            }
            Function0 function0 = (Function0) M2;
            boolean h3 = composerImpl.h(communityTabViewModel) | composerImpl.f(item);
            Object M3 = composerImpl.M();
            if (h3 || M3 == empty) {
                M3 = new CommunityPopupAction(communityTabViewModel, item, 1);
                composerImpl.i0(M3);
            }
            CommunityPopup.PopupDialog(item, function1, function0, (Function0) M3, composerImpl, 0);
            composerImpl.p(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Y(-2005055670);
            composerImpl.p(false);
        }
        EditorState editorState = (EditorState) this.editorStateState.getValue();
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        boolean h4 = composerImpl2.h(communityTabViewModel);
        Object M4 = composerImpl2.M();
        // The onIntent reference is keyed on the view model alone, not on the item.
        if (h4 || M4 == empty) {
            M4 = new EditorIntentFunction(1, communityTabViewModel, CommunityTabViewModel.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/main/CommunityTabViewModel$Intent;)V", 0, 2);
            composerImpl2.i0(M4);
        }
        KotlinFunctionModifiers intentFunction = (KotlinFunctionModifiers) M4;
        float topPadding = this.paddingValues.d();
        // Only the top padding is taken from paddingValues. The other sides get 0.
        Modifier modifier = androidx.compose.foundation.layout.a.q(ModifierCompanion.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13).v(androidx.compose.foundation.layout.d.c);
        Function1 onIntent = (Function1) intentFunction;
        int stability = EditorState.stability;
        LoginBanner.LoginBanner(editorState, this.contentFlow, booleanValue, modifier, onIntent, composerImpl2, 0);
        return KotlinUnit.INSTANCE;
    }
}
