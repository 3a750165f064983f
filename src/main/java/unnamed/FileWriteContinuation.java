/*
 * Continuation that stores a resumed result and re-enters the loader's write with itself, keeping
 * the output streams as fields across suspensions.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public FileOutputStream outputStream;
    public FileOutputStream tempOutputStream;
    public Object result;
    public int label;
    public final CacheLoader loader;

    public FileWriteContinuation(CacheLoader loader, ContinuationImpl completion) {
        super(completion);

        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, Integer.MIN_VALUE, and leaves the lower bits of label as they were.
        // write then runs again with null as its first argument.
        this.label |= -2147483648;
        return loader.write(null, this);
    }
}
