/*
 * Zero-argument callback that updates the owner's feed-slot UI state, with the change chosen by
 * mode. Both modes read the current state, copy it through a with the second flag set, and retry
 * until n accepts the old and new values. Mode 0 sets that flag true. Any other mode sets it false
 * and then posts a refresh-complete message event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import net.daum.android.daum.R;

public final class RefreshAction implements Function0 {

    public final Owner2 owner;
    public final int mode;

    public RefreshAction(Owner2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Owner2 owner = this.owner;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (mode) {
            case 0: {
                pbg uiState = owner.h0;
                Object value;
                // The loop rereads the value on each attempt, so an update made by someone else
                // between the read and n is not lost. It ends only when n returns true.
                do {
                    value = uiState.getValue();
                } while (!uiState.n(value, FeedSlotUiState.a((FeedSlotUiState) value, false, true, false, false, null, false, null, null, 253)));
                break;
            }
            default: {
                pbg uiState = owner.h0;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.n(value, FeedSlotUiState.a((FeedSlotUiState) value, false, false, false, false, null, false, null, null, 253)));
                // The message is posted only after the state update has gone through.
                owner.z0(new MessageEvent(new Resource(R.string.refresh_complete_message)));
                break;
            }
        }
        return unit;
    }
}
