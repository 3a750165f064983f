/*
 * Holds an action and an int kind, and execute runs that action: kind 0 calls invoke on it as a
 * p97, and any other kind passes it to EditorEventListener.applyTimeBasedPlaceholder.
 */
package unnamed;

public final class ActionHolder2 {
    public final int kind;
    public final Object action;

    public ActionHolder2(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    public final void execute(q5b linkAnnotation) {
        switch (kind) {
            case 0:
                ((p97)action).invoke();
                break;
            default:
                EditorEventListener.applyTimeBasedPlaceholder((EditorEventListener)action);
                break;
        }
    }
}
