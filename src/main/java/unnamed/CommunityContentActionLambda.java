package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

import net.daum.android.daum.R;

/**
 * The community screen's content callbacks (ContentStatusComposables): kind 4 turns a content status into its event, any other kind
 * (5) sends the delete confirmation. Moved out of DispatchingLambda4, where R8 had merged them as kinds 4 and 5; the bodies are
 * those kinds'.
 */
public final class CommunityContentActionLambda implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CommunityContentActionLambda(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke() {
        // The fields are copied to locals once, so every branch casts the same three references.
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 4:
                ContentStatusItem statusItem = (ContentStatusItem) first;
                Function1 onStatusEvent = (Function1) second;
                Context context = (Context) third;
                ContentStatus status = statusItem.status;
                Function1 onClick = statusItem.onClick;
                ContentTarget target = statusItem.target;
                // Only ordinals 0 to 3 produce an event. Any other status throws
                // NoWhenBranchMatchedException.
                int ordinal = status.ordinal();
                if (ordinal == 0) {
                    // The click callback is passed on only when it takes exactly one argument;
                    // otherwise the event gets null. The same rule applies to each status below.
                    onStatusEvent.invoke(new DeleteFollower(target, TypeIntrinsics.isFunctionOfArity(onClick, 1) ? onClick : null));
                    return unit;
                }
                if (ordinal == 1) {
                    String string = context.getString(R.string.blocked_user_content);
                    onStatusEvent.invoke(new BlockedUserContentEvent(TypeIntrinsics.isFunctionOfArity(onClick, 1) ? onClick : null, target, string));
                    return unit;
                }
                if (ordinal == 2) {
                    onStatusEvent.invoke(new RestrictedContentEvent(target, TypeIntrinsics.isFunctionOfArity(onClick, 1) ? onClick : null));
                    return unit;
                }
                if (ordinal == 3) {
                    onStatusEvent.invoke(new UnavailableContentEvent(target, TypeIntrinsics.isFunctionOfArity(onClick, 1) ? onClick : null));
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            default:
                Function1 onDeleteConfirm = (Function1) first;
                ContentDeleteConfirmData confirmData = (ContentDeleteConfirmData) second;
                String confirmText = (String) third;
                onDeleteConfirm.invoke(new DeleteConfirmEvent(confirmData.contentId, confirmText, confirmData.onComplete));
                return unit;
        }
    }
}
