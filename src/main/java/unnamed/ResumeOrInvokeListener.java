/*
 * When started, type 0 resumes the target as a to2 with aih.a, and any other type invokes it as a
 * p97.
 */
package unnamed;

public final class ResumeOrInvokeListener implements jc5 {
    public final int type;
    public final Object target;

    public ResumeOrInvokeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onStart(x3b owner) {
        // The target must fit the cast chosen by type, or onStart throws ClassCastException.
        switch (this.type) {
            case 0:
                ((to2) this.target).resumeWith(aih.a);
                break;
            default:
                ((p97) this.target).invoke();
                break;
        }
    }
}
