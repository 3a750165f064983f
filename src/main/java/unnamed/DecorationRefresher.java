/*
 * Runnable that refreshes the item decorations of the RecyclerView kept in the binding's result
 * field, in one of two ways chosen by kind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DecorationRefresher
implements Runnable {
    public final int kind;
    public final DaumLoginWebviewBinding owner;

    public DecorationRefresher(DaumLoginWebviewBinding daumLoginWebviewBinding, int n) {
        this.kind = n;
        this.owner = daumLoginWebviewBinding;
    }

    @Override
    public final void run() {
        int n = this.kind;
        DaumLoginWebviewBinding daumLoginWebviewBinding = this.owner;
        switch (n) {
            // Kind 0 does no invalidation itself; it only posts a kind-1 copy to the view.
            case 0: {
                // Defer the invalidation to the next frame
                ((RecyclerView)daumLoginWebviewBinding.result).post(new DecorationRefresher(daumLoginWebviewBinding, 1));
                return;
            }
            // Every kind except 0, including that posted copy, invalidates at once.
            default:
                ((RecyclerView)daumLoginWebviewBinding.result).invalidateItemDecorations();
                return;
        }
    }
}
