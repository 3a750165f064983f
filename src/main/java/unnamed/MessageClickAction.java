/*
 * Dialog click listener that fires at most one of two Messages stored on a MediaRecord and then
 * clears both. Kind 0 sends secondMessage and any other kind sends firstMessage. Either send
 * happens only while active is true, and active then becomes false, so a repeat click sends
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;

public final class MessageClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final MediaRecord holder;

    public MessageClickAction(MediaRecord holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaRecord mediaRecord = this.holder;
        switch (this.kind) {
            case 0:
                if (mediaRecord.active) {
                    Message message = (Message) mediaRecord.secondMessage;
                    if (message != null) {
                        message.sendToTarget();
                    }
                    mediaRecord.active = false;
                }
                // Both references are cleared even when inactive, so the unsent message is dropped
                // too.
                mediaRecord.firstMessage = null;
                mediaRecord.secondMessage = null;
                return;
            default:
                if (mediaRecord.active) {
                    Message message2 = (Message) mediaRecord.firstMessage;
                    if (message2 != null) {
                        message2.sendToTarget();
                    }
                    mediaRecord.active = false;
                }
                mediaRecord.firstMessage = null;
                mediaRecord.secondMessage = null;
                return;
        }
    }
}
