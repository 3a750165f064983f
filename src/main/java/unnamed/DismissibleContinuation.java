/*
 * Ties a share dialog key to a login continuation so the dialog can end the waiting call. dismiss
 * checks isActive first, so a continuation that has already finished is left alone.
 */
package unnamed;

public final class DismissibleContinuation {
    public final ShareDialogKey key;
    public final LoginContinuation continuation;

    public DismissibleContinuation(ShareDialogKey key, LoginContinuation continuation) {
        this.key = key;
        this.continuation = continuation;
    }

    /**
     * 아직 활성 상태이면 {@link ShareDialogResult#Dismissed} 로 재개합니다.
     */
    public final void dismiss() {
        if (continuation.isActive()) {
            continuation.resumeWith(ShareDialogResult.Dismissed);
        }
    }

    public final ShareDialogKey getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && DismissibleContinuation.class == o.getClass()) {
            var that = (DismissibleContinuation) o;
            // Keys compare by value and continuations by identity. hashCode still uses the
            // continuation's own hashCode, which identical references share.
            return UiComposablesKt.areEqual(this.key, that.key) && continuation == that.continuation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + continuation.hashCode();
        return result;
    }
}
