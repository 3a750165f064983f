/*
 * Binds an EditorViewModel and an integer index into a no-argument callback. Each invoke passes
 * one action, chosen by the index, to the view model's handleAction and returns
 * KotlinUnit.INSTANCE. Both fields are final, so an instance always dispatches the same kind of
 * action. Several indexes map to the same action, so an index does not identify its action one to
 * one.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorActionInvoker implements NoArgFunction {
    /**
     * Selector read by invoke. Values 0 to 22 have their own cases; every other value, negatives
     * included, takes the default branch.
     */
    public final int index;
    /**
     * Receives every dispatch; each call goes to the same view model.
     */
    public final EditorViewModel editor;

    public EditorActionInvoker(EditorViewModel editor, int index) {
        this.index = index;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Actions used by more than one case are read once up front. Eight, Nine, Ten and Eleven
        // are read only inside their own cases.
        EditorActionOne editorActionOne = EditorActionOne.INSTANCE;
        EditorActionTwo editorActionTwo = EditorActionTwo.INSTANCE;
        EditorActionThree editorActionThree = EditorActionThree.INSTANCE;
        EditorActionFour editorActionFour = EditorActionFour.INSTANCE;
        EditorActionFive editorActionFive = EditorActionFive.INSTANCE;
        EditorActionSix editorActionSix = EditorActionSix.INSTANCE;
        EditorActionSeven editorActionSeven = EditorActionSeven.INSTANCE;
        // Shared mappings: 0 and 2 send One; 4 and 5 send Two; 6, 10 and 12 send Six; 7, 8, 9, 11,
        // 13 and 14 send Seven; 18 and 19 send Three; 20 and 21 send Four; 22 and the default send
        // Five.
        switch (i) {
            case 0:
                EditorViewModel editorViewModel = this.editor;
                EditorActionOne input = editorActionOne;
                editorViewModel.handleAction(input);
                // Every branch returns KotlinUnit.INSTANCE, so the return value never tells which
                // action ran.
                return KotlinUnit.INSTANCE;
            case 1:
                EditorViewModel editorViewModel2 = this.editor;
                // The only case that builds a new action object on each call instead of passing a
                // shared instance; its flag is always true.
                Object it = new RemoveVote(true);
                editorViewModel2.handleAction(it);
                return KotlinUnit.INSTANCE;
            case 2:
                EditorViewModel editorViewModel3 = this.editor;
                EditorActionOne it2 = editorActionOne;
                editorViewModel3.handleAction(it2);
                return KotlinUnit.INSTANCE;
            case 3:
                EditorViewModel editorViewModel4 = this.editor;
                // Index 3 is the only one that sends Eight.
                EditorActionEight it3 = EditorActionEight.INSTANCE;
                editorViewModel4.handleAction(it3);
                return KotlinUnit.INSTANCE;
            case 4:
                EditorViewModel editorViewModel5 = this.editor;
                EditorActionTwo it4 = editorActionTwo;
                editorViewModel5.handleAction(it4);
                return KotlinUnit.INSTANCE;
            case 5:
                EditorViewModel editorViewModel6 = this.editor;
                EditorActionTwo it5 = editorActionTwo;
                editorViewModel6.handleAction(it5);
                return KotlinUnit.INSTANCE;
            case 6:
                EditorViewModel editorViewModel7 = this.editor;
                EditorActionSix it6 = editorActionSix;
                editorViewModel7.handleAction(it6);
                return KotlinUnit.INSTANCE;
            case 7:
                EditorViewModel editorViewModel8 = this.editor;
                EditorActionSeven it7 = editorActionSeven;
                editorViewModel8.handleAction(it7);
                return KotlinUnit.INSTANCE;
            case 8:
                EditorViewModel editorViewModel9 = this.editor;
                EditorActionSeven it8 = editorActionSeven;
                editorViewModel9.handleAction(it8);
                return KotlinUnit.INSTANCE;
            case 9:
                EditorViewModel editorViewModel10 = this.editor;
                EditorActionSeven it9 = editorActionSeven;
                editorViewModel10.handleAction(it9);
                return KotlinUnit.INSTANCE;
            case 10:
                EditorViewModel editorViewModel11 = this.editor;
                EditorActionSix it10 = editorActionSix;
                editorViewModel11.handleAction(it10);
                return KotlinUnit.INSTANCE;
            case 11:
                EditorViewModel editorViewModel12 = this.editor;
                EditorActionSeven it11 = editorActionSeven;
                editorViewModel12.handleAction(it11);
                return KotlinUnit.INSTANCE;
            case 12:
                EditorViewModel editorViewModel13 = this.editor;
                EditorActionSix it12 = editorActionSix;
                editorViewModel13.handleAction(it12);
                return KotlinUnit.INSTANCE;
            case 13:
                EditorViewModel editorViewModel14 = this.editor;
                EditorActionSeven it13 = editorActionSeven;
                editorViewModel14.handleAction(it13);
                return KotlinUnit.INSTANCE;
            case 14:
                EditorViewModel editorViewModel15 = this.editor;
                EditorActionSeven it14 = editorActionSeven;
                editorViewModel15.handleAction(it14);
                return KotlinUnit.INSTANCE;
            case 15:
                EditorViewModel editorViewModel16 = this.editor;
                // Indexes 15, 16 and 17 each send a singleton that no other case uses: Nine, Ten
                // and Eleven.
                EditorActionNine it15 = EditorActionNine.INSTANCE;
                editorViewModel16.handleAction(it15);
                return KotlinUnit.INSTANCE;
            case 16:
                EditorViewModel editorViewModel17 = this.editor;
                EditorActionTen it16 = EditorActionTen.INSTANCE;
                editorViewModel17.handleAction(it16);
                return KotlinUnit.INSTANCE;
            case 17:
                EditorViewModel editorViewModel18 = this.editor;
                EditorActionEleven it17 = EditorActionEleven.INSTANCE;
                editorViewModel18.handleAction(it17);
                return KotlinUnit.INSTANCE;
            case 18:
                EditorViewModel editorViewModel19 = this.editor;
                EditorActionThree it18 = editorActionThree;
                editorViewModel19.handleAction(it18);
                return KotlinUnit.INSTANCE;
            case 19:
                EditorViewModel editorViewModel20 = this.editor;
                EditorActionThree it19 = editorActionThree;
                editorViewModel20.handleAction(it19);
                return KotlinUnit.INSTANCE;
            case 20:
                EditorViewModel editorViewModel21 = this.editor;
                EditorActionFour it20 = editorActionFour;
                editorViewModel21.handleAction(it20);
                return KotlinUnit.INSTANCE;
            case 21:
                EditorViewModel editorViewModel22 = this.editor;
                EditorActionFour it21 = editorActionFour;
                editorViewModel22.handleAction(it21);
                return KotlinUnit.INSTANCE;
            case 22:
                EditorViewModel editorViewModel23 = this.editor;
                EditorActionFive it22 = editorActionFive;
                editorViewModel23.handleAction(it22);
                return KotlinUnit.INSTANCE;
            // Catches 23 and any other out-of-range index, and sends Five just as index 22 does.
            default:
                EditorViewModel editorViewModel24 = this.editor;
                EditorActionFive it23 = editorActionFive;
                editorViewModel24.handleAction(it23);
                return KotlinUnit.INSTANCE;
        }
    }
}
