/*
 * Holds the arguments of a SpinnerKt.render call so the call can run again with a new Composer.
 * Each invocation passes the same start, end, reverse and content values.
 */
package unnamed;

public final class ContentLambda3 extends Lambda implements BinaryInvoker {
    public final long startValue;
    public final long endValue;
    public final boolean reverse;
    public final ComposableLambda2 content;
    public final int changedFlags;

    public ContentLambda3(long startValue, long endValue, boolean reverse, ComposableLambda2 content, int changedFlags) {
        super(2);
        this.startValue = startValue;
        this.endValue = endValue;
        this.reverse = reverse;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before they are normalised and passed on.
        int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(changedFlags | 1);
        SpinnerKt.render(
                startValue,
                endValue,
                reverse,
                content,
                composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}
