/*
 * Zero-argument callback that forwards a feed item's key and payload to its handler. Branch 0
 * calls onItemAction and every other branch calls onItemSecondaryAction; both paths return the
 * Unit instance.
 */
package unnamed;

public final class SideEffectRunner implements NullaryFunction {
    public final int branch;
    public final FeedItemHandler receiver;
    public final FeedItem request;

    public SideEffectRunner(FeedItemHandler receiver, FeedItem request, int branch) {
        this.branch = branch;
        this.receiver = receiver;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return switch (branch) {
            case 0 -> {
                receiver.onItemAction(request.key, request.payload);
                yield KotlinUnit.INSTANCE;
            }
            // Any branch other than 0, negatives included, takes this path.
            default -> {
                receiver.onItemSecondaryAction(request.key, request.payload);
                yield KotlinUnit.INSTANCE;
            }
        };
    }
}
