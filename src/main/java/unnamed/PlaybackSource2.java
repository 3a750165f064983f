/*
 * Source that reports whether it is ready and provides a snapshot as a CallableDeclaration.
 */
package unnamed;

public interface PlaybackSource2 extends FunctionDescriptor2 {
    public abstract boolean isReady();

    public abstract CallableDeclaration getSnapshot();
}
