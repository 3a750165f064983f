/*
 * No-argument action that calls onStop on the callback when kind is 0 and onCancel for any other
 * kind, so kinds 1, 2 or -1 all cancel; it returns Unit either way.
 */
package unnamed;

public final class StopOrCancelAction extends Lambda implements Function0 {
    public final int kind;
    public final PlaybackCallback target;

    public StopOrCancelAction(PlaybackCallback callback, int kind) {
        super(0);
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PlaybackCallback callback = this.target;
        switch(kind) {
            case 0: {
                callback.onStop();
                return KotlinUnit.INSTANCE;
            }
            default: {
                callback.onCancel();
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
