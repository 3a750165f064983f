/*
 * Continuation for MediaWriter.save that keeps its locals (uri, resolver, values, stream) across
 * suspensions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class MediaSaveContinuation extends ContinuationImpl3 {
    public final MediaWriter writer;
    public Object result;
    public int label;
    public Uri uri;
    public ContentResolver resolver;
    public ContentValues values;
    public ParcelFileDescriptor.AutoCloseOutputStream outputStream;

    public MediaSaveContinuation(MediaWriter writer, ContinuationImpl3 continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because save reads its state back from this continuation.
        Object outcome = this.writer.save(null, null, null, null, 0L, null, this);
        // The suspend marker passes through unwrapped; any other outcome is wrapped in a
        // ResultWrapper.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
