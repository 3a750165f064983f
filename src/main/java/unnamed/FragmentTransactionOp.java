/*
 * Holds one queued operation on a fragment: a command code, the target fragment, four animation
 * values and two lifecycle caps. Both filling constructors start both caps at RESUMED and differ
 * only in fromExpandedOp, while the no-argument constructor leaves every field at its default.
 */
package unnamed;

public final class FragmentTransactionOp {
    public int command;
    public androidx.fragment.app.o fragment;
    public boolean fromExpandedOp;
    public LifecycleState oldMaxState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleState currentMaxState;

    public FragmentTransactionOp(androidx.fragment.app.o oVar, int i) {
        this.command = i;
        this.fragment = oVar;
        this.fromExpandedOp = false;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.oldMaxState = lifecycleState;
        this.currentMaxState = lifecycleState;
    }

    /**
     * Same as the two-argument form except that fromExpandedOp starts true.
     */
    public FragmentTransactionOp(int i, androidx.fragment.app.o oVar, int i2) {
        this.command = i;
        this.fragment = oVar;
        this.fromExpandedOp = true;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.oldMaxState = lifecycleState;
        this.currentMaxState = lifecycleState;
    }

    public FragmentTransactionOp() {
    }
}
