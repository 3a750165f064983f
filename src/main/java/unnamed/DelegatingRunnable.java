/*
 * Runnable that calls a() on its f0l target when run; every mode value takes the same path, so
 * mode changes nothing.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final f0l target;

    public DelegatingRunnable(f0l f0lVar, int i) {
        this.mode = i;
        this.target = f0lVar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:

                this.target.a();
                break;
            default:

                this.target.a();
                break;
        }
    }


}
