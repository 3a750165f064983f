/*
 * Composable body lambda with two variants chosen by classId; both share one MusicSearchViewModel
 * and one SpecialSearchHistoryActivity. Variant 0 renders a button through ComposeButtonRenderer,
 * whose content is a remembered variant 1 built from the same view model and activity. Variant 1
 * wraps the view model's uiState in a MutableState via rememberLifecycleState and keeps a
 * SettingsSupplier over it. It then hands the supplier and the view model to historyDialogContent.
 */
package unnamed;

import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity;

public final class SearchHistoryContentLambda implements BinaryInvoker {
    public final int classId;
    public final MusicSearchViewModel state;
    public final SpecialSearchHistoryActivity activity;

    public SearchHistoryContentLambda(MusicSearchViewModel musicSearchViewModel, SpecialSearchHistoryActivity specialSearchHistoryActivity, int i) {
        this.classId = i;
        this.state = musicSearchViewModel;
        this.activity = specialSearchHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is false only when the two low bits of the int equal 2, for example 2 or 6,
                // and true for 0, 1 or 3. The lowest bit goes to P alongside it.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(i, z)) {
                    ComposeButtonRenderer.render(null, HomeScreenComposables.rememberLambda(-1092579175, new SearchHistoryContentLambda(this.state, this.activity, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    // When P returns false, S is called and nothing is rendered.
                    composerImpl.S();
                }
                return kotlinUnit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = intValue2 & 3;
                boolean z2 = true;
                if (i2 == 2) {
                    z2 = false;
                }
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.P(i3, z2)) {
                    MusicSearchViewModel musicSearchViewModel = this.state;
                    MutableState rememberLifecycleState = SettingsUiUtils.rememberLifecycleState(musicSearchViewModel.uiState, composerImpl2, 0, 7);
                    boolean f = composerImpl2.f(rememberLifecycleState);
                    Object M = composerImpl2.M();
                    // The supplier is rebuilt and stored through i0 when f returns true for the
                    // state or M returns the Composer.Companion.shared marker; otherwise M's
                    // stored value is reused.
                    if (f || M == Composer.Companion.shared) {
                        M = new SettingsSupplier(rememberLifecycleState, 8);
                        composerImpl2.i0(M);
                    }
                    Function0 function0 = (Function0) M;
                    Modifier2 defaultEditorModifier = EditorUtilsKt.defaultEditorModifier();
                    SpecialSearchHistoryActivity specialSearchHistoryActivity = this.activity;
                    // The view model fills two separate parameters of historyDialogContent.
                    SpecialSearchHistoryComposables.historyDialogContent(function0, musicSearchViewModel, musicSearchViewModel, specialSearchHistoryActivity, defaultEditorModifier, composerImpl2, 0);
                } else {
                    composerImpl2.S();
                }
                return kotlinUnit;
        }
    }
}
