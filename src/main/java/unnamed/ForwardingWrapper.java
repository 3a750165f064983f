/*
 * Abstract PageSource that forwards each call to an inner source; subclasses may override
 * getItemAt and getTimestamp, but isReady always delegates.
 */
package unnamed;

public abstract class ForwardingWrapper implements PageSource {
    public final PageSource inner;

    public ForwardingWrapper(PageSource pageSource) {
        inner = pageSource;
    }

    @Override
    public final boolean isReady() {
        return inner.isReady();
    }

    @Override
    public PageItem getItemAt(long j) {
        return inner.getItemAt(j);
    }

    @Override
    public long getTimestamp() {
        return inner.getTimestamp();
    }
}
