/*
 * Suspension frame for PostTypeParser.parse. When resumed, it stores the incoming value in input,
 * sets the top bit of label and calls parse again with itself.
 */
package unnamed;

public final class ProcessContinuation3 extends ContinuationImpl3 {
    public final PostTypeParser owner;

    public Object savedValue;
    public Object input;
    public int label;

    public ProcessContinuation3(PostTypeParser postTypeParser, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = postTypeParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the top bit is added, and the stored state number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
