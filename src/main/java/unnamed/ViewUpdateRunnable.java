/*
 * Runs C() on the stored hw7 target; action 0 does only that, and any other action first sets B0
 * to true.
 */
package unnamed;

public final class ViewUpdateRunnable implements Runnable {
    public final int action;
    public final hw7 target;

    public ViewUpdateRunnable(hw7 hw7Var, int i) {
        this.action = i;
        this.target = hw7Var;
    }

    @Override
    public final void run() {
        int i = this.action;
        hw7 hw7Var = this.target;
        switch (i) {
            case 0:
                hw7Var.C();
                return;
            default:
                // Set before C() so that call already sees it as true.
                hw7Var.B0 = true;
                hw7Var.C();
                return;
        }
    }
}
