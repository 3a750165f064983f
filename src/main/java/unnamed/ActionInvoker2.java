/*
 * A zero-argument function that sends the editor action to the view model's dispatch and returns
 * the Kotlin unit value.
 */
package unnamed;

public final class ActionInvoker2 implements Function0 {

    public final int caseId;
    public final EditorViewModel receiver;

    public ActionInvoker2(EditorViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.receiver = viewModel;
    }

    @Override
    public final Object invoke() {
        // caseId 0 and every other value dispatch the same EditorAction.INSTANCE, so the stored
        // caseId never changes what is sent.
        switch (this.caseId) {
            case 0:
                this.receiver.dispatch(EditorAction.INSTANCE);
                return KotlinUnit.INSTANCE;
            default:
                this.receiver.dispatch(EditorAction.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }
}
